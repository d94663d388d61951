/*
 * Immutable playlist row carrying a display name, position, cached track count and duration, two
 * cover art references (each a Uri plus a file path), a custom cover version, a thumbnail key, a
 * sort order, and creation and update Clocks. copy produces a variant whose replaceable fields are
 * picked one by one through a bit mask, and toPlaylist turns the row into a PlaylistName. equals
 * compares all fourteen fields and hashCode mixes the same fourteen, so a change to any field
 * yields an unequal entity.
 */
package app.data.entity;

import android.net.Uri;

import app.common.HashInt;
import app.common.HashString;
import app.playlist.PlaylistFlags;
import app.playlist.PlaylistName;
import app.time.Clock;
import app.util.HashLong;

import app.collections2.k_2;

public final class PlaylistEntity {
    public final int cachedTrackCount;

    /**
     * Nullable, unlike cachedTrackCount, which is a plain int with no absent state.
     */
    public final Long cachedTotalDurationSec;

    public final Clock createdAt;

    public final long id;

    /**
     * Nullable; copy never changes it and always takes the instance's value.
     */
    public final Long customCoverVersion;
    public final long thumbnailKey;

    /**
     * Also fixed by copy, which passes the instance's value through; toPlaylist does not forward
     * it.
     */
    public final int sortOrder;
    /**
     * The only timestamp copy may replace; it takes part in equals and hashCode but is not passed
     * on by toPlaylist.
     */
    public final Clock updatedAt;

    /**
     * Mask bit values: 2 order, 8 cachedTrackCount, 16 cachedTotalDurationSec, 32 primaryArtUri,
     * 64 primaryArtFilePath, 128 secondaryArtUri, 256 secondaryArtFilePath, 1024 thumbnailKey,
     * 8192 updatedAt; other bits have no effect. id, name, customCoverVersion, sortOrder and
     * createdAt always come from the instance. For example, mask 9216 (8192 plus 1024) with
     * newOrder 4 returns order 4 but keeps the old thumbnailKey and updatedAt, while mask 0 takes
     * every argument, including null art values.
     */
    public static PlaylistEntity copy(
            PlaylistEntity instance,
            int newOrder,
            int newCachedTrackCount,
            Long newCachedTotalDurationSec,
            Uri newPrimaryArtUri,
            String newPrimaryArtFilePath,
            Uri newSecondaryArtUri,
            String newSecondaryArtFilePath,
            long newThumbnailKey,
            Clock newUpdatedAt,
            int mask) {
        // A set bit in mask keeps the instance's value instead of the argument.
        long newId = instance.id;
        int actualNewOrder = (mask & 2) != 0 ? instance.order : newOrder;
        String newName = instance.name;
        int actualNewCachedTrackCount =
                (mask & 8) != 0 ? instance.cachedTrackCount : newCachedTrackCount;
        Long actualNewCachedTotalDurationSec =
                (mask & 16) != 0 ? instance.cachedTotalDurationSec : newCachedTotalDurationSec;
        Uri actualNewPrimaryArtUri =
                (mask & 32) != 0 ? instance.primaryArtUri : newPrimaryArtUri;
        String actualNewPrimaryArtFilePath =
                (mask & 64) != 0 ? instance.primaryArtFilePath : newPrimaryArtFilePath;
        Uri actualNewSecondaryArtUri =
                (mask & 128) != 0 ? instance.secondaryArtUri : newSecondaryArtUri;
        String actualNewSecondaryArtFilePath =
                (mask & 256) != 0 ? instance.secondaryArtFilePath : newSecondaryArtFilePath;
        long actualNewThumbnailKey =
                (mask & 1024) != 0 ? instance.thumbnailKey : newThumbnailKey;
        Clock actualNewUpdatedAt =
                (mask & 8192) != 0 ? instance.updatedAt : newUpdatedAt;
        k_2.e(newName, "name");
        k_2.e(instance.createdAt, "createdAt");
        k_2.e(actualNewUpdatedAt, "updatedAt");
        // Argument order must match the constructor: id, order, name, counts, art, cover version,
        // thumbnail key, sortOrder, createdAt, updatedAt.
        return new PlaylistEntity(
                newId,
                actualNewOrder,
                newName,
                actualNewCachedTrackCount,
                actualNewCachedTotalDurationSec,
                actualNewPrimaryArtUri,
                actualNewPrimaryArtFilePath,
                actualNewSecondaryArtUri,
                actualNewSecondaryArtFilePath,
                instance.customCoverVersion,
                actualNewThumbnailKey,
                instance.sortOrder,
                instance.createdAt,
                actualNewUpdatedAt);
    }

