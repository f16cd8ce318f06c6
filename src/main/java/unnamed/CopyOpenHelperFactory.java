/*
 * Wraps another open-helper factory so every helper it creates is a CopyOpenHelper, built from a
 * fixed database name, file and input-stream supplier given at construction.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class CopyOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final String databaseName;
    public final File databaseFile;
    public final Callable<InputStream> inputStreamCallable;
    public final SupportSQLiteOpenHelper.Factory delegateFactory;

    public CopyOpenHelperFactory(String databaseName, File databaseFile, Callable<InputStream> inputStreamCallable, SupportSQLiteOpenHelper.Factory
            openHelperFactory) {
        this.databaseName = databaseName;
        this.databaseFile = databaseFile;
        this.inputStreamCallable = inputStreamCallable;
        this.delegateFactory = openHelperFactory;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The delegate helper is created first from the same configuration and handed in to be
        // wrapped, and the schema version is read from configuration.callback.version.
        SupportSQLiteOpenHelper openHelper = new CopyOpenHelper(configuration.context, this.databaseName, this.databaseFile, this.inputStreamCallable, configuration.callback.version, this.delegateFactory.create(configuration));
        return openHelper;
    }
}
