/*
 * Adapts Room's RoomOpenHelper so the database code can build it from l2.b_2 and a delegate with
 * one-letter methods. The final overrides in a_2 each pass the database straight to the matching
 * abstract letter method. Subclasses therefore implement only the letters and cannot override
 * Room's names. b_2 carries the schema check back to Room unchanged.
 */
package l2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's RoomOpenHelper under the short name the decompiled files use. */
public class m_2 extends RoomOpenHelper {
    public m_2(l2.b_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        // RoomOpenHelper needs Room's own DatabaseConfiguration, so the one kept inside the b_2
        // wrapper is passed, not the wrapper.
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /**
     * RoomOpenHelper.Delegate: a = createAllTables, b = dropAllTables, c = onCreate,
     * d = onOpen, e = onPreMigrate, f = onValidateSchema.
     */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        /**
         * version is the schema version that Room's open helper compares with the version stored
         * in the database file.
         */
        public a_2(int version) {
            super(version);
        }

        public abstract void a(SupportSQLiteDatabase db);

        public abstract void b(SupportSQLiteDatabase db);

        public abstract void c(SupportSQLiteDatabase db);

        public abstract void d(SupportSQLiteDatabase db);

        public abstract void e(SupportSQLiteDatabase db);

        /**
         * The result is handed to Room as its ValidationResult; when isValid is false, Room
         * reports expectedFoundMsg.
         */
        public abstract b_2 f(SupportSQLiteDatabase db);

        @Override
        protected final void createAllTables(SupportSQLiteDatabase db) {
            a(db);
        }

        @Override
        protected final void dropAllTables(SupportSQLiteDatabase db) {
            b(db);
        }

        @Override
        protected final void onCreate(SupportSQLiteDatabase db) {
            c(db);
        }

        @Override
        protected final void onOpen(SupportSQLiteDatabase db) {
            d(db);
        }

        @Override
        protected final void onPreMigrate(SupportSQLiteDatabase db) {
            e(db);
        }

        @Override
        protected final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // b_2 subclasses ValidationResult, so it is returned as is.
            return f(db);
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
