package unnamed;

/** Settings of the PPCS video sessions. */
public final class SessionConfig {
    /** Seconds a connect may block before the device login is probed; 0 disables the probe. */
    public static int connectTimeoutSec = 20;
    /** Keep-alive of a session, in seconds, given to the SDK at initialization. */
    public static int sessAliveSec = 10;
    /** Most sessions the SDK keeps open at once. */
    public static int maxNumSess = 4;

    private SessionConfig() {
    }
}
