/*
 * Declares conversion between byte arrays and char arrays, with a block size.
 */
package unnamed;

public interface CharByteCodec {

    public char[] bytesToChars(byte[] bytes);

    public byte[] charsToBytes(char[] characters);

    public int getBlockSize();

}
