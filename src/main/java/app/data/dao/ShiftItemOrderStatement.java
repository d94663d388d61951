/*
 * Holds the SQL that adds one amount to the order of every item in a playlist. prependTracks runs
 * it before inserting the new items.
 */
package app.data.dao;

public final class ShiftItemOrderStatement extends l2.s_2 {
    public ShiftItemOrderStatement(l2.l_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE playlist_item SET `order` = `order` + ? WHERE playlistId = ?";
    }
}
