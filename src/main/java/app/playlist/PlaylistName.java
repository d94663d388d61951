/*
 * Parcelable summary of one playlist: its id, position, name or name resource, track count and
 * duration, optional icon attribute, two art sources each as a Uri and a file path, an optional
 * custom cover version, a thumbnail key, its permission flags and a creation time. isBuiltIn is
 * derived from the id in the constructor and is not parceled, so it is recomputed on every read.
 * writeToParcel and the nested creator must keep one field order; equals, hashCode and toString
 * cover all fifteen constructor fields, while getItemId exposes only the id.
 */
package app.playlist;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.base.LongHashing;
import app.common.IntHashing;
import app.util.ItemIdProvider;
import app.collections2.Intrinsics;

public final class PlaylistName implements Parcelable, ItemIdProvider {
    /**
     * Rebuilds instances from the format writeToParcel defines.
     */
    public static final Parcelable.Creator<PlaylistName> CREATOR = new PlaylistNameCreator();

    public final String id;

    public final int order;

    /**
     * May be null; PlaylistNameWeigher scores such entries 0.
     */
    public final String name;

    public final int nameResId;

    public final int trackCount;

    public final long totalDurationSec;

    public final Integer iconAttrResId;

    public final Uri primaryArtUri;

    public final String primaryArtFilePath;

    public final Uri secondaryArtUri;

    public final String secondaryArtFilePath;

    public final Long customCoverVersion;

    public final long thumbnailKey;

    public final PlaylistFlags flags;

    public final long createdAt;

    // True for the built-in playlists.
    public final boolean isBuiltIn;

