/*
 * Binds a SearchHistoryEntity to an INSERT OR REPLACE on search_history. An id of 0 goes through
 * nullif as NULL instead of an explicit 0, and a row conflicting on a unique key is replaced.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.SearchHistoryEntity;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

public final class SearchHistoryInsertAdapter extends EntityInsertionAdapter<SearchHistoryEntity> {
  public SearchHistoryInsertAdapter(SearchHistoryDaoImpl dao, AppDatabase_Impl database) {
    super(database);
    this.dao = dao;
  }

  public final SearchHistoryDaoImpl dao;

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `search_history` (`id`,`query`,`updatedAt`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, SearchHistoryEntity entity) {
    // Positions follow the column list: 1 is id, 2 is query and 3 is updatedAt. A null query, or a
    // null timestamp from the DAO's converters, is bound as NULL.
    statement.bindLong(1, entity.id);
    if (entity.query == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.query);
    }
    final Long _tmp;
    _tmp = dao.converters.toTimestamp(entity.updatedAt);
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, _tmp);
    }
  }
}
