/*
 * Declares access to track_history rows and carries TrackHistoryDaoTransactions, whose
 * upsertLastPlayed performs the read-then-write behind recording a play. The method reads the
 * first row for the trackRefId and closes that cursor. It then, in a transaction of its own,
 * either updates that row with the new lastPlayedAt or inserts a new row. It works on a
 * TrackHistoryDaoImpl passed in, using that object's database, updateAdapter and insertAdapter
 * fields.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.converter.DateTimeConverter;
import app.data.entity.TrackHistoryEntity;

import java.util.ArrayList;
import java.util.Set;

public interface TrackHistoryDao {
  /**
   * 记录 track 的最后播放时间: 已有记录则更新 lastPlayedAt, 否则插入新记录.
   */
  void setLastPlayed(long trackRefId, app.time.Clock playedAt);

  int deleteByIds(Set<Long> ids);

  ArrayList<TrackHistoryEntity> getRecent(int limit);

  int count();

  public static final class TrackHistoryDaoTransactions {
    public static void upsertLastPlayed(TrackHistoryDaoImpl _this, long trackRefId,
        app.time.Clock playedAt) {
      // LIMIT 1 means at most one existing row is read for the track.
      final String _sql = "SELECT * FROM track_history WHERE trackRefId = ? LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, trackRefId);
      _this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(_this.database, _statement, false);
      final TrackHistoryEntity existing;
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTrackRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackRefId");
        final int _cursorIndexOfLastPlayedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedAt");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        // On an empty result, existing is null, which selects the insert branch below.
        if (_cursor.moveToFirst()) {
          final long _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpTrackRefId = _cursor.getLong(_cursorIndexOfTrackRefId);
          final Long _tmpLastPlayedAt;
          if (_cursor.isNull(_cursorIndexOfLastPlayedAt)) {
            _tmpLastPlayedAt = null;
          } else {
            _tmpLastPlayedAt = _cursor.getLong(_cursorIndexOfLastPlayedAt);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // Both stored timestamps go through DateTimeConverter.fromTimestamp, and a NULL column
          // is passed on as null.
          existing = new TrackHistoryEntity(_tmpId, _tmpTrackRefId,
              DateTimeConverter.fromTimestamp(_tmpLastPlayedAt), DateTimeConverter.fromTimestamp(_tmpCreatedAt));
        } else {
          existing = null;
        }
      } finally {
        // The cursor is closed and the query released before any write starts.
        _cursor.close();
        _statement.release();
      }
      if (existing != null) {
        // Only lastPlayedAt changes; id, trackRefId and createdAt are copied from the row read
        // above. For example, a row created at T0 and played again at T2 ends with createdAt T0
        // and lastPlayedAt T2.
        final TrackHistoryEntity updated = new TrackHistoryEntity(existing.id, existing.trackRefId, playedAt, existing.createdAt);
        _this.database.assertNotSuspendingTransaction();
        _this.database.beginTransaction();
        try {
          _this.updateAdapter.handle(updated);
          _this.database.setTransactionSuccessful();
        } finally {
          _this.database.endTransaction();
        }
      } else {
        // A new row starts with id 0, and its createdAt comes from app.time.Clock.now() at insert time.
        final TrackHistoryEntity row = new TrackHistoryEntity(0, trackRefId, playedAt, app.time.Clock.now());
        _this.database.assertNotSuspendingTransaction();
        _this.database.beginTransaction();
        try {
          // The returned row id is not used.
          _this.insertAdapter.insertAndReturnId(row);
          _this.database.setTransactionSuccessful();
        } finally {
          _this.database.endTransaction();
        }
      }
    }
  }
}
