/*
 * Carries a backup summary across Android Parcels: a list of MelreBexPlaylistInfo entries plus the
 * Instant the backup was created. writeToParcel and MelreBexInfoCreator.createFromParcel share one
 * layout: an int count, then that many playlist records written and read by MelreBexPlaylistInfo,
 * then createdAt as a Serializable. A change on one side must be matched on the other.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MelreBexInfo implements Parcelable {
    public static final Parcelable.Creator<MelreBexInfo> CREATOR = new MelreBexInfoCreator();
    public final org.threeten.bp.Instant createdAt;
    public final List<MelreBexPlaylistInfo> playlists;

    public static final class MelreBexInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ob.k_2.e(parcel, "parcel");
            // A negative count makes the ArrayList constructor throw IllegalArgumentException, and
            // zero gives an empty list and skips the loop.
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            // Reads count records in order, so a count of 2 consumes the next two playlist records
            // before createdAt is read.
            while (count != 0) {
                arrayList.add(MelreBexPlaylistInfo.CREATOR.createFromParcel(parcel));
                count--;
            }
            org.threeten.bp.Instant createdAt = (org.threeten.bp.Instant) parcel.readSerializable();
            return new MelreBexInfo(arrayList, createdAt);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MelreBexInfo[size];
        }
    }

    public MelreBexInfo(List<MelreBexPlaylistInfo> playlists, org.threeten.bp.Instant createdAt) {
        ob.k_2.e(createdAt, "createdAt");
        this.playlists = playlists;
        this.createdAt = createdAt;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MelreBexInfo)) {
            return false;
        }
        MelreBexInfo melreBexInfo = (MelreBexInfo) other;
        return ob.k_2.a(this.playlists, melreBexInfo.playlists) && ob.k_2.a(this.createdAt, melreBexInfo.createdAt);
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 * playlists.hashCode() + createdAt.hashCode(), which uses the same two
        // fields that equals compares.
        return this.createdAt.hashCode() + (this.playlists.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MelreBexInfo(playlists=" + this.playlists + ", createdAt=" + this.createdAt + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        ob.k_2.e(dest, "dest");
        List<MelreBexPlaylistInfo> list = this.playlists;
        // The size goes first so that the reader knows how many playlist records follow.
        dest.writeInt(list.size());
        Iterator<MelreBexPlaylistInfo> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, i);
        }
        dest.writeSerializable(this.createdAt);
    }
}
