package l2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's SharedSQLiteStatement under the short name the decompiled files use: subclasses give the
 * SQL in b() or in Room's own createQuery() (each hands on to the other, so a subclass overrides
 * one of them), a() is acquire() and c(statement) is release(statement).
 */
public abstract class s_2 extends SharedSQLiteStatement {
    public s_2(RoomDatabase database) {
        super(database);
    }

    public String b() {
        return createQuery();
    }

    @Override
    protected String createQuery() {
        return b();
    }

    /** acquire(). */
    public final p2.f_2 a() {
        return new p2.f_2(acquire());
    }

    /** release(statement): hands back the statement a() gave out. */
    public final void c(p2.f_2 statement) {
        release(statement.statement);
    }
}
