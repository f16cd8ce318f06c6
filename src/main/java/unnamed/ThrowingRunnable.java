/*
 * A task like Runnable whose run method may throw a checked Exception.
 */
package unnamed;

public interface ThrowingRunnable {
	void run() throws Exception;
}
