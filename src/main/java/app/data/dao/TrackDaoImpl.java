/*
 * Implements Room access to the track table: reading one row by refId, listing rows of one type
 * code, deleting by refId, inserting one row, and applying a batch of changes. The constructor
 * builds the insert adapter, the update adapter and the shared delete statement over one database.
 * For a batch, applyChanges passes this instance to TrackDao.TrackDaoTransactions, which calls
 * back into deleteByRefId, insertAdapter and updateAdapter. Readers map every column by name into
 * a TrackEntity and convert the integer type column through converters.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.TrackConverters;
import app.data.entity.TrackEntity;
import app.data.entity.TrackSource;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import java.util.ArrayList;

public final class TrackDaoImpl implements TrackDao {
  /**
   * The database used by every statement, cursor and transaction here. It is public so that
   * TrackDaoTransactions can reach it from outside this class.
   */
  public final AppDatabase_Impl database;

  /**
   * Public so that TrackDaoTransactions.applyChanges can insert through it inside the batch
   * transaction.
   */
  public final TrackInsertAdapter insertAdapter;

  /**
   * Called only from TrackDaoTransactions.applyChanges. No method in this class uses it directly.
   */
  public final TrackUpdateAdapter updateAdapter;

  /**
   * Shared statement reused by every deleteByRefId call, including the calls made during
   * applyChanges.
   */
  public final TrackDeleteQuery deleteQuery;

  /**
   * Turns the stored integer type code back into a TrackSource when rows are read.
   */
  public final TrackConverters converters = new TrackConverters();

  public TrackDaoImpl(AppDatabase_Impl database) {
    this.database = database;
    this.insertAdapter = new TrackInsertAdapter(this, database);
    this.updateAdapter = new TrackUpdateAdapter(this, database);
    this.deleteQuery = new TrackDeleteQuery(database);
  }

  @Override
  public TrackEntity getByRefId(final long refId) {
    // LIMIT 1 stops at the first match. For refId 42, the parameter is bound to 42, and the query
    // yields one row or none.
    final String _sql = "SELECT * FROM track WHERE refId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, refId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Indices are looked up by column name once, before the row is read, so the order of SELECT
      // * does not matter. A missing column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "albumArtist");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final TrackEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final long _tmpRefId;
        _tmpRefId = _cursor.getLong(_cursorIndexOfRefId);
        final TrackSource _tmpType;
        final Integer _tmpCode;
        // A NULL type is passed to toTrackSource as null rather than going through getInt.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getInt(_cursorIndexOfType);
        }
        _tmpType = converters.toTrackSource(_tmpCode);
        final String _tmpDataId;
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _tmpDataId = null;
        } else {
          _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // durationMs, track, year, createdAt and updatedAt are primitive fields, so they are read
        // without a NULL check.
        final long _tmpDurationMs;
        _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
        final int _tmpTrack;
        _tmpTrack = _cursor.getInt(_cursorIndexOfTrack);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpArtist;
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        }
        final String _tmpArtistId;
        if (_cursor.isNull(_cursorIndexOfArtistId)) {
          _tmpArtistId = null;
        } else {
          _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
        }
        final String _tmpAlbum;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmpAlbum = null;
        } else {
          _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        }
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        final String _tmpAlbumArtist;
        if (_cursor.isNull(_cursorIndexOfAlbumArtist)) {
          _tmpAlbumArtist = null;
        } else {
          _tmpAlbumArtist = _cursor.getString(_cursorIndexOfAlbumArtist);
        }
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        // The argument order must match TrackEntity's constructor. getLocalTracks builds entities
        // the same way, so a change to the entity's fields touches both readers and both adapters.
        _result = new TrackEntity(_tmpRefId,_tmpType,_tmpDataId,_tmpUri,_tmpTitle,_tmpDurationMs,_tmpTrack,_tmpYear,_tmpArtist,_tmpArtistId,_tmpAlbum,_tmpAlbumId,_tmpAlbumArtist,_tmpGenre,_tmpFilePath,_tmpCreatedAt,_tmpUpdatedAt);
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
  public ArrayList<TrackEntity> getLocalTracks() {
    // Only rows whose type equals the bound code are returned. There is no ORDER BY, so the row
    // order is not fixed.
    final String _sql = "SELECT * FROM track WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // TrackSource.Local 对应的类型码
    _statement.bindLong(_argIndex, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "albumArtist");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // Sized to the cursor's row count. An empty result gives an empty list, not null.
      final ArrayList<TrackEntity> _result = new ArrayList<TrackEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrackEntity _item;
        final long _tmpRefId;
        _tmpRefId = _cursor.getLong(_cursorIndexOfRefId);
        final TrackSource _tmpType;
        final Integer _tmpCode;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getInt(_cursorIndexOfType);
        }
        // Same conversion as in getByRefId: a NULL type code reaches the converter as null.
        _tmpType = converters.toTrackSource(_tmpCode);
        final String _tmpDataId;
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _tmpDataId = null;
        } else {
          _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpDurationMs;
        _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
        final int _tmpTrack;
        _tmpTrack = _cursor.getInt(_cursorIndexOfTrack);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpArtist;
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        }
        final String _tmpArtistId;
        if (_cursor.isNull(_cursorIndexOfArtistId)) {
          _tmpArtistId = null;
        } else {
          _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
        }
        final String _tmpAlbum;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmpAlbum = null;
        } else {
          _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        }
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        final String _tmpAlbumArtist;
        if (_cursor.isNull(_cursorIndexOfAlbumArtist)) {
          _tmpAlbumArtist = null;
        } else {
          _tmpAlbumArtist = _cursor.getString(_cursorIndexOfAlbumArtist);
        }
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        // Each row becomes a new TrackEntity, mapped column by column exactly as in getByRefId.
        _item = new TrackEntity(_tmpRefId,_tmpType,_tmpDataId,_tmpUri,_tmpTitle,_tmpDurationMs,_tmpTrack,_tmpYear,_tmpArtist,_tmpArtistId,_tmpAlbum,_tmpAlbumId,_tmpAlbumArtist,_tmpGenre,_tmpFilePath,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteByRefId(final long refId) {
    database.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = deleteQuery.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, refId);
    try {
      database.beginTransaction();
      try {
        // Returns the number of rows removed, which is 0 when no row has this refId.
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteQuery.release(_stmt);
    }
  }

  @Override
  public void applyChanges(final ArrayList<Long> deletedRefIds, final ArrayList<TrackEntity> insertedTracks,
      final ArrayList<TrackEntity> updatedTracks) {
    // The per-step begin and end calls inside the helper nest within this outer transaction.
    // Android commits nested transactions only when the outermost one succeeds, so an exception in
    // any step rolls back the whole batch.
    database.beginTransaction();
    try {
      // Deletes run before inserts. If a refId appears in both the deleted and inserted lists, the
      // old row is therefore already gone when INSERT OR IGNORE runs, and a refId conflict cannot
      // skip the new row.
      TrackDao.TrackDaoTransactions.applyChanges(this, deletedRefIds, insertedTracks, updatedTracks);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(final TrackEntity track) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A refId of 0 is bound through nullif as NULL, so the row is written without that explicit
      // key. On a conflict, INSERT OR IGNORE writes nothing.
      final long _result = insertAdapter.insertAndReturnId(track);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
