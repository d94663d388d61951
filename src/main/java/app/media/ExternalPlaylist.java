/*
 * Value type pairing a playlist name with its resolved item list. The M3U and SMPL readers produce
 * it only when at least one entry maps to an existing file. Equality and hashing cover both
 * fields.
 */
package app.media;

import app.collections2.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ExternalPlaylist {
    public final String name;
    public final ArrayList<ExternalPlaylistItem> items;

    public ExternalPlaylist(String name, ArrayList<ExternalPlaylistItem> items) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.items = items;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are visible in this
     * object.
     */
    public final List<ExternalPlaylistItem> getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalPlaylist)) {
            return false;
        }
        ExternalPlaylist externalPlaylist = (ExternalPlaylist) obj;
        return Intrinsics.areEqual(this.name, externalPlaylist.name) && this.items.equals(externalPlaylist.items);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal name and items always give equal hashes.
        return this.items.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalPlaylist(name=");
        sb.append(this.name);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
