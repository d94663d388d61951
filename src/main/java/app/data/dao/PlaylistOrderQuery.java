/*
 * Shared statement setting one playlist's order column. Argument 1 is the new order and argument 2
 * is the id.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlaylistOrderQuery extends l2.s_2 {
    @Override
    public final String createQuery() {
        return "UPDATE playlist SET `order` = ? WHERE id = ?";
    }

    public PlaylistOrderQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
