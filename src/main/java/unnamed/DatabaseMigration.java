package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Represents a migration between two versions of the database schema.
 */
public abstract class DatabaseMigration {

    /**
     * No constructor sets these; a subclass or caller fills in both.
     */
    public int startVersion;
    public int endVersion;

    /**
     * Amends the structure of the database so that it matches the new version.
     *
     * @param database The database to migrate.
     */
    public abstract void migrate(SupportSQLiteDatabase database);
}