    public static final class PlaylistNameCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order. For each nullable number a leading int decides: 0
            // gives null with nothing more read, otherwise the value follows, so a marker 1 then 7
            // yields customCoverVersion 7. The flags block is consumed in place by
            // PlaylistFlags.CREATOR, and createdAt is the last long.
            return new PlaylistName(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Uri) parcel.readParcelable(PlaylistName.class.getClassLoader()), parcel.readString(), (Uri) parcel.readParcelable(PlaylistName.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readLong(), PlaylistFlags.CREATOR.createFromParcel(parcel), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new PlaylistName[i];
        }
    }

    public PlaylistName(String id, int order, String name, int nameResId, int trackCount, long totalDurationSec, Integer iconAttrResId, Uri primaryArtUri, String primaryArtFilePath, Uri secondaryArtUri, String secondaryArtFilePath, Long customCoverVersion, long thumbnailKey, PlaylistFlags flags, long createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Only id and flags are required; every other reference field may be null, and equals,
        // hashCode and the parcel code each handle that null.
        Intrinsics.checkNotNullParameter(flags, "flags");
        this.id = id;
        this.order = order;
        this.name = name;
        this.nameResId = nameResId;
        this.trackCount = trackCount;
        this.totalDurationSec = totalDurationSec;
        this.iconAttrResId = iconAttrResId;
        this.primaryArtUri = primaryArtUri;
        this.primaryArtFilePath = primaryArtFilePath;
        this.secondaryArtUri = secondaryArtUri;
        this.secondaryArtFilePath = secondaryArtFilePath;
        this.customCoverVersion = customCoverVersion;
        this.thumbnailKey = thumbnailKey;
        this.flags = flags;
        this.createdAt = createdAt;
        // Exact, case-sensitive match against four fixed ids; any other id gives false. It is left
        // out of equals and hashCode, but equal ids always produce equal values.
        this.isBuiltIn = id.equals("favorites") || id.equals("recently_added") || id.equals("recently_played") || id.equals("most_played");
    }

    @Override // app.util.ItemIdProvider
    public final Object getItemId() {
        // Identity through ItemIdProvider is the id alone, while equals compares every field, so
        // two instances with the same id but different track counts share an item id yet are not
        // equal.
        return this.id;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final PlaylistFlags getFlags() {
        return this.flags;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistName)) {
            return false;
        }
        PlaylistName playlistName = (PlaylistName) obj;
        // Fields are checked in constructor order; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, playlistName.id)) {
            return false;
        }
        if (this.order != playlistName.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, playlistName.name)) {
            return false;
        }
        if (this.nameResId != playlistName.nameResId) {
            return false;
        }
        if (this.trackCount != playlistName.trackCount) {
            return false;
        }
        if (this.totalDurationSec != playlistName.totalDurationSec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconAttrResId, playlistName.iconAttrResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryArtUri, playlistName.primaryArtUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryArtFilePath, playlistName.primaryArtFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryArtUri, playlistName.secondaryArtUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryArtFilePath, playlistName.secondaryArtFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customCoverVersion, playlistName.customCoverVersion)) {
            return false;
        }
        if (this.thumbnailKey != playlistName.thumbnailKey) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flags, playlistName.flags)) {
            return false;
        }
        if (this.createdAt != playlistName.createdAt) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        // Folds the fields in constructor order; each nullable field contributes 0 when null, so a
        // null and a value hashing to 0 collide at that step without breaking the equals contract.
        int afterOrder = IntHashing.combine(this.order, this.id.hashCode() * 31, 31);
        String nameValue = this.name;
        int afterNameResId = IntHashing.combine(this.nameResId, (afterOrder + (nameValue == null ? 0 : nameValue.hashCode())) * 31, 31);
        int afterDuration = LongHashing.combine(IntHashing.combine(this.trackCount, afterNameResId, 31), 31, this.totalDurationSec);
        Integer iconValue = this.iconAttrResId;
        int afterIcon = (afterDuration + (iconValue == null ? 0 : iconValue.hashCode())) * 31;
        Uri primaryUri = this.primaryArtUri;
        int afterPrimaryUri = (afterIcon + (primaryUri == null ? 0 : primaryUri.hashCode())) * 31;
        String primaryPath = this.primaryArtFilePath;
        int afterPrimaryPath = (afterPrimaryUri + (primaryPath == null ? 0 : primaryPath.hashCode())) * 31;
        Uri secondaryUri = this.secondaryArtUri;
        int afterSecondaryUri = (afterPrimaryPath + (secondaryUri == null ? 0 : secondaryUri.hashCode())) * 31;
        String secondaryPath = this.secondaryArtFilePath;
        int afterSecondaryPath = (afterSecondaryUri + (secondaryPath == null ? 0 : secondaryPath.hashCode())) * 31;
        Long coverVersion = this.customCoverVersion;
        long thumbnail = this.thumbnailKey;
        return Long.hashCode(this.createdAt) + ((this.flags.hashCode() + LongHashing.combine((afterSecondaryPath + (coverVersion != null ? coverVersion.hashCode() : 0)) * 31, 31, thumbnail)) * 31);
    }

    public final String getPrimaryArtFilePath() {
        return this.primaryArtFilePath;
    }

    public final Uri getPrimaryArtUri() {
        return this.primaryArtUri;
    }

    public final String getSecondaryArtFilePath() {
        return this.secondaryArtFilePath;
    }

    public final Uri getSecondaryArtUri() {
        return this.secondaryArtUri;
    }

    public final int getTrackCount() {
        return this.trackCount;
    }

    public final String toString() {
        return "PlaylistName(id=" + this.id + ", order=" + this.order + ", name=" + this.name + ", nameResId=" + this.nameResId + ", trackCount=" + this.trackCount + ", totalDurationSec=" + this.totalDurationSec + ", iconAttrResId=" + this.iconAttrResId + ", primaryArtUri=" + this.primaryArtUri + ", primaryArtFilePath=" + this.primaryArtFilePath + ", secondaryArtUri=" + this.secondaryArtUri + ", secondaryArtFilePath=" + this.secondaryArtFilePath + ", customCoverVersion=" + this.customCoverVersion + ", thumbnailKey=" + this.thumbnailKey + ", flags=" + this.flags + ", createdAt=" + this.createdAt + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order of these writes fixes the format createFromParcel reads; strings and Uris are
        // written as they are, null included.
        parcel.writeString(this.id);
        parcel.writeInt(this.order);
        parcel.writeString(this.name);
        parcel.writeInt(this.nameResId);
        parcel.writeInt(this.trackCount);
        parcel.writeLong(this.totalDurationSec);
        Integer num = this.iconAttrResId;
        // The nullable Integer goes out as a presence int, 0 for null, otherwise 1 followed by the
        // value.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeParcelable(this.primaryArtUri, i);
        parcel.writeString(this.primaryArtFilePath);
        parcel.writeParcelable(this.secondaryArtUri, i);
        parcel.writeString(this.secondaryArtFilePath);
        Long l = this.customCoverVersion;
        // Same marker scheme for the Long: null writes just 0, while a version of 42 writes 1 then
        // 42.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        parcel.writeLong(this.thumbnailKey);
        // Flags are written inline with no presence marker, which relies on the constructor's
        // non-null check on flags.
        this.flags.writeToParcel(parcel, i);
        // createdAt follows the six flag ints and is read last by the creator.
        parcel.writeLong(this.createdAt);
    }
}
