/*
 * Shared single-statement delete that removes every favorite row with a given trackRefId; the
 * caller binds that value as parameter 1 before executing.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavoriteDeleteByTrackRefIdQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM favorite WHERE trackRefId = ?";
    }

    public FavoriteDeleteByTrackRefIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
