/*
 * Subclasses open and close the resource; loadData opens it on the calling thread and passes the
 * result to the callback, keeping it in data so cleanup can later close it.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens the data behind a local {@link Uri} through a {@link ContentResolver}
 * and closes it again on cleanup.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    private static final String TAG = "LocalUriFetcher";

    public final Uri uri;
    public final ContentResolver contentResolver;
    public T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            // Kept in the field so cleanup can close whatever was opened.
            data = openResource(uri, contentResolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    public abstract T openResource(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException;

    public abstract void close(T data) throws IOException;

    @Override
    public void cleanup() {
        // If nothing was opened there is nothing to close; an IOException from closing is dropped.
        if (data != null) {
            try {
                close(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    /**
     * Opening happens entirely inside loadData, so cancel has nothing to stop.
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
