/*
 * Provider-backed factory that builds DatabaseHelper instances from an injected context, database
 * name and schema version.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements InjectableProvider<DatabaseHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<String> dbNameProvider;
  private final Provider<Integer> schemaVersionProvider;

  public DatabaseHelperFactory(
      Provider<Context> contextProvider,
      Provider<String> dbNameProvider,
      Provider<Integer> schemaVersionProvider) {
    this.contextProvider = contextProvider;
    this.dbNameProvider = dbNameProvider;
    this.schemaVersionProvider = schemaVersionProvider;
  }

  /**
   * Reads all three providers on each call, so every get returns a new helper; the Integer schema
   * version is unboxed to int, so a null from its provider throws.
   */
  @Override public DatabaseHelper get() {
    return newInstance(contextProvider.get(), dbNameProvider.get(), schemaVersionProvider.get());
  }

  public static DatabaseHelperFactory create(
      Provider<Context> contextProvider,
      Provider<String> dbNameProvider,
      Provider<Integer> schemaVersionProvider) {
    return new DatabaseHelperFactory(contextProvider, dbNameProvider, schemaVersionProvider);
  }

  /**
   * Builds a helper directly from plain values, bypassing the providers.
   */
  public static DatabaseHelper newInstance(Context context, String dbName, int schemaVersion) {
    return new DatabaseHelper(context, dbName, schemaVersion);
  }
}
