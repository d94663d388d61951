/*
 * Immutable, parcelable set of six permissions for a playlist: rename, custom cover, delete, add
 * tracks, remove tracks and reorder tracks. The two extra fields mirror canDelete and
 * canRemoveTracks and always equal them, since the constructor assigns each pair from one
 * argument. The parcel form is six ints in constructor order, written by writeToParcel and read
 * back by the nested creator; equals, hashCode and toString use the same six primary flags.
 */
package app.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.BooleanHashing;
import app.collections2.Intrinsics;

public final class PlaylistFlags implements Parcelable {
    public static final Parcelable.Creator<PlaylistFlags> CREATOR = new PlaylistFlagsCreator();
    /**
     * Shared instance with every permission off.
     */
    public static final PlaylistFlags NONE = new PlaylistFlags(false, false, false, false, false, false);

    public final boolean canRename;

    public final boolean canSetCustomCover;

    public final boolean canDelete;

    public final boolean canAddTracks;

    public final boolean canRemoveTracks;

    /** canDelete, under the name the playlists screen's edit toolbar reads. */
    public final boolean deletable;

    /** canRemoveTracks, under the name the playlist screen's edit toolbar reads. */
    public final boolean isEditable;

    public final boolean canReorderTracks;

    public static final class PlaylistFlagsCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads six ints in the order writeToParcel writes them; any non-zero int counts as
            // true. Reordering either side would swap permissions without any error.
            return new PlaylistFlags(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new PlaylistFlags[i];
        }
    }

    public PlaylistFlags(boolean canRename, boolean canSetCustomCover, boolean canDelete, boolean canAddTracks, boolean canRemoveTracks, boolean canReorderTracks) {
        this.canRename = canRename;
        this.canSetCustomCover = canSetCustomCover;
        this.canDelete = canDelete;
        this.deletable = canDelete;
        this.canAddTracks = canAddTracks;
        this.canRemoveTracks = canRemoveTracks;
        this.isEditable = canRemoveTracks;
        this.canReorderTracks = canReorderTracks;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistFlags)) {
            return false;
        }
        PlaylistFlags playlistFlags = (PlaylistFlags) obj;
        // The two alias fields are left out because they can never differ from canDelete and
        // canRemoveTracks.
        return this.canRename == playlistFlags.canRename && this.canSetCustomCover == playlistFlags.canSetCustomCover && this.canDelete == playlistFlags.canDelete && this.canAddTracks == playlistFlags.canAddTracks && this.canRemoveTracks == playlistFlags.canRemoveTracks && this.canReorderTracks == playlistFlags.canReorderTracks;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; only the six fields compared by
        // equals take part, entered in declaration order, so equal flag sets hash alike.
        return Boolean.hashCode(this.canReorderTracks) + BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(Boolean.hashCode(this.canRename) * 31, 31, this.canSetCustomCover), 31, this.canDelete), 31, this.canAddTracks), 31, this.canRemoveTracks);
    }

    public final String toString() {
        return "PlaylistFlags(canRename=" + this.canRename + ", canSetCustomCover=" + this.canSetCustomCover + ", canDelete=" + this.canDelete + ", canAddTracks=" + this.canAddTracks + ", canRemoveTracks=" + this.canRemoveTracks + ", canReorderTracks=" + this.canReorderTracks + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Each flag becomes 1 or 0, in the order createFromParcel reads them back.
        parcel.writeInt(this.canRename ? 1 : 0);
        parcel.writeInt(this.canSetCustomCover ? 1 : 0);
        parcel.writeInt(this.canDelete ? 1 : 0);
        parcel.writeInt(this.canAddTracks ? 1 : 0);
        parcel.writeInt(this.canRemoveTracks ? 1 : 0);
        parcel.writeInt(this.canReorderTracks ? 1 : 0);
    }
}
