/*
 * Supplies raw data to callers as a char array or a byte array.
 */
package unnamed;

public interface RawDataProvider {

    char[] getChars();

    byte[] getBytes();

}
