/*
 * Passes the given column names to DataHolder.a and leaves its other two arguments null.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class ColumnDataHolderBuilder extends DataHolder.a {
    public ColumnDataHolderBuilder(String[] columns, String column) {
        super(columns, null, null);
    }
}
