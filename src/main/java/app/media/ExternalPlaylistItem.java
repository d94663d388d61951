/*
 * Value wrapper for one playable file path; the readers store canonical absolute paths here, and
 * equality and hashing use only that string.
 */
package app.media;

import app.collections2.Intrinsics;

import strings.TextConcat;

public final class ExternalPlaylistItem {
    public final String filePath;

    public ExternalPlaylistItem(String str) {
        this.filePath = str;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ExternalPlaylistItem) && Intrinsics.areEqual(this.filePath, ((ExternalPlaylistItem) obj).filePath);
    }

    @Override
    public final int hashCode() {
        // Hashes the path alone, matching equals, so two items with the same path collapse into
        // one entry in hash-based sets.
        return this.filePath.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("ExternalPlaylistItem(filePath="), this.filePath, ")");
    }
}
