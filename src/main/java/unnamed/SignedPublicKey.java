/*
 * Pairs a key signature with public key data as a value object. Equality and hash code compare
 * both parts and treat two nulls as equal. The encoding is the signature bytes followed by the key
 * bytes.
 */
package unnamed;

import java.io.IOException;

public class SignedPublicKey implements Encodable {
    private final KeySignature signature;
    private final PublicKeyData publicKey;

    public SignedPublicKey(KeySignature signature, PublicKeyData publicKey) {
        this.signature = signature;
        this.publicKey = publicKey;
    }

    public PublicKeyData getPublicKey() {
        return this.publicKey;
    }

    public KeySignature getSignature() {
        return this.signature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SignedPublicKey that = (SignedPublicKey)o;
            // A signature mismatch returns false at once; otherwise the result depends on the
            // public key alone.
            if (!(this.signature != null ? this.signature.equals(that.signature) : that.signature == null)) {
                return false;
            } else {
                return this.publicKey != null ? this.publicKey.equals(that.publicKey) : that.publicKey == null;
            }
        } else {
            return false;
        }
    }

    /**
     * Both parts must be non-null here, unlike in equals and hashCode.
     */
    @Override
    public byte[] getEncoded() throws IOException {
        // signature encoding followed by the public key encoding
        return ByteArrayBuilder.newBuilder().append(this.signature.getEncoded()).append(this.publicKey.getEncoded()).toByteArray();
    }

    @Override
    public int hashCode() {
        int result = this.signature != null ? this.signature.hashCode() : 0;
        // Combines the two hashes with the usual multiplier of 31, counting a null part as 0, so
        // objects that are equal under equals get equal hashes.
        result = 31 * result + (this.publicKey != null ? this.publicKey.hashCode() : 0);
        return result;
    }
}
