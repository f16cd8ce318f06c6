package unnamed;

import androidx.annotation.NonNull;

/** How an ad SDK's start ends. */
public interface AdInitCallback {
    void onInitFailed(int code, @NonNull String msg);

    void onInitSuccess();
}