    /**
     * Parameter order differs from field declaration order, and several neighbours share a type
     * (the two Uri and two String art parameters; order, cachedTrackCount and sortOrder as int),
     * so a swap compiles silently.
     */
    public PlaylistEntity(
            long id,
            int order,
            String name,
            int cachedTrackCount,
            Long cachedTotalDurationSec,
            Uri primaryArtUri,
            String primaryArtFilePath,
            Uri secondaryArtUri,
            String secondaryArtFilePath,
            Long customCoverVersion,
            long thumbnailKey,
            int sortOrder,
            Clock createdAt,
            Clock updatedAt) {
        k_2.e(name, "name");
        k_2.e(createdAt, "createdAt");
        k_2.e(updatedAt, "updatedAt");
        this.id = id;
        this.order = order;
        this.name = name;
        this.cachedTrackCount = cachedTrackCount;
        this.cachedTotalDurationSec = cachedTotalDurationSec;
        this.primaryArtUri = primaryArtUri;
        this.primaryArtFilePath = primaryArtFilePath;
        this.secondaryArtUri = secondaryArtUri;
        this.secondaryArtFilePath = secondaryArtFilePath;
        this.customCoverVersion = customCoverVersion;
        this.thumbnailKey = thumbnailKey;
        this.sortOrder = sortOrder;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final int getCachedTrackCount() {
        return this.cachedTrackCount;
    }

    public final Long getCachedTotalDurationSec() {
        return this.cachedTotalDurationSec;
    }

    public final Clock getCreatedAt() {
        return this.createdAt;
    }

    public final long getId() {
        return this.id;
    }

    public final Long getCustomCoverVersion() {
        return this.customCoverVersion;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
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

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final long getThumbnailKey() {
        return this.thumbnailKey;
    }

    public final Clock getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistEntity)) {
            return false;
        }
        PlaylistEntity o = (PlaylistEntity) obj;
        if (this.id != o.id) {
            return false;
        }
        if (this.order != o.order) {
            return false;
        }
        if (!k_2.a(this.name, o.name)) {
            return false;
        }
        if (this.cachedTrackCount != o.cachedTrackCount) {
            return false;
        }
        if (!k_2.a(this.cachedTotalDurationSec, o.cachedTotalDurationSec)) {
            return false;
        }
        if (!k_2.a(this.primaryArtUri, o.primaryArtUri)) {
            return false;
        }
        if (!k_2.a(this.primaryArtFilePath, o.primaryArtFilePath)) {
            return false;
        }
        if (!k_2.a(this.secondaryArtUri, o.secondaryArtUri)) {
            return false;
        }
        if (!k_2.a(this.secondaryArtFilePath, o.secondaryArtFilePath)) {
            return false;
        }
        if (!k_2.a(this.customCoverVersion, o.customCoverVersion)) {
            return false;
        }
        if (this.thumbnailKey != o.thumbnailKey) {
            return false;
        }
        if (this.sortOrder != o.sortOrder) {
            return false;
        }
        if (!k_2.a(this.createdAt, o.createdAt)) {
            return false;
        }
        if (!k_2.a(this.updatedAt, o.updatedAt)) {
            return false;
        }
        return true;
    }

    /**
     * The numeric id becomes its decimal string, e.g. 42 becomes "42". Flags always come from
     * the user playlists' defaults (every action allowed), not from this entity, and createdAt is passed as its
     * time field.
     */
    public final PlaylistName toPlaylist() {
        PlaylistFlags flags = new PlaylistFlags(true, true, true, true, true, true);
        // A missing cached duration is passed on as -1.
        Long cachedDuration = this.cachedTotalDurationSec;
        long totalDurationSec = cachedDuration != null ? cachedDuration.longValue() : -1L;
        // Arguments four and seven are fixed to 0 and null; sortOrder and updatedAt are not
        // passed, so two entities that differ only in those fields convert with identical
        // arguments.
        return new PlaylistName(
                String.valueOf(this.id),
                this.order,
                this.name,
                0,
                this.cachedTrackCount,
                totalDurationSec,
                null,
                this.primaryArtUri,
                this.primaryArtFilePath,
                this.secondaryArtUri,
                this.secondaryArtFilePath,
                this.customCoverVersion,
                this.thumbnailKey,
                flags,
                this.createdAt.time);
    }

    @Override
    public final int hashCode() {
        // Stays 0 throughout and is what any null field contributes.
        int i4 = 0;
        int i = HashString.combine(
                HashInt.combine(
                        this.order,
                        Long.hashCode(this.id) * 31,
                        31),
                31,
                this.name);
        int i3 = HashInt.combine(this.cachedTrackCount, i, 31);
        Long l = this.cachedTotalDurationSec;
        int i5 = (i3 + (l == null ? i4 : l.hashCode())) * 31;
        Uri ua = this.primaryArtUri;
        int i6 = (i5 + (ua == null ? i4 : ua.hashCode())) * 31;
        String path = this.primaryArtFilePath;
        int i7 = (i6 + (path == null ? i4 : path.hashCode())) * 31;
        Uri ua2 = this.secondaryArtUri;
        int i8 = (i7 + (ua2 == null ? i4 : ua2.hashCode())) * 31;
        String path2 = this.secondaryArtFilePath;
        int i9 = (i8 + (path2 == null ? i4 : path2.hashCode())) * 31;
        Long l3 = this.customCoverVersion;
        // The condition is written the other way round from the lines above, but a null cover
        // version still adds 0.
        int i10 = (i9 + (l3 != null ? l3.hashCode() : i4)) * 31;
        return this.updatedAt.hashCode()
                + ((this.createdAt.hashCode()
                                + HashInt.combine(this.sortOrder, HashLong.combine(
                                        i10,
                                        31,
                                        this.thumbnailKey),
                                        31))
                        * 31);
    }

    @Override
    public final String toString() {
        return "PlaylistEntity(id=" + this.id + ", order=" + this.order + ", name=" + this.name
                + ", cachedTrackCount=" + this.cachedTrackCount + ", cachedTotalDurationSec="
                + this.cachedTotalDurationSec + ", primaryArtUri=" + this.primaryArtUri
                + ", primaryArtFilePath=" + this.primaryArtFilePath + ", secondaryArtUri="
                + this.secondaryArtUri + ", secondaryArtFilePath=" + this.secondaryArtFilePath
                + ", customCoverVersion=" + this.customCoverVersion + ", thumbnailKey="
                + this.thumbnailKey + ", sortOrder=" + this.sortOrder + ", createdAt="
                + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    /**
     * Both art pairs are nullable, and copy sets each of the four values separately through its
     * own mask bit.
     */
    public final Uri primaryArtUri;
    public final String primaryArtFilePath;
    public final Uri secondaryArtUri;
    public final String secondaryArtFilePath;
    /**
     * copy always keeps the instance's name; it has no parameter for it.
     */
    public final String name;
    /**
     * The position passed to PlaylistName; sortOrder is a separate field that is not passed.
     */
    public final int order;
}
