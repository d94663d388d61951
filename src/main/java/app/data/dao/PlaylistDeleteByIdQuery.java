/*
 * Shared statement that deletes the playlist row whose id is bound as its single argument.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlaylistDeleteByIdQuery extends l2.s_2 {
    @Override
    public final String createQuery() {
        return "DELETE FROM playlist WHERE id = ?";
    }

    public PlaylistDeleteByIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
