package n2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's DBUtil under the short name the decompiled files use. */
public final class b_2 {
    private b_2() {
    }

    /** dropFtsSyncTriggers(db). */
    public static void a(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /** query(database, query, maybeCopy). */
    public static Cursor b(RoomDatabase database, l2.n_2 query, boolean maybeCopy) {
        return DBUtil.query(database, query.query(), maybeCopy);
    }
}
