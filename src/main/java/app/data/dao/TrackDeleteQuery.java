/*
 * Shared statement that deletes the track rows whose refId equals the single bound parameter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TrackDeleteQuery extends SharedSQLiteStatement {
  public TrackDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM track WHERE refId = ?";
  }
}
