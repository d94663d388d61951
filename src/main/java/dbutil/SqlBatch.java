package dbutil;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Runs several SQL statements on a database, one after another, in the order given. */
public final class SqlBatch {
    private SqlBatch() {
    }

    public static void execute(SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}
