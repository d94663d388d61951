/*
 * Value type for a MediaStore audio playlist as listed by the repository: its row id, display name
 * and member count. The listing creates one only when the count is above zero.
 */
package app.media;

import hashing.StringHashCombiner;

import app.collections2.Intrinsics;

public final class SystemPlaylist {
    public final long id;
    public final String name;
    public final int itemCount;

    /**
     * Arguments are itemCount, id, name, unlike the field order; passing a long id where itemCount
     * goes does not compile, but an int count given as the id would silently widen into it.
     */
    public SystemPlaylist(int itemCount, long j, String str) {
        this.id = j;
        this.name = str;
        this.itemCount = itemCount;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemPlaylist)) {
            return false;
        }
        SystemPlaylist systemPlaylist = (SystemPlaylist) obj;
        return this.id == systemPlaylist.id &&
                Intrinsics.areEqual(this.name, systemPlaylist.name) &&
                this.itemCount == systemPlaylist.itemCount;
    }

    @Override
    public final int hashCode() {
        // Covers id, name and itemCount, the same fields that equals compares.
        return Integer.hashCode(this.itemCount) + StringHashCombiner.combine(Long.hashCode(this.id) * 31,
                31,
                this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemPlaylist(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", itemCount=");
        sb.append(this.itemCount);
        sb.append(")");
        return sb.toString();
    }
}
