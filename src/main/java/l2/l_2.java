package l2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's RoomDatabase under the short name the decompiled files use. The generated
 * AppDatabase_Impl overrides e() (createInvalidationTracker), f(config) (createOpenHelper),
 * g(specs) (getAutoMigrations), i() (getRequiredAutoMigrationSpecs) and j()
 * (getRequiredTypeConverters); the real methods hand on to them. The DAOs call b(), c(), d(sql),
 * k() and o().
 */
public abstract class l_2 extends RoomDatabase {
    /** mCallbacks as an ArrayList (the Room builder keeps its callbacks in one); set in init. */
    public ArrayList g;

    /**
     * Room 2.3 has no auto-migrations; the list from g(...) is added to the configuration's
     * migrations here, as Room 2.4's init does, unless a path between the same versions is there.
     */
    @Override
    public void init(DatabaseConfiguration configuration) {
        for (Object migration : g(new LinkedHashMap())) {
            Migration m = (Migration) migration;
            if (configuration.migrationContainer.findMigrationPath(m.startVersion, m.endVersion) == null) {
                configuration.migrationContainer.addMigrations(m);
            }
        }
        super.init(configuration);
        g = mCallbacks == null || mCallbacks instanceof ArrayList ? (ArrayList) mCallbacks : new ArrayList(mCallbacks);
    }

    /** createInvalidationTracker(). */
    protected abstract InvalidationTracker e();

    /** createOpenHelper(config); the configuration is handed on as l2.b_2. */
    protected abstract p2.c_2 f(b_2 config);

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return f(new b_2(config)).helper;
    }

    /** getAutoMigrations(specs) of Room 2.4: none unless overridden. */
    public List g(LinkedHashMap autoMigrationSpecs) {
        return Collections.emptyList();
    }

    /** getRequiredAutoMigrationSpecs() of Room 2.4: none unless overridden. */
    public Set<Class<Object>> i() {
        return Collections.emptySet();
    }

    /** getRequiredTypeConverters(). */
    public Map<Class<?>, List<Class<?>>> j() {
        return super.getRequiredTypeConverters();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return j();
    }

    /** internalInitInvalidationTracker(db). */
    protected final void l(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    /** assertNotSuspendingTransaction(). */
    public final void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction(). */
    public final void c() {
        beginTransaction();
    }

    /** compileStatement(sql). */
    public final p2.f_2 d(String sql) {
        return new p2.f_2(compileStatement(sql));
    }

    /** endTransaction(). */
    public final void k() {
        endTransaction();
    }

    /** setTransactionSuccessful(). */
    public final void o() {
        setTransactionSuccessful();
    }

    /**
     * The decompiled AppDatabase_Impl has no clearAllTables() and no file calls it, so there is
     * no table list here to clear.
     */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables is not part of this database");
    }
}
