/*
 * Null checks. requireSet throws IllegalStateException naming the required class ("X must be
 * set"). The other two methods return the value or throw NullPointerException, one of them with
 * the given message.
 */
package unnamed;

import java.util.Objects;

public final class Preconditions4 {

    public static <T> void requireSet(T instance, Class<T> requiredClass) {
        if (instance == null) {
            throw new IllegalStateException(requiredClass.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T instance) {
        return Objects.requireNonNull(instance);
    }

    public static <T> T checkNotNullWithMessage(T instance, String message) {
        return Objects.requireNonNull(instance, message);
    }

}
