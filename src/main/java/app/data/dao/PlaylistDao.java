/*
 * Declares the playlist table's operations. PlaylistDaoDefaults adds two static helpers that work
 * on a PlaylistDaoImpl's public database, insertion adapter and order statement. insertAtEnd
 * places a new playlist after the current highest order, and updateChangedOrders writes only the
 * orders that differ from what the caller already has.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.entity.PlaylistEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public interface PlaylistDao {
    final class PlaylistDaoDefaults {
        /**
         * Reads MAX(order), then inserts a copy of the entity built from max+1 and returns the id
         * the insertion adapter reports. The maximum is null for an empty table or when every
         * order is NULL; -1 is used then, so the value becomes 0. With a current maximum of 4 it
         * becomes 5.
         */
        public static long insertAtEnd(PlaylistDaoImpl playlistDao, PlaylistEntity playlistEntity) {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(`order`) FROM playlist", 0);
            RoomDatabase database = playlistDao.database;
            database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(database, query, false);
            Integer maxPlaylistOrder;
            try {
                boolean moveToFirst = cursor.moveToFirst();
                maxPlaylistOrder = null;
                if (moveToFirst && !cursor.isNull(0)) {
                    maxPlaylistOrder = cursor.getInt(0);
                }
            } finally {
                cursor.close();
                query.release();
            }
            PlaylistEntity entity = PlaylistEntity.copy(playlistEntity, (maxPlaylistOrder != null ? maxPlaylistOrder.intValue() : -1) + 1, 0, null, null, null, null, null, 0L, null, 16381);
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            long id;
            try {
                id = playlistDao.insertionAdapter.insertAndReturnId(entity);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return id;
        }

        /**
         * Walks newOrders in its iteration order and issues one update for each id whose order is
         * missing from currentOrders or differs there, then returns the sum of the rows each
         * update changed. For example, current {1:0, 2:1, 3:2} and new {2:0, 1:1, 3:2} update ids
         * 2 and 1 and skip 3, returning 2 if both rows exist. Keys and values in newOrders must
         * not be null, since they are unboxed.
         */
        public static int updateChangedOrders(PlaylistDaoImpl playlistDao, LinkedHashMap<Long, Integer> currentOrders, LinkedHashMap<Long, Integer> newOrders) {
            int updatedCount = 0;
            for (Map.Entry<Long, Integer> entry : newOrders.entrySet()) {
                long id = entry.getKey().longValue();
                Integer currentOrder = currentOrders.get(id);
                int order = entry.getValue().intValue();
                if (currentOrder == null || currentOrder.intValue() != order) {
                    RoomDatabase database = playlistDao.database;
                    database.assertNotSuspendingTransaction();
                    // Acquired for each changed entry and released in the finally, so the shared
                    // statement goes back even when the update throws. Argument 1 is the order and
                    // argument 2 is the id.
                    SharedSQLiteStatement orderQuery = playlistDao.updateOrderStatement;
                    SupportSQLiteStatement statement = orderQuery.acquire();
                    statement.bindLong(1, order);
                    statement.bindLong(2, id);
                    int updated;
                    try {
                        database.beginTransaction();
                        try {
                            updated = statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        orderQuery.release(statement);
                    }
                    updatedCount = updated + updatedCount;
                }
            }
            return updatedCount;
        }
    }

    int deletePlaylist(long id);

    ArrayList getAllPlaylists();

    Long getCustomCoverVersion(long id);

    PlaylistEntity getPlaylist(long id);

    PlaylistEntity getPlaylistByName(String name);

    long insertPlaylist(PlaylistEntity playlistEntity);

    int renamePlaylist(long id, String name);

    int updateOrders(LinkedHashMap currentOrders, LinkedHashMap newOrders);

    int updatePlaylist(PlaylistEntity playlistEntity);

    void updateSortOrder(int sortOrder, long id);

    int updateTotalDuration(long id, Long durationSec);

    /** The playlist's sort order as stored, or null. */
    Integer getSortOrder(long id);

    void updatePlaylistOrder(int order, long id);

    int updateCustomCoverVersion(long id, Long version);

    /** updateSortOrder under the name the playlist store's sort-order task calls. */
    default void setSortOrder(int sortOrder, long id) {
        updateSortOrder(sortOrder, id);
    }
}
