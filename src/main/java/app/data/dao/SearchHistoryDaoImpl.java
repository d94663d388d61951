/*
 * Reads and writes search_history rows through Room. Single inserts use
 * SearchHistoryInsertAdapter, and deletes by query text reuse the shared SearchHistoryDeleteQuery
 * statement. Reads return the 15 most recently updated entries. The constructor builds both
 * helpers over the same database, and the insert adapter receives this DAO so that it can use its
 * converters for updatedAt. Each write runs in its own transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.DateTimeConverter;
import app.data.entity.SearchHistoryEntity;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import java.util.ArrayList;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  public final AppDatabase_Impl database;

  public final SearchHistoryInsertAdapter insertAdapter;

  public final SearchHistoryDeleteQuery deleteQuery;

  public final DateTimeConverter converters = new DateTimeConverter();

  public SearchHistoryDaoImpl(AppDatabase_Impl database) {
    this.database = database;
    this.insertAdapter = new SearchHistoryInsertAdapter(this, database);
    this.deleteQuery = new SearchHistoryDeleteQuery(database);
    // 清空语句只创建, 不保留引用
    new SearchHistoryClearQuery(database);
  }

  @Override
  public long insert(final SearchHistoryEntity entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id reported for the INSERT OR REPLACE. If the insert throws, the
      // transaction ends without being marked successful and is rolled back.
      final long _result = insertAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteByQuery(final String query) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteQuery.acquire();
    // A null query is bound as NULL. Because `query` = NULL matches no row in SQL, such a call
    // returns 0.
    if (query == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, query);
    }
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement to the shared slot even when the
      // delete fails.
      deleteQuery.release(_stmt);
    }
  }

  @Override
  public ArrayList<SearchHistoryEntity> getHistory() {
    final String _sql = "SELECT * FROM search_history ORDER BY `updatedAt` DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is fixed at 15. For example, with 20 stored rows, only the 15 with the latest
    // updatedAt are returned, newest first.
    _statement.bindLong(_argIndex, 15);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column indices are resolved by name once, before the loop, so the order of SELECT * does
      // not matter. A missing column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final ArrayList<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistoryEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpQuery;
        if (_cursor.isNull(_cursorIndexOfQuery)) {
          _tmpQuery = null;
        } else {
          _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        }
        final app.time.Clock _tmpUpdatedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        // A NULL updatedAt reaches the converter as null instead of being read as a number.
        _tmpUpdatedAt = converters.fromTimestamp(_tmp);
        _item = new SearchHistoryEntity(_tmpId,_tmpQuery,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
