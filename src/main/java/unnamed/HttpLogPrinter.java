package unnamed;

/**
 * HTTP log output: a debuggable build prints to Logcat; any other build writes the lines to the
 * log file only, encrypted.
 */
public class HttpLogPrinter implements HttpLoggingInterceptor.LogPrinter {
    private final boolean debuggable;

    public HttpLogPrinter(boolean debuggable) {
        this.debuggable = debuggable;
    }

    @Override
    public Boolean shouldIgnore(String url) {
        return false;
    }

    @Override
    public boolean print(int level, String tag, String msg) {
        if (debuggable) {
            return false;
        }
        LogFileWriter.getInstance().write(tag + ":" + msg);
        return true;
    }

    @Override
    public boolean isEncryptEnabled() {
        return !debuggable;
    }

    @Override
    public String getSessionName() {
        return null;
    }

    @Override
    public String formatHeader(String key, String value) {
        return null;
    }
}
