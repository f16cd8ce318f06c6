package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives the result of a things-model operation. Only onResult must be implemented; errors and
 * timeouts are ignored unless overridden.
 */
public interface ResponseCallback<T> {
    void onResult(@NonNull EventResult<T> result);

    default void onError(int code, @NonNull String error) {
    }

    default void onTimeOut() {
    }
}
