/*
 * Shared statement with no parameters that deletes every row of search_history when executed.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

public final class SearchHistoryClearQuery extends SharedSQLiteStatement {
  public SearchHistoryClearQuery(AppDatabase_Impl database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM search_history";
  }
}
