/*
 * Shared Room statement that deletes every row of playing_queue_item and takes no arguments.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlayingQueueClearQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM playing_queue_item";
    }

    public PlayingQueueClearQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
