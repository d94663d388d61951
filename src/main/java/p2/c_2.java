package p2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * AndroidX SQLite's SupportSQLiteOpenHelper as the generated createOpenHelper builds it: holds
 * the helper made by the configuration's factory (a_2), from a configuration (b_2).
 */
public final class c_2 {
    public final SupportSQLiteOpenHelper helper;

    c_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory,
     * allowDataLossOnRecovery). SQLite 2.1 has no data-loss-on-recovery option; it behaves as
     * false, the only value the files pass.
     */
    public static final class b_2 {
        final SupportSQLiteOpenHelper.Configuration configuration;

        public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
                boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name(name)
                    .callback(callback)
                    .noBackupDirectory(useNoBackupDirectory)
                    .build();
        }
    }

    /** SupportSQLiteOpenHelper.Factory: a(configuration) is create(configuration). */
    public static final class a_2 {
        private final SupportSQLiteOpenHelper.Factory factory;

        public a_2(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public p2.c_2 a(b_2 configuration) {
            return new p2.c_2(factory.create(configuration.configuration));
        }
    }
}
