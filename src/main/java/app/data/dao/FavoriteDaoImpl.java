/*
 * Reads and writes the favorite table through Room. Single-query reads build FavoriteEntity
 * objects straight from a cursor. Multi-step writes and the lookup by ids run inside one database
 * transaction and hand the work to FavoriteDao.FavoriteDaoHelpers, passing this object so the
 * helpers can reach its public statements, converter and insertMany. Each cursor and acquired
 * query is closed or released in a finally block, so a failing read leaves neither open. Each
 * transaction wrapper commits only when the helper returns normally; an exception ends the
 * transaction without setTransactionSuccessful, so the helper's writes roll back.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.entity.FavoriteEntity;
import com.dranovel.nomadmusix.data.AppDatabase_Impl;
import converter.DateTimeConverter;
import task.ReplaceTask;
import app.time.Clock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class FavoriteDaoImpl implements FavoriteDao {
    /**
     * Created by a field initializer, so it already exists when the constructor body hands this
     * object to the adapters. typeConverters below names the same instance.
     */
    public final DateTimeConverter __dateTimeConverter = new DateTimeConverter();
    public final AppDatabase_Impl __db;
    public final FavoriteInsertAdapter __insertionAdapterOfFavoriteEntity;
    public final FavoriteDeleteByTrackRefIdQuery __preparedStmtOfDeleteByTrackRefId;
    public final FavoriteShiftOrderQuery __preparedStmtOfDeleteByIds;
    public final FavoriteUpdateOrderQuery __preparedStmtOfUpdateOrder;
    /**
     * The names FavoriteDao.FavoriteDaoHelpers reads: the database, the statement that shifts every
     * order (updateOrderStatement), the statement that sets one row's order (deleteByIdsStatement)
     * and the adapters' date-time converter.
     */
    public final AppDatabase_Impl database;
    public final FavoriteShiftOrderQuery updateOrderStatement;
    public final FavoriteUpdateOrderQuery deleteByIdsStatement;
    public final DateTimeConverter typeConverters = __dateTimeConverter;

    /**
     * The shared statements are built once here and reused by every call. Each
     * SharedSQLiteStatement hands out its cached statement through acquire and must get it back
     * through release.
     */
    public FavoriteDaoImpl(final AppDatabase_Impl __db) {
        this.__db = __db;
        new FavoriteReplaceAdapter(this, __db);
        this.__insertionAdapterOfFavoriteEntity = new FavoriteInsertAdapter(this, __db);
        this.__preparedStmtOfDeleteByTrackRefId = new FavoriteDeleteByTrackRefIdQuery(__db);
        this.__preparedStmtOfDeleteByIds = new FavoriteShiftOrderQuery(__db);
        this.__preparedStmtOfUpdateOrder = new FavoriteUpdateOrderQuery(__db);
        this.database = __db;
        // These helper-facing fields point at the same statement objects as the double-underscore
        // fields. Acquiring through either name therefore draws on one cached statement.
        this.updateOrderStatement = this.__preparedStmtOfDeleteByIds;
        this.deleteByIdsStatement = this.__preparedStmtOfUpdateOrder;
    }

    @Override
    public final int insertAll(final ArrayList items) {
        // One transaction around the helper makes every row it adds commit together. The count
        // returned is whatever the helper returns.
        __db.beginTransaction();
        try {
            final int _result = FavoriteDao.FavoriteDaoHelpers.appendAll(this, items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final int count() {
        // COUNT(*) yields exactly one row even for an empty table. The else branch returning 0
        // only covers a cursor with no rows at all.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM favorite", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList getAll() {
        // Rows come back sorted by the order column, smallest first. The backticks are needed
        // because order is an SQL keyword.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite ORDER BY `order` ASC", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name, so the column order of SELECT * does not
            // matter. A missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTrackRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackRefId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            // Sized from the row count up front. An empty table yields an empty list, not null.
            final ArrayList<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTrackRefId;
                _tmpTrackRefId = _cursor.getLong(_cursorIndexOfTrackRefId);
                final long _tmpOrder;
                _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                final Clock _tmpCreatedAt;
                final Long _tmp;
                // A NULL createdAt reaches DateTimeConverter.toClock as null rather than being
                // read as 0, so the converter decides what a missing time becomes.
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateTimeConverter.toClock(_tmp);
                _result.add(new FavoriteEntity(_tmpId, _tmpTrackRefId, _tmpOrder, _tmpCreatedAt));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final int deleteByTrackRefId(final long trackRefId) {
        __db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteByTrackRefId;
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        _stmt.bindLong(1, trackRefId);
        try {
            __db.beginTransaction();
            try {
                // Returns the number of rows the shared statement affected, which is 0 when no row
                // matches this trackRefId.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Hands the statement back to the shared holder so the next call can reuse it. While
            // one is still held, acquire compiles a fresh statement.
            _preparedStmt.release(_stmt);
        }
    }

    @Override
    public final int deleteByIds(final Set<Long> ids) {
        __db.beginTransaction();
        try {
            // Everything the helper writes for this call commits as a unit or not at all.
            final int _result = FavoriteDao.FavoriteDaoHelpers.deleteByIds(this, ids);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final int updateOrders(final LinkedHashMap currentOrders, final LinkedHashMap newOrders) {
        __db.beginTransaction();
        try {
            // Both maps go to the helper unchanged. Because of the transaction, a failure partway
            // leaves every stored order as it was.
            final int _result = FavoriteDao.FavoriteDaoHelpers.updateOrders(this, currentOrders, newOrders);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final int replaceAll(final ArrayList items) {
        __db.beginTransaction();
        try {
            // Same pattern as insertAll: the helper's writes become visible together, or are
            // rolled back if it throws.
            final int _result = FavoriteDao.FavoriteDaoHelpers.replaceAll(this, items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final FavoriteEntity getByTrackRefId(final long trackRefId) {
        // LIMIT 1 keeps at most one row; when several rows share the trackRefId, which one comes
        // back is left to SQLite. No matching row yields null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite WHERE trackRefId = ? LIMIT 1", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, trackRefId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTrackRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackRefId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final FavoriteEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTrackRefId;
                _tmpTrackRefId = _cursor.getLong(_cursorIndexOfTrackRefId);
                final long _tmpOrder;
                _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                final Clock _tmpCreatedAt;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateTimeConverter.toClock(_tmp);
                _result = new FavoriteEntity(_tmpId, _tmpTrackRefId, _tmpOrder, _tmpCreatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList getByIds(final Set ids) {
        // The helper reads inside a transaction so all of its queries see one state of the table.
        // The transaction is still marked successful so that it ends normally.
        __db.beginTransaction();
        try {
            final ArrayList _result = FavoriteDao.FavoriteDaoHelpers.getTrackRefIds(this, ids);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    public final ReplaceTask insertMany(final ArrayList items) {
        // The adapter's insertAll runs inside this transaction, so items inserted before a failure
        // are rolled back along with it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final ReplaceTask _result = __insertionAdapterOfFavoriteEntity.insertAll(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /** insertMany under the name FavoriteDao.FavoriteDaoHelpers calls. */
    public final ReplaceTask insertAll2(final ArrayList items) {
        return insertMany(items);
    }
}
