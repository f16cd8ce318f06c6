package unnamed;

/**
 * Loads the media engine's native library once, and holds the switches for the debug dumps of
 * talkback audio (PCM, AAC, raw PCM) written under outputDir.
 */
public final class LibraryLoader {
    public static String outputDir;
    public static boolean outputPCMFile;
    public static boolean outputAACFile;
    public static boolean outputRawPCMFile;
    private static volatile boolean loaded;

    private LibraryLoader() {
    }

    /** Returns whether the native library is loaded; a missing library is logged, not thrown. */
    public static synchronized boolean load() {
        if (!loaded) {
            try {
                System.loadLibrary("kiot_media");
                loaded = true;
            } catch (UnsatisfiedLinkError e) {
                AppLogger.warn("native media library not loaded: %s", e.getMessage());
            }
        }
        return loaded;
    }

    /** Turns the debug dumps off. */
    public static void reset() {
        outputPCMFile = false;
        outputAACFile = false;
        outputRawPCMFile = false;
    }

    public static void release() {
        reset();
    }
}
