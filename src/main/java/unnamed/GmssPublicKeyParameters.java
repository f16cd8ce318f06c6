/*
 * Holds a GMSS public key as a byte array, which is stored and returned without copying, and
 * passes false to KeyParameters.
 */
package unnamed;

public class GmssPublicKeyParameters extends KeyParameters {
    private byte[] gmssPublicKey;

    public GmssPublicKeyParameters(byte[] gmssPublicKey, RandomSource fileChunkCache) {
        super(false, fileChunkCache);
        this.gmssPublicKey = gmssPublicKey;
    }

    public byte[] getGmssPublicKey() {
        return this.gmssPublicKey;
    }
}
