/*
 * Shared statement that deletes the search_history rows whose query column equals the bound text.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

public final class SearchHistoryDeleteQuery extends SharedSQLiteStatement {
  public SearchHistoryDeleteQuery(AppDatabase_Impl database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM search_history WHERE `query` = ?";
  }
}
