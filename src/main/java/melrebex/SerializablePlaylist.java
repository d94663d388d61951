/*
 * Describes one playlist for the JSON backup: its ID, name, custom-cover flag and ordered list of
 * SerializablePlaylistItem entries. It is an immutable value with getters, and equals, hashCode
 * and toString all cover the same four fields.
 */
package melrebex;

import java.util.ArrayList;
import java.util.List;

import serialization.JsonName;
import hashcodes.BooleanHash;
import hashing.StringHash;
import strings.BuilderFactory;
import app.collections2.Intrinsics;

/**
 * Each field is annotated with the JSON name it is written under.
 */
public final class SerializablePlaylist {
    @JsonName("id")
    private final String playlistId;

    @JsonName("name")
    private final String playlistName;

    @JsonName("useCustomCover")
    private final boolean useCustomCover;

    @JsonName("items")
    private final List<SerializablePlaylistItem> items;

    public final String getName() {
        return this.playlistName;
    }

    public final String getId() {
        return this.playlistId;
    }

    public final List<SerializablePlaylistItem> getItems() {
        return this.items;
    }

    public final boolean getUseCustomCover() {
        return this.useCustomCover;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SerializablePlaylist))
            return false;
        SerializablePlaylist serializablePlaylist = (SerializablePlaylist) obj;
        // Compares ID, name, cover flag and items in that order; any mismatch gives false.
        return (!Intrinsics.areEqual(this.playlistId, serializablePlaylist.playlistId))
                ? false : (!Intrinsics.areEqual(this.playlistName, serializablePlaylist.playlistName))
                ? false : (!(this.useCustomCover != serializablePlaylist.useCustomCover))
                ? (!Intrinsics.areEqual(this.items, serializablePlaylist.items))
                ? false : true : false;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields equals uses, so equal playlists hash alike.
        return this.items.hashCode()
                + BooleanHash.combine(
                        StringHash.combine(this.playlistId.hashCode() * 31, 31, this.playlistName),
                        31,
                        this.useCustomCover);
    }

    @Override
    public final String toString() {
        String id = this.playlistId;
        String name = this.playlistName;
        boolean useCustomCover = this.useCustomCover;
        List items = this.items;
        StringBuilder builder = BuilderFactory.start(
                "SerializablePlaylist(id=",
                id,
                ", name=",
                name,
                ", useCustomCover=");
        builder.append(useCustomCover);
        builder.append(", items=");
        builder.append(items);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only id and name are checked for null; the items list is stored as passed.
     */
    public SerializablePlaylist(
            String id, String name, boolean useCustomCover, ArrayList items) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.playlistId = id;
        this.playlistName = name;
        this.useCustomCover = useCustomCover;
        this.items = items;
    }
}
