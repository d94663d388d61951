package app.migration

/** Which data migrations have run; MigrationPrefImpl keeps it in "migration_pref". */
interface MigrationPreferences
