package p2;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * AndroidX SQLite's SupportSQLiteStatement under the short name the decompiled files use. The
 * statements come from Room (l2.s_2.a(), l2.l_2.d(sql), l2.e_2's bind), which wrap them here.
 */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong(index, value). */
    public void i(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString(index, value). */
    public void g(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindNull(index). */
    public void N(int index) {
        statement.bindNull(index);
    }

    /** executeUpdateDelete(). */
    public int C() {
        return statement.executeUpdateDelete();
    }
}
