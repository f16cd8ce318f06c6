package unnamed;

/** Trace lines of the device-log upload, written to the app log. */
public class TraceLogger {
    public static void log(String msg) {
        Logger.d(msg);
    }
}
