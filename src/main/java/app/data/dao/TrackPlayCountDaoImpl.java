/*
 * Queries and maintains the track_play_count table: counting and listing tracks played at least
 * three times since a cutoff, deleting rows by id, and recording plays. Timestamps are stored as
 * epoch milliseconds, so the since value j is compared directly with lastPlayedAt. The constructor
 * builds the insert and update adapters that PlayCountUpserts.upsert reaches through this object's
 * fields, and recordPlay runs that upsert inside a transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.collections.CollectionUtils;
import com.dranovel.nomadmusix.data.AppDatabase_Impl;
import converter.DateTimeConverter;
import app.data.entity.TrackPlayCount;
import kotlin.jvm.internal.Intrinsics;
import app.time.Clock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TrackPlayCountDaoImpl implements TrackPlayCountDao {
    public final DateTimeConverter converters;
    public final AppDatabase_Impl database;
    public final TrackPlayCountInsertAdapter insertAdapter;
    public final TrackPlayCountUpdateAdapter updateAdapter;

    public TrackPlayCountDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.converters = new DateTimeConverter();
        this.insertAdapter = new TrackPlayCountInsertAdapter(this, database);
        this.updateAdapter = new TrackPlayCountUpdateAdapter(this, database);
    }

    @Override
    public final int countFrequentSince(long j) {
        // A row is counted only when totalPlayCount >= 3 and lastPlayedAt >= j; a track played 3
        // times with its last play at or after j counts, and one played 2 times does not.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT COUNT(*) FROM track_play_count\n        WHERE `totalPlayCount` >= ? AND `lastPlayedAt` >= ?\n        ", 2);
        // minimum play count
        acquire.bindLong(1, 3);
        acquire.bindLong(2, j);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false);
        try {
            // COUNT(*) returns one row; the 0 fallback only covers a cursor with none.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int deleteByIds(Set<Long> ids) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            Intrinsics.checkNotNullParameter(ids, "ids");
            Iterable chunked = CollectionUtils.chunked(ids);
            int i = 0;
            Iterator it = chunked.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                // The handle is re-read on each pass, so commit and end always use this.database.
                roomDatabase = this.database;
                if (!hasNext) {
                    break;
                } else {
                    i += deleteChunkByIds((List) it.next());
                }
            }
            roomDatabase.setTransactionSuccessful();
            roomDatabase.endTransaction();
            return i;
        } catch (Throwable th) {
            roomDatabase.endTransaction();
            throw th;
        }
    }

    /**
     * Deletes one chunk with exactly list.size() placeholders, e.g. ids [2, 7, 8] give IN (?,?,?);
     * a null id binds NULL and matches nothing.
     */
    public final int deleteChunkByIds(List<Long> list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("DELETE FROM track_play_count WHERE id IN (");
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(")");
        String sb = newStringBuilder.toString();
        SupportSQLiteStatement compileStatement = roomDatabase.compileStatement(sb);
        int i = 1;
        for (Long l : list) {
            if (l == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, l.longValue());
            }
            i++;
        }
        roomDatabase.beginTransaction();
        try {
            int executeUpdateDelete = compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList getFrequentSince(int i, long j) {
        // Parameters are the threshold, cutoff j and limit i, in that order; rows come back
        // most-played first, and ties in totalPlayCount have no defined order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM track_play_count \n        WHERE `totalPlayCount` >= ? AND `lastPlayedAt` >= ?\n        ORDER BY `totalPlayCount` DESC LIMIT ?\n        ", 3);
        // minimum play count
        acquire.bindLong(1, 3);
        acquire.bindLong(2, j);
        // SQLite treats a negative limit as no limit, so i < 0 returns every matching row.
        acquire.bindLong(3, i);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "trackRefId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "totalPlayCount");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "lastPlayedAt");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            ArrayList arrayList = new ArrayList(query.getCount());
            // Null timestamp columns reach fromEpochMilli as null instead of being read as 0.
            while (query.moveToNext()) {
                long j2 = query.getLong(columnIndexOrThrow);
                long j3 = query.getLong(columnIndexOrThrow2);
                int i2 = query.getInt(columnIndexOrThrow3);
                arrayList.add(new TrackPlayCount(j2, j3, i2, DateTimeConverter.fromEpochMilli(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4))), DateTimeConverter.fromEpochMilli(query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5)))));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void recordPlay(long j, int i, Clock clock) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            TrackPlayCountDao.PlayCountUpserts.upsert(this, j, i, clock);
            roomDatabase.setTransactionSuccessful();
            roomDatabase.endTransaction();
        } catch (Throwable th) {
            roomDatabase.endTransaction();
            throw th;
        }
    }
}
