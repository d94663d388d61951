/*
 * Declares the track_play_count operations and holds the read-then-write logic that records plays
 * for a track. upsert looks up the first row with the given trackRefId; if one exists it adds the
 * new plays to its total, sets lastPlayedAt to the given time and keeps createdAt, otherwise it
 * inserts a fresh row. The lookup and the write are separate steps, so they need an enclosing
 * transaction to stay consistent; TrackPlayCountDaoImpl.recordPlay provides one.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converter.DateTimeConverter;
import app.data.entity.TrackPlayCount;
import kotlin.jvm.internal.Intrinsics;
import app.time.Clock;

import java.util.ArrayList;
import java.util.Set;

public interface TrackPlayCountDao {
    int countFrequentSince(long j);

    int deleteByIds(Set<Long> ids);

    ArrayList getFrequentSince(int i, long j);

    void recordPlay(long j, int i, Clock clock);

    final class PlayCountUpserts {
        /**
         * For a stored row with totalPlayCount 4 and i = 2, the update writes 6. With no row, the
         * insert stores a count of 2 and id 0, which the insert adapter sends as NULL for the id
         * column.
         */
        public static void upsert(TrackPlayCountDaoImpl dao, long j, int i, Clock clock) {
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM track_play_count WHERE trackRefId = ? LIMIT 1", 1);
            acquire.bindLong(1, j);
            RoomDatabase roomDatabase = dao.database;
            roomDatabase.assertNotSuspendingTransaction();
            Cursor query = DBUtil.query(roomDatabase, acquire, false);
            TrackPlayCount trackPlayCount;
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "trackRefId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "totalPlayCount");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "lastPlayedAt");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                // Stays null when the cursor is empty, which selects the insert branch below.
                trackPlayCount = null;
                if (query.moveToFirst()) {
                    long j2 = query.getLong(columnIndexOrThrow);
                    long j3 = query.getLong(columnIndexOrThrow2);
                    int i2 = query.getInt(columnIndexOrThrow3);
                    trackPlayCount = new TrackPlayCount(j2, j3, i2, DateTimeConverter.fromEpochMilli(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4))), DateTimeConverter.fromEpochMilli(query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5))));
                }
            } finally {
                query.close();
                acquire.release();
            }
            if (trackPlayCount != null) {
                // Existing row: add to the count, keep the original creation time
                int i3 = trackPlayCount.totalPlayCount + i;
                Clock createdAt = trackPlayCount.createdAt;
                // Fails before any write if the stored createdAt was read as null.
                Intrinsics.checkNotNullParameter(createdAt, "createdAt");
                TrackPlayCount trackPlayCount2 = new TrackPlayCount(trackPlayCount.id, trackPlayCount.trackRefId, i3, clock, createdAt);
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    dao.updateAdapter.handle(trackPlayCount2);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
            } else {
                // A new row gets id 0, count i, lastPlayedAt from the argument and createdAt from
                // Clock.now().
                TrackPlayCount trackPlayCount3 = new TrackPlayCount(0L, j, i, clock, Clock.now());
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    // The insert adapter uses OR IGNORE, so a row that conflicts on a unique
                    // constraint is skipped without an error.
                    dao.insertAdapter.insert(trackPlayCount3);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }
    }
}
