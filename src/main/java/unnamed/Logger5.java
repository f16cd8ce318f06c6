package unnamed;

/**
 * The same logger as {@link Logger} under the name the application and screens use.
 */
public class Logger5 extends Logger {
}
