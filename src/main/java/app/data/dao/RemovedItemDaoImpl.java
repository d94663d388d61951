/*
 * Keeps track references in the ra_playlist_removed_item table through Room. Inserts go through
 * RemovedItemInsertAdapter and deletes go through the shared RemovedItemDeleteQuery statement.
 * Both are built once in the constructor over the same database. Each write runs in its own
 * transaction, and reads return at most 5000 ids, newest createdAt first.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.DateTimeConverter;
import app.data.entity.RecentlyAddedPlaylistRemovedItemEntity;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Recently Added Playlist 中被移除条目的 DAO.
 */
public final class RemovedItemDaoImpl implements PlaylistQueries {
  public final AppDatabase_Impl database;

  public final RemovedItemInsertAdapter insertAdapter;

  public final RemovedItemDeleteQuery deleteQuery;

  public final DateTimeConverter converters = new DateTimeConverter();

  public RemovedItemDaoImpl(AppDatabase_Impl database) {
    this.database = database;
    // The adapter gets this instance so that its bind step can reuse converters. The field
    // initializer has already set converters before this constructor body runs.
    this.insertAdapter = new RemovedItemInsertAdapter(this, database);
    this.deleteQuery = new RemovedItemDeleteQuery(database);
  }

  @Override
  public bb.b_2 insertAll(final ArrayList items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every row of the batch. On success, the list of new row ids is wrapped in bb.b_2.
      final bb.b_2 _result = new bb.b_2(insertAdapter.insertAndReturnIdsList(items));
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteBefore(final app.time.Clock createdAt) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteQuery.acquire();
    // When the converter yields null, the parameter is bound as NULL. Because createdAt <= NULL is
    // never true in SQL, that call deletes nothing and returns 0.
    final Long _tmp = converters.toTimestamp(createdAt);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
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
      // Releasing in the outer finally returns the shared statement for reuse even when the delete
      // throws.
      deleteQuery.release(_stmt);
    }
  }

  @Override
  public ArrayList<Long> getAll() {
    final String _sql = "SELECT trackRefId FROM ra_playlist_removed_item ORDER BY createdAt DESC LIMIT 5000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // The list is sized to the cursor's row count, which the LIMIT caps at 5000. A NULL
      // trackRefId becomes a null entry rather than a skipped row.
      final ArrayList<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
