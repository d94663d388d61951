/*
 * Value type for a playlist: id, name, a custom-cover flag, PlaylistFlags and the ordered list of
 * PlaylistItem entries. equals and hashCode use all five fields, so two playlists with the same
 * fields are equal and hash alike. The nested SpecialIds check, also reachable through the static
 * isSpecialId shortcut, recognizes the four fixed ids of built-in playlists.
 */
package app.playlist;

import java.util.List;

import app.hashcodes.HashCodes;
import app.hashflags.HashFlags;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class to hold the id, name, useCustomCover, flags and items that define a playlist.
 *
 */
public final class Playlist {

    /**
     * Recognizes the ids of the built-in playlists.
     */
    public static final class SpecialIds {

        /**
         * Checks whether the id is one of the built-in playlist ids.
         */
        public static boolean isSpecialId(String id) {
            Intrinsics.checkNotNullParameter(id, "id");

            // Matching uses String.equals, so it is exact and case-sensitive: "favorites" returns
            // true but "Favorites" returns false.
            switch (id) {
                case "most_played":
                case "favorites":
                case "recently_added":
                case "recently_played":
                    return true;
                default:
                    return false;
            }
        }
    }

    public final String id;
    public final String name;
    public final boolean useCustomCover;

    public final PlaylistFlags flags;
    public final List<PlaylistItem> items;

    /**
     * id, name and items must not be null; flags alone is not checked.
     */
    public Playlist(String id, String name, boolean useCustomCover, PlaylistFlags flags, List<PlaylistItem> items) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(items, "items");

        this.id = id;
        this.name = name;
        this.useCustomCover = useCustomCover;

        this.flags = flags;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Playlist)) {
            return false;
        }
        Playlist playlist = (Playlist) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; items compare
        // as lists, element by element in order.
        if (!Intrinsics.areEqual(this.id, playlist.id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, playlist.name)) {
            return false;
        } else if (this.useCustomCover != playlist.useCustomCover) {
            return false;
        } else if (!Intrinsics.areEqual(this.flags, playlist.flags)) {
            return false;
        } else if (!Intrinsics.areEqual(this.items, playlist.items)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // id, name and useCustomCover are folded with multiplier 31 through HashCodes and
        // HashFlags, then flags and items are added the same way, matching the fields equals
        // compares.
        int result = HashFlags.mixBoolean(HashCodes.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.useCustomCover);
        result = (this.flags.hashCode() + result) * 31;
        return this.items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Playlist(id=" + this.id + ", name=" + this.name + ", useCustomCover=" + this.useCustomCover + ", flags=" + this.flags + ", items=" + this.items + ")";
    }

    /** Whether id names a built-in playlist (SpecialIds.isSpecialId). */
    public static boolean isSpecialId(String id) {
        return SpecialIds.isSpecialId(id);
    }
}
