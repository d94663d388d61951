package l2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;

/**
 * Room's EntityInsertionAdapter under the short name the decompiled files use: subclasses give the
 * SQL in b() (createQuery) and bind one entity in d(statement, entity) (bind).
 */
public abstract class e_2<T> extends EntityInsertionAdapter<T> {
    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(p2.f_2 statement, T entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        d(new p2.f_2(statement), entity);
    }

    /** insertAndReturnIdsList(entities), as the id list the decompiled DAOs expect (bb.b_2). */
    public final bb.b_2 g(Collection<? extends T> entities) {
        return new bb.b_2(insertAndReturnIdsList(entities));
    }
}
