/*
 * Loads the native CMAPICore library once when the class is first loaded, and exposes its native
 * calls for log level, invocation by name, and reading logs and events.
 */
package net.valnerel.cmapi;

class CoreIo {
    static {
        System.loadLibrary("CMAPICore");
    }

    public CoreIo() {}

    public native void setLogLevel(int level);

    public native String invoke(String funName);

    public native String readLogs(int max);

    public native String readEvents(int max);
}
