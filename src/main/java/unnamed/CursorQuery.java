/*
 * Declares one operation: query a content URI and return a Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorQuery {
    Cursor query(Uri contentUri);
}
