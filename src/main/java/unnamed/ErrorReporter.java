package unnamed;

public final class ErrorReporter {
    /**
     * Both methods have empty bodies, so calling them has no effect.
     */
    public static void reportError(Object c, Throwable e) {}
    public static void logEvent(Object c) {}
}
