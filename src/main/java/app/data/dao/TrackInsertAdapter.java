/*
 * Binds a TrackEntity to an INSERT OR IGNORE on the track table, used by TrackDaoImpl.insert and
 * by the batch path in TrackDao.TrackDaoTransactions. A row that hits a constraint conflict is not
 * written, and the stored row keeps its values.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.TrackEntity;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

public final class TrackInsertAdapter extends EntityInsertionAdapter<TrackEntity> {
  public TrackInsertAdapter(TrackDaoImpl dao, AppDatabase_Impl database) {
    super(database);
    this.dao = dao;
  }

  public final TrackDaoImpl dao;

  @Override
  public String createQuery() {
    // The 17 placeholders line up with the 17 listed columns. The nullif on the first placeholder
    // turns a refId of 0 into NULL.
    return "INSERT OR IGNORE INTO `track` (`refId`,`type`,`dataId`,`uri`,`title`,`durationMs`,`track`,`year`,`artist`,`artistId`,`album`,`albumId`,`albumArtist`,`genre`,`filePath`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, TrackEntity entity) {
    // Parameter positions must follow the column order in createQuery, from 1 for refId to 17 for
    // updatedAt.
    statement.bindLong(1, entity.refId);
    final Integer _tmp;
    // The type is stored as its integer code, and a null type is bound as NULL.
    if (entity.type != null) {
      _tmp = entity.type.code;
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, _tmp);
    }
    // Each String column takes bindNull for a null field and bindString otherwise.
    if (entity.dataId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.dataId);
    }
    if (entity.uri == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.uri);
    }
    if (entity.title == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.title);
    }
    // durationMs, track and year are primitives and are bound directly.
    statement.bindLong(6, entity.durationMs);
    statement.bindLong(7, entity.track);
    statement.bindLong(8, entity.year);
    if (entity.artist == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.artist);
    }
    if (entity.artistId == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.artistId);
    }
    if (entity.album == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.album);
    }
    if (entity.albumId == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.albumId);
    }
    if (entity.albumArtist == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.albumArtist);
    }
    if (entity.genre == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.genre);
    }
    if (entity.filePath == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.filePath);
    }
    // The two timestamps are plain longs on the entity, so they are bound without a converter.
    statement.bindLong(16, entity.createdAt);
    statement.bindLong(17, entity.updatedAt);
  }
}
