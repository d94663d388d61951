/*
 * Value type naming an artwork file path with an optional fallback URI. It is the model the file
 * loader receives in CollageDataFetcher and the model FileArtworkFetcher reads. Equality and
 * hashing cover both fields, so instances rebuilt from the same source match.
 */
package app.artwork;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FileArtworkImage {

    /**
     * Nullable; the constructor checks only filePath.
     */
    public final android.net.Uri fallbackAlbumArtUri;

    public final java.lang.String filePath;

    public FileArtworkImage(android.net.Uri fallbackAlbumArtUri, java.lang.String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
        this.fallbackAlbumArtUri = fallbackAlbumArtUri;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileArtworkImage)) {
            return false;
        }
        FileArtworkImage image = (FileArtworkImage) other;
        String filePath = image.filePath;
        if (!Intrinsics.areEqual(this.filePath, filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(fallbackAlbumArtUri, image.fallbackAlbumArtUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = filePath.hashCode() * 31;
        Uri fallbackAlbumArtUri = this.fallbackAlbumArtUri;
        // Example: a null fallback URI adds 0, leaving 31 times the path's hash.
        return result + (fallbackAlbumArtUri == null ? 0 : fallbackAlbumArtUri.hashCode());
    }

    @Override
    public final java.lang.String toString() {
        return "FileArtworkImage(filePath=" + filePath + ", fallbackAlbumArtUri=" + fallbackAlbumArtUri + ")";
    }
}
