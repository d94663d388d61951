/*
 * Shared statement renaming one playlist. Argument 1 is the new name and argument 2 is the
 * playlist id.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlaylistRenameQuery extends l2.s_2 {
    @Override
    public final String createQuery() {
        return "UPDATE playlist SET name = ? WHERE id = ?";
    }

    public PlaylistRenameQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
