/*
 * Value holder for an opened media item: its MIME type, the open stream to read it from, and its
 * byte length, or null when the length is unknown. MediaStoreCastServer hands the stream to the
 * HTTP response, and a null length there makes that response chunked.
 */
package app.media.server;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFile {
    public final String mimeType;
    public final InputStream inputStream;
    public final Long fileSize;

    public MediaFile(String mimeType, InputStream inputStream, Long fileSize) {
        this.mimeType = mimeType;
        this.inputStream = inputStream;
        this.fileSize = fileSize;
    }

    /**
     * Compares all three fields; streams are compared with their own equals, so two holders
     * normally match only when they share the same stream object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaFile)) {
            return false;
        } else {
            String otherMimeType = ((MediaFile) other).mimeType;
            if (!Intrinsics.areEqual(this.mimeType, otherMimeType))
                return false;
            else if (!Intrinsics.areEqual(this.inputStream, ((MediaFile) other).inputStream))
                return false;
            else {
                return Intrinsics.areEqual(this.fileSize, ((MediaFile) other).fileSize);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the multiply-by-31 scheme; a null length
        // contributes 0.
        int result = this.mimeType.hashCode();
        result *= 31;
        result += this.inputStream.hashCode();
        result *= 31;
        result += this.fileSize == null ? 0 : this.fileSize.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MediaFile(mimeType=" + this.mimeType + ", " +
                "inputStream=" + this.inputStream + ", " +
                "fileSize=" + this.fileSize + ')';
    }
}
