/*
 * Binds a PlayingQueueItemEntity to an insert into playing_queue_item. A row that clashes with an
 * existing key or unique constraint is replaced rather than causing a failure.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.entity.PlayingQueueItemEntity;

public final class PlayingQueueItemInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `playing_queue_item` (`original`,`itemId`,`index`,`trackRefId`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        PlayingQueueItemEntity playingQueueItemEntity = (PlayingQueueItemEntity) obj;
        // The boolean is stored as 1 or 0, which is what the queue queries filter on with original
        // = 1 and original = 0.
        supportSQLiteStatement.bindLong(1, playingQueueItemEntity.original ? 1L : 0L);
        supportSQLiteStatement.bindLong(2, playingQueueItemEntity.itemId);
        supportSQLiteStatement.bindLong(3, playingQueueItemEntity.index);
        supportSQLiteStatement.bindLong(4, playingQueueItemEntity.trackRefId);
    }

    public PlayingQueueItemInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
