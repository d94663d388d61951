/*
 * Reads and deletes rows of the track_history table and records plays, using one database handle
 * and a converter that turns stored epoch milliseconds back into timestamps. Reads acquire a
 * pooled query, iterate a cursor and release both in finally. deleteByIds runs one outer
 * transaction around a nested transaction per id chunk, so a failure in any chunk rolls back every
 * chunk. setLastPlayed runs the shared logic from TrackHistoryDao inside a transaction, and the
 * constructor builds the insert and update adapters for track_history entities.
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
import app.data.entity.TrackHistoryEntity;
import kotlin.jvm.internal.Intrinsics;
import app.time.Clock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TrackHistoryDaoImpl implements TrackHistoryDao {
    /**
     * The adapters read this field, though the conversions they and this class perform are static
     * calls.
     */
    public final DateTimeConverter converters;
    public final AppDatabase_Impl database;
    public final TrackHistoryInsertAdapter insertAdapter;
    public final TrackHistoryUpdateAdapter updateAdapter;

    public TrackHistoryDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.converters = new DateTimeConverter();
        // Each adapter keeps a reference back to this DAO to reach its converter field.
        this.insertAdapter = new TrackHistoryInsertAdapter(this, database);
        this.updateAdapter = new TrackHistoryUpdateAdapter(this, database);
    }

    @Override
    public final int count() {
        // COUNT(*) returns one row; the 0 fallback only covers a cursor with none.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM track_history", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false);
        try {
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
                // The handle is re-read on each pass, so the one used to commit or end the
                // transaction is always this.database.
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
     * Deletes one chunk with exactly list.size() placeholders, e.g. ids [4, 9] give IN (?,?) bound
     * to 4 and 9; a null id binds NULL and matches nothing. When called from deleteByIds, its
     * transaction nests inside the caller's.
     */
    public final int deleteChunkByIds(List<Long> list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("DELETE FROM track_history WHERE id IN (");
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
    public final ArrayList getRecent(int i) {
        // Newest plays first; the limit is bound from i, and SQLite treats a negative limit as no
        // limit.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM track_history ORDER BY `lastPlayedAt` DESC LIMIT ?", 1);
        acquire.bindLong(1, i);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false);
        try {
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // SELECT *; a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "trackRefId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastPlayedAt");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Null timestamp columns reach fromEpochMilli as null rather than being read as 0.
                arrayList.add(new TrackHistoryEntity(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), DateTimeConverter.fromEpochMilli(query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3))), DateTimeConverter.fromEpochMilli(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4)))));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void setLastPlayed(long j, Clock clock) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            TrackHistoryDao.TrackHistoryDaoTransactions.upsertLastPlayed(this, j, clock);
            roomDatabase.setTransactionSuccessful();
            roomDatabase.endTransaction();
        } catch (Throwable th) {
            roomDatabase.endTransaction();
            throw th;
        }
    }
}
