/*
 * Callback interface through which a single Uri is delivered.
 */
package unnamed;

import android.net.Uri;

public interface UriListener {
    void onUri(Uri uri);
}
