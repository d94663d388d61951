/*
 * Shared statement setting one playlist's sortOrder column. Argument 1 is the sort order and
 * argument 2 is the id.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlaylistSortOrderQuery extends l2.s_2 {
    @Override
    public final String createQuery() {
        return "UPDATE playlist SET `sortOrder` = ? WHERE id = ?";
    }

    public PlaylistSortOrderQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
