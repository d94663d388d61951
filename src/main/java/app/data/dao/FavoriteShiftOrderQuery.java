/*
 * Shared statement that adds its single bound value to the order of every favorite row; binding 3
 * turns orders 1 and 2 into 4 and 5.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavoriteShiftOrderQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE favorite SET `order` = `order` + ?";
    }

    public FavoriteShiftOrderQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
