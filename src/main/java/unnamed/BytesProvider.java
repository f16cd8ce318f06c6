/*
 * Contract for objects that can render themselves as a byte array.
 */
package unnamed;

public interface BytesProvider {

    public byte[] toBytes();
}
