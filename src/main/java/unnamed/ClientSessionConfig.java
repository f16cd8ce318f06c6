package unnamed;

import android.content.Context;

/**
 * Use {@link #create} method to create an instance.
 */

public abstract class ClientSessionConfig {
    /**
     * Returns a SessionConfigImpl holding these four arguments. Both executors are TimeProvider
     * instances.
     */
    public static ClientSessionConfig create(Context context, TimeProvider ioExecutor,
                                TimeProvider callbackExecutor, String credentialsType) {
        return new SessionConfigImpl(context, ioExecutor, callbackExecutor, credentialsType);
    }

    public abstract Context getContext();

    public abstract TimeProvider getIoExecutor();

    public abstract TimeProvider getCallbackExecutor();

    public abstract String getName();
}
