/*
 * Shared statement that sets one favorite row's order; parameter 1 is the new order and parameter
 * 2 the row id.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavoriteUpdateOrderQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE favorite SET `order` = ? WHERE id = ?";
    }

    public FavoriteUpdateOrderQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
