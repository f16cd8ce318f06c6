/*
 * Holds a header and a body byte array together in final fields, readable directly or through
 * getters.
 */
package unnamed;

public final class BytePair {
    public final byte[] header;
    public final byte[] body;

    public BytePair(byte[] header, byte[] body) {
        this.header = header;
        this.body = body;
    }

    public byte[] getHeader() {
        return header;
    }

    public byte[] getBody() {
        return body;
    }
}
