/*
 * Declares one source of a long time value, read through getTime.
 */
package unnamed;

public interface TimeProvider {

    long getTime();
}
