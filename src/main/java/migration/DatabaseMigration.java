package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The automatic migration step AppDatabase_Impl lists (9 to 10). The code records no schema
 * difference between the two versions, so the step changes no table; Room validates every table
 * against the version-10 schema right after migrating, so a file whose tables differ fails there
 * instead of being altered blindly.
 */
public final class DatabaseMigration extends Migration {

    public DatabaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
    }
}
