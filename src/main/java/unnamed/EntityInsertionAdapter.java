/*
 * Inserts one T per call: the subclass's bind fills the statement obtained from a(), then
 * executeInsert returns the new row id.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends c60 {
    public EntityInsertionAdapter(w50 database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public final long insertAndReturnId(T entity) {
        final SupportSQLiteStatement stmt = a();
        try {
            bind(stmt, entity);
            return stmt.executeInsert();
        } finally {
            // Runs even when bind or the insert throws.
            f(stmt);
        }
    }
}
