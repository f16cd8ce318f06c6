/*
 * SQLite open-helper factory. The delegate factory creates each helper from the configuration, and
 * this class wraps that helper with the callback in a SupportOpenHelperWrapper and returns the
 * wrapper.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class WrappingOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final SupportSQLiteOpenHelper.Factory delegate;
    public final DatabaseCallback callback;

    public WrappingOpenHelperFactory(SupportSQLiteOpenHelper.Factory delegate, DatabaseCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public SupportOpenHelperWrapper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new SupportOpenHelperWrapper(delegate.create(configuration), callback);
    }
}
