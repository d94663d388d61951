package l2;

import androidx.room.RoomSQLiteQuery;

/**
 * Room's RoomSQLiteQuery under the short name the decompiled files use. RoomSQLiteQuery hands out
 * pooled instances from acquire(), so this holds the acquired query; n2.b_2.b runs it.
 */
public final class n_2 {
    final RoomSQLiteQuery query;

    private n_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** The query as Room's type, for DBUtil (n2.b_2). */
    public RoomSQLiteQuery query() {
        return query;
    }

    /** RoomSQLiteQuery.acquire(sql, argCount) (the arguments come the other way round). */
    public static n_2 d(int argCount, String sql) {
        return new n_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** bindLong(index, value). */
    public void i(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindString(index, value). */
    public void g(int index, String value) {
        query.bindString(index, value);
    }

    /** bindNull(index). */
    public void N(int index) {
        query.bindNull(index);
    }

    /** release(). */
    public void f() {
        query.release();
    }
}
