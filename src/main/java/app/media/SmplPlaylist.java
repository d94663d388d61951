/*
 * Value type for a parsed SMPL playlist: its name, format version and member list in file order,
 * before members are sorted or matched to files.
 */
package app.media;

import hashing.IntHashCombiner;

import java.util.ArrayList;

public final class SmplPlaylist {
    public final String name;
    public final int version;
    public final ArrayList members;

    /**
     * Arguments come in the order version, name, members, which differs from the field order.
     */
    public SmplPlaylist(int version, String str, ArrayList members) {
        this.name = str;
        this.version = version;
        this.members = members;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmplPlaylist)) {
            return false;
        }
        SmplPlaylist smplPlaylist = (SmplPlaylist) obj;
        return this.name.equals(smplPlaylist.name) &&
                this.version == smplPlaylist.version &&
                this.members.equals(smplPlaylist.members);
    }

    @Override
    public final int hashCode() {
        // Folds in name, then version, then members, matching the three fields that equals
        // compares.
        return this.members.hashCode() + IntHashCombiner.combine(this.version, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SmplPlaylist(name=");
        sb.append(this.name);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(")");
        return sb.toString();
    }
}
