package unnamed;

/**
 * The same logger as {@link Logger} under the name the video and MVP code uses.
 */
public class Logger2 extends Logger {
    /** Turns on logging of each decoded PCM frame in the player. */
    public static boolean PCM_LOG = false;

    public interface LogInterceptor extends Logger.LogInterceptor {
    }
}
