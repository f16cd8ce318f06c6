/*
 * Logging contract with plain debug and info messages, and warn and error messages that carry a
 * Throwable.
 */
package unnamed;

public interface Logger4 {
    void debug(String message);

    void info(String message);

    void warn(String message, Throwable throwable);

    void error(String message, Throwable throwable);
}
