/*
 * Static reporting hooks for errors and events; both bodies are empty.
 */
package unnamed;

public final class ErrorReporter {
    public static void reportError(Object source, Throwable e) {}
    public static void logEvent(Object source) {}
}
