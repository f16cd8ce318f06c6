/*
 * Carries an error code and a timestamp alongside the usual message and cause, and round-trips
 * through a Bundle. toBundle stores the code, the timestamp, the message and the cause's class
 * name and message. The Bundle constructor reads them back and rebuilds the cause through
 * deserializeCause. Only the cause's type and message survive, not its stack trace or its own
 * cause.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

/** An exception with an error code and a timestamp that can be stored in a {@link Bundle}. */
public class RemoteSessionException extends Exception implements Bundleable {

    public final int errorCode;
    public final long timestampMs;

    static {
        Bundleable.BundleCreator<RemoteSessionException> creator = RemoteSessionException::new;
    }

    /** Creates a new instance with the given message, cause, error code and timestamp. */
    public RemoteSessionException(String message, Throwable cause, int errorCode, long timestampMs) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestampMs = timestampMs;
    }

    // Bundleable implementation

    private static final String FIELD_ERROR_CODE = keyForIndex(0);
    /**
     * Keys are the indices written in base 36, so indices 0 to 4 become the single characters 0 to
     * 4.
     */
    private static final String FIELD_TIMESTAMP_MS = keyForIndex(1);

    private static final String FIELD_ERROR_MESSAGE = keyForIndex(2);
    private static final String FIELD_ERROR_CAUSE_NAME = keyForIndex(3);
    private static final String FIELD_ERROR_CAUSE_MESSAGE = keyForIndex(4);

    public static Throwable createThrowable(Class<?> clazz, String message) throws Exception {
        // Requires a public constructor taking one String; getConstructor throws
        // NoSuchMethodException otherwise.
        Constructor<?> constructor = clazz.getConstructor(String.class);
        return (Throwable) constructor.newInstance(message);
    }

    public static RemoteException createRemoteException(String message) {
        return new RemoteException(message);
    }

    /** Restores an instance from a {@link Bundle} created by {@link #toBundle()}. */
    public RemoteSessionException(Bundle bundle) {
        // Missing entries fall back to error code 1000 and to the current elapsedRealtime as the
        // timestamp.
        this(
                /* message= */ bundle.getString(FIELD_ERROR_MESSAGE),
                /* cause= */ deserializeCause(bundle),
                /* errorCode= */ bundle.getInt(FIELD_ERROR_CODE, 1000),
                /* timestampMs= */ bundle.getLong(FIELD_TIMESTAMP_MS, SystemClock.elapsedRealtime())
        );
    }

    public static Throwable deserializeCause(Bundle bundle) {
        String className = bundle.getString(FIELD_ERROR_CAUSE_NAME);
        String message = bundle.getString(FIELD_ERROR_CAUSE_MESSAGE);
        Throwable cause = null;
        // With no class name the cause is null. Otherwise the named class is loaded and
        // initialized through this class's loader and, if it is a Throwable, built from the stored
        // message. Any failure along the way, or a name that is not a Throwable, yields a
        // RemoteException with that message instead.
        if (!TextUtils.isEmpty(className)) {
            try {
                Class<?> clazz =
                        Class.forName(className, /* initialize= */ true, RemoteSessionException.class.getClassLoader());
                if (Throwable.class.isAssignableFrom(clazz)) {
                    cause = createThrowable(clazz, message);
                }
                if (cause != null) {
                    return cause;
                }
            } catch (Throwable ignored) {
                // fall through
            }
            cause = createRemoteException(message);
        }
        return cause;
    }

    public static String keyForIndex(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    /** {@inheritDoc} */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_ERROR_CODE, errorCode);
        bundle.putLong(FIELD_TIMESTAMP_MS, timestampMs);
        bundle.putString(FIELD_ERROR_MESSAGE, this.getMessage());
        Throwable cause = getCause();
        if (cause != null) {
            bundle.putString(FIELD_ERROR_CAUSE_NAME, cause.getClass().getName());
            bundle.putString(FIELD_ERROR_CAUSE_MESSAGE, cause.getMessage());
        }
        return bundle;
    }
}
