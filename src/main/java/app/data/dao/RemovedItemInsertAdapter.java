/*
 * Binds an entity to an INSERT OR REPLACE on ra_playlist_removed_item. An id of 0 goes through
 * nullif as NULL instead of an explicit 0, and a row conflicting on a unique key is replaced.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.RecentlyAddedPlaylistRemovedItemEntity;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

public final class RemovedItemInsertAdapter extends EntityInsertionAdapter<RecentlyAddedPlaylistRemovedItemEntity> {
  public RemovedItemInsertAdapter(RemovedItemDaoImpl dao, AppDatabase_Impl database) {
    super(database);
    this.dao = dao;
  }

  public final RemovedItemDaoImpl dao;

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `ra_playlist_removed_item` (`id`,`trackRefId`,`createdAt`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, RecentlyAddedPlaylistRemovedItemEntity entity) {
    // Parameter positions follow the column list: 1 is id, 2 is trackRefId and 3 is createdAt. The
    // timestamp comes from the owning DAO's converters and is bound as NULL when the converter
    // returns null.
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.trackRefId);
    final Long _tmp;
    _tmp = dao.converters.toTimestamp(entity.createdAt);
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, _tmp);
    }
  }
}
