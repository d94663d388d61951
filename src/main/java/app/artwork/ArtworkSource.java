/*
 * Describes where one artwork comes from: a file path with an optional fallback URI, or a plain
 * URI. getFetchModel turns each kind into the model object a loader takes. Both subclasses are
 * value types whose equals and hashCode cover all their fields, so equal sources compare and hash
 * alike inside an ArtworkCollage list. CollageDataFetcher.loadData tells the two apart with
 * instanceof and throws for any other subclass.
 */
package app.artwork;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArtworkSource {

    public abstract java.lang.Object getFetchModel();

    public static final class FileSource extends ArtworkSource {

        /**
         * May be null; only filePath is checked by the constructor.
         */
        public final android.net.Uri fallbackUri;

        public final java.lang.String filePath;

        public FileSource(android.net.Uri fallbackUri, java.lang.String filePath) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.filePath = filePath;
            this.fallbackUri = fallbackUri;
        }

        @Override
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ArtworkSource.FileSource)) {
                return false;
            }
            ArtworkSource.FileSource source = (ArtworkSource.FileSource) other;
            String filePath = source.filePath;
            if (!Intrinsics.areEqual(this.filePath, filePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(fallbackUri, source.fallbackUri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: with fallbackUri null the hash is just filePath.hashCode() * 31 plus 0,
            // matching FileArtworkImage's formula for the same values.
            int result = filePath.hashCode() * 31;
            Uri fallbackUri = this.fallbackUri;
            return result + (fallbackUri == null ? 0 : fallbackUri.hashCode());
        }

        @Override
        public final java.lang.Object getFetchModel() {
            // A new FileArtworkImage is built on every call; repeated results still compare equal
            // because FileArtworkImage compares by value.
            String filePath = this.filePath;
            Uri fallbackUri = this.fallbackUri;
            return new FileArtworkImage(fallbackUri, filePath);
        }

        @Override
        public final java.lang.String toString() {
            // The labels in this text differ from the field names, so logs show
            // FileArtworkImageSource and fallbackAlbumArtUri.
            return "FileArtworkImageSource(filePath=" + filePath + ", fallbackAlbumArtUri=" + fallbackUri + ")";
        }
    }

    public static final class UriSource extends ArtworkSource {

        public final android.net.Uri uri;

        public UriSource(android.net.Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        @Override
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ArtworkSource.UriSource)) {
                return false;
            }
            ArtworkSource.UriSource source = (ArtworkSource.UriSource) other;
            if (!Intrinsics.areEqual(uri, source.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return uri.hashCode();
        }

        @Override
        public final java.lang.Object getFetchModel() {
            // The stored URI itself is the model, returned without wrapping.
            return uri;
        }

        @Override
        public final java.lang.String toString() {
            return "UriSource(uri=" + uri + ")";
        }
    }
}
