/*
 * Holds the outcome of a playlist restore, the total and updated playlist counts plus the file
 * paths that could not be found, as an immutable Parcelable value. writeToParcel and the nested
 * Creator read and write the same three fields in the same order, so the result can be passed
 * between Android components.
 */
package melrebex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.collections2.Intrinsics;
import hashing.IntHash;

public final class PlaylistRestoreResult
        implements Parcelable
{
    public static final Parcelable.Creator<PlaylistRestoreResult> CREATOR = new Creator();
    public final int totalPlaylistCount;
    public final int updatedPlaylistCount;
    public final ArrayList notFoundFiles;

    /**
     * Argument order (list, total, updated) differs from the field and parcel order, so callers
     * must pass the counts in this order.
     */
    public PlaylistRestoreResult(ArrayList notFoundFiles, int totalPlaylistCount, int updatedPlaylistCount)
    {
        Intrinsics.checkNotNullParameter(notFoundFiles, "notFoundFiles");
        this.totalPlaylistCount = totalPlaylistCount;
        this.updatedPlaylistCount = updatedPlaylistCount;
        this.notFoundFiles = notFoundFiles;
    }

    @Override
    public final int describeContents()
    {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof PlaylistRestoreResult))
        {
            return false;
        }
        PlaylistRestoreResult _other_ = (PlaylistRestoreResult) other;
        if (this.totalPlaylistCount != _other_.totalPlaylistCount)
        {
            return false;
        }
        if (this.updatedPlaylistCount != _other_.updatedPlaylistCount)
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.notFoundFiles, _other_.notFoundFiles))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Mixes all three fields that equals compares, so equal results hash alike.
        return this.notFoundFiles.hashCode() + IntHash.combine(this.updatedPlaylistCount, Integer.hashCode(this.totalPlaylistCount) * 31, 31);
    }

    @Override
    public final String toString()
    {
        return
                "PlaylistRestoreResult(totalPlaylistCount=" + this.totalPlaylistCount + ", updatedPlaylistCount=" + this.updatedPlaylistCount + ", notFoundFiles=" + this.notFoundFiles + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.totalPlaylistCount);
        dest.writeInt(this.updatedPlaylistCount);
        // Writes in the order total, updated, list; createFromParcel must read in exactly this
        // order or the counts swap.
        dest.writeStringList(this.notFoundFiles);
    }

    public static final class Creator
            implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int totalPlaylistCount = parcel.readInt();
            int updatedPlaylistCount = parcel.readInt();
            // The constructor rejects a null list, so this must read back the non-null list that
            // writeStringList wrote.
            ArrayList<String> notFoundFiles = parcel.createStringArrayList();
            return new PlaylistRestoreResult(notFoundFiles, totalPlaylistCount, updatedPlaylistCount);
        }

        @Override
        public final Object[] newArray(int size)
        {
            // Lets Parcelable arrays of this type be created with the right element type.
            return new PlaylistRestoreResult[size];
        }
    }
}
