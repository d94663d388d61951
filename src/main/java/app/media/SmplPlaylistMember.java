/*
 * Value type for one member entry of an SMPL playlist as read from JSON; the reader uses order for
 * sorting and info as the file path to look up.
 */
package app.media;

import hashing.IntHashCombiner;
import hashing.StringHashCombiner;

import formatting.ToStringHelper;

import app.collections2.Intrinsics;

public final class SmplPlaylistMember {
    public final String title;
    public final String artist;
    /**
     * Holds the file path that the reader checks on disk.
     */
    public final String info;
    public final int order;
    public final int type;

    /**
     * Parameter order is order, title, artist, type, info; swapping the two int or three String
     * arguments compiles but puts values in the wrong fields.
     */
    public SmplPlaylistMember(int i, String str, String str2, int i2, String str3) {
        this.title = str;
        this.artist = str2;
        this.info = str3;
        this.order = i;
        this.type = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmplPlaylistMember)) {
            return false;
        }
        SmplPlaylistMember smplPlaylistMember = (SmplPlaylistMember) obj;
        return Intrinsics.areEqual(this.title, smplPlaylistMember.title) &&
                Intrinsics.areEqual(this.artist, smplPlaylistMember.artist) &&
                Intrinsics.areEqual(this.info, smplPlaylistMember.info) &&
                this.order == smplPlaylistMember.order &&
                this.type == smplPlaylistMember.type;
    }

    @Override
    public final int hashCode() {
        // Hashes title, artist, info, order and type in that order with multiplier 31, covering
        // the same five fields as equals; title is dereferenced directly, so a null title throws
        // here.
        return Integer.hashCode(this.type) + IntHashCombiner.combine(this.order,
                StringHashCombiner.combine(StringHashCombiner.combine(this.title.hashCode() * 31, 31, this.artist),
                        31,
                        this.info),
                31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SmplPlaylistMember(title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", type=");
        return ToStringHelper.appendValue(sb, this.type, ")");
    }
}
