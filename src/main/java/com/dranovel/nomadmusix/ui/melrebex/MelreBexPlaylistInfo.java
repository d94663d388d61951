/*
 * Describes one playlist in a backup, with its id, name and item count, and carries it across
 * Android Parcels. writeToParcel writes id, name, then itemCount, and MelreBexPlaylistInfoCreator
 * reads them back in that order straight into the constructor, so the two must stay in step.
 * MelreBexInfo nests these records inside its own parcel layout.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import android.os.Parcel;
import android.os.Parcelable;

public final class MelreBexPlaylistInfo implements Parcelable {
    public static final Parcelable.Creator<MelreBexPlaylistInfo> CREATOR = new MelreBexPlaylistInfoCreator();
    public final int itemCount;
    public final String playlistId;
    public final String playlistName;

    public static final class MelreBexPlaylistInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ob.k_2.e(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes the id and
            // the second becomes the name.
            return new MelreBexPlaylistInfo(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MelreBexPlaylistInfo[size];
        }
    }

    public MelreBexPlaylistInfo(String id, String name, int itemCount) {
        ob.k_2.e(id, "id");
        ob.k_2.e(name, "name");
        this.playlistId = id;
        this.playlistName = name;
        this.itemCount = itemCount;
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
        if (!(other instanceof MelreBexPlaylistInfo)) {
            return false;
        }
        MelreBexPlaylistInfo melreBexPlaylistInfo = (MelreBexPlaylistInfo) other;
        // Equal only when id, name and itemCount all match.
        return ob.k_2.a(this.playlistId, melreBexPlaylistInfo.playlistId) && ob.k_2.a(this.playlistName, melreBexPlaylistInfo.playlistName) && this.itemCount == melreBexPlaylistInfo.itemCount;
    }

    @Override
    public final int hashCode() {
        // Adds itemCount's hash to the value K.o_2.a derives from 31 times the id's hash, 31 and
        // the name.
        return Integer.hashCode(this.itemCount) + K.o_2.a(this.playlistId.hashCode() * 31, 31, this.playlistName);
    }

    @Override
    public final String toString() {
        return "MelreBexPlaylistInfo(id=" + this.playlistId + ", name=" + this.playlistName + ", itemCount=" + this.itemCount + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        ob.k_2.e(dest, "dest");
        dest.writeString(this.playlistId);
        dest.writeString(this.playlistName);
        dest.writeInt(this.itemCount);
    }
}
