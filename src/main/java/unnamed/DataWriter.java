/*
 * Callback contract for writing a byte array at a given long position.
 */
package unnamed;

public interface DataWriter {
    void write(byte[] data, long position);
}
