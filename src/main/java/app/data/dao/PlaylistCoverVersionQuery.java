/*
 * Shared statement that sets one playlist's customCoverVersion. The first argument is the version
 * and the second is the playlist id.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlaylistCoverVersionQuery extends l2.s_2 {
    @Override
    public final String createQuery() {
        return "UPDATE playlist SET `customCoverVersion` = ? WHERE id = ?";
    }

    public PlaylistCoverVersionQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
