/*
 * Holds the settings used to build and open a database: helper factory, name, migrations,
 * callbacks, executors, journal mode, an input stream to copy from, type converters and
 * auto-migration specs. The constructor stores its arguments as given, except that a null type
 * converter or auto-migration list becomes an empty list. It also derives multiInstanceEnabled
 * from whether an intent was passed. isMigrationRequired combines the downgrade flag,
 * requireMigration and the set of exempt versions to decide whether a version change needs a
 * migration.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
  public final SupportSQLiteOpenHelper.b openHelperFactory;
  public final Context context;
  public final String databaseName;
  public final DatabaseDefinition.MigrationContainer migrationContainer;
  /**
   * May be null; isMigrationRequired treats null as meaning no version is exempt.
   */
  public final Set<Integer> migrationNotRequiredFrom;
  public final List<DatabaseDefinition.Callback> callbacks;
  public final boolean allowMainThreadQueries;
  public final DatabaseDefinition.JournalMode journalMode;

  public final Executor queryExecutor;

  public final Executor transactionExecutor;

  public final Intent multiInstanceIntent;

  /**
   * True when a multi-instance intent was given.
   */
  public final boolean multiInstanceEnabled;

  public final boolean requireMigration;

  /**
   * Only matters when fromVersion is greater than toVersion, and then it overrides
   * requireMigration.
   */
  public final boolean allowDowngradeWithoutMigration;

  public final List<Object> typeConverters;

  public final List<MigrationSpec> autoMigrationSpecs;

  public final Callable<InputStream> copyFromInputStream;

  /**
   * Not set by the constructor.
   */
  public DatabaseDefinition.CopyCallback copyCallback;

  @SuppressLint("LambdaLast")
  public DatabaseConfig(Context context,
                               String name,
                               SupportSQLiteOpenHelper.b openHelperFactory,
                               DatabaseDefinition.MigrationContainer migrationContainer,
                               List<DatabaseDefinition.Callback> callbacks,
                               boolean allowMainThreadQueries,
                               DatabaseDefinition.JournalMode journalMode,
                               Executor queryExecutor,
                               Executor transactionExecutor,
                               Intent multiInstanceIntent,
                               boolean requireMigration,
                               boolean allowDowngradeWithoutMigration,
                               Set<Integer> migrationNotRequiredFrom,
                               String copyFromAssetPath,
                               File copyFromFile,
                               Callable<InputStream> copyFromInputStream,
                               DatabaseDefinition.CopyCallback copyCallback,
                               List<Object> typeConverters,
                               List<MigrationSpec> autoMigrationSpecs) {
    this.openHelperFactory = openHelperFactory;
    this.context = context;
    this.databaseName = name;
    this.migrationContainer = migrationContainer;
    this.callbacks = callbacks;
    this.allowMainThreadQueries = allowMainThreadQueries;
    this.journalMode = journalMode;
    this.queryExecutor = queryExecutor;
    this.transactionExecutor = transactionExecutor;
    this.multiInstanceIntent = multiInstanceIntent;
    // Derived rather than passed in, so it always matches whether multiInstanceIntent is null.
    this.multiInstanceEnabled = multiInstanceIntent != null;
    this.requireMigration = requireMigration;
    this.allowDowngradeWithoutMigration = allowDowngradeWithoutMigration;
    this.migrationNotRequiredFrom = migrationNotRequiredFrom;
    this.copyFromInputStream = copyFromInputStream;
    // A null list becomes an empty one, so readers of these two fields can iterate without a null
    // check.
    this.typeConverters = typeConverters == null ? Collections.<Object>emptyList() : typeConverters;
    this.autoMigrationSpecs = autoMigrationSpecs == null ? Collections.<MigrationSpec>emptyList()
            : autoMigrationSpecs;
  }

  /**
   * Returns whether a migration is required from the specified version.
   */
  public boolean isMigrationRequired(int fromVersion, int toVersion) {
    boolean isDowngrade = fromVersion > toVersion;
    // Checked first: a downgrade with allowDowngradeWithoutMigration returns false before
    // requireMigration is looked at.
    if (isDowngrade && allowDowngradeWithoutMigration) {
      return false;
    }
    // Example: with requireMigration true and an exempt set of {3}, going from 3 to 4 gives false
    // and from 2 to 4 gives true. A downgrade from 5 to 4 without the downgrade flag also gives
    // true. With requireMigration false, every case gives false.
    return requireMigration
            && (migrationNotRequiredFrom == null
            || !migrationNotRequiredFrom.contains(fromVersion));
  }
}
