/*
 * Shared delete statement that removes every ra_playlist_removed_item row with createdAt at or
 * before the bound cutoff. For example, a cutoff of 1000 removes rows at 999 and 1000 and keeps
 * 1001.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

public final class RemovedItemDeleteQuery extends SharedSQLiteStatement {
  public RemovedItemDeleteQuery(AppDatabase_Impl database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM ra_playlist_removed_item WHERE createdAt <= ?";
  }
}
