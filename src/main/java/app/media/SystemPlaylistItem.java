/*
 * Value type for one row of a MediaStore playlist's members table: the member row id and the audio
 * track id it refers to. Both values are non-negative when built by the items query.
 */
package app.media;

import appending.NumberAppender;

public final class SystemPlaylistItem {
    public final long id;
    public final long localTrackId;

    /**
     * The first argument is the member row id and the second the audio track id; both are long, so
     * swapping them compiles.
     */
    public SystemPlaylistItem(long j, long j2) {
        this.id = j;
        this.localTrackId = j2;
    }

    public final long getLocalTrackId() {
        return this.localTrackId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemPlaylistItem)) {
            return false;
        }
        SystemPlaylistItem systemPlaylistItem = (SystemPlaylistItem) obj;
        return this.id == systemPlaylistItem.id &&
                this.localTrackId == systemPlaylistItem.localTrackId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.localTrackId) + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemPlaylistItem(id=");
        sb.append(this.id);
        sb.append(", localTrackId=");
        return NumberAppender.append(this.localTrackId, ")", sb);
    }
}
