/*
 * Holds the SQL that sets one playlist_item row's order by id.
 * PlaylistItemDaoDefaults.updateOrders binds the new order first, then the id.
 */
package app.data.dao;

public final class SetItemOrderStatement extends l2.s_2 {
    public SetItemOrderStatement(l2.l_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE playlist_item SET `order` = ? WHERE id = ?";
    }
}
