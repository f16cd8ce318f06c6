/*
 * Holds a Merkle-tree public key as a public seed plus a root, converting to and from an ASN.1
 * sequence of version 0, seed octets and root octets. Both byte arrays are copied on the way in
 * and on the way out, so callers never share the stored arrays.
 */
package unnamed;

public class MerkleTreePublicKey
        extends ASN1Object {
    private final byte[] publicSeed;
    private final byte[] root;

    public MerkleTreePublicKey(byte[] publicSeed, byte[] root) {
        this.publicSeed = ByteUtils4.copy(publicSeed);
        this.root = ByteUtils4.copy(root);
    }

    /**
     * Expects element 0 to be the integer 0, element 1 the seed and element 2 the root, which is
     * the same order that toASN1Primitive writes.
     */
    public MerkleTreePublicKey(ASN1Sequence sequence) {
        if (!Asn1Integer.getInstance(sequence.getObjectAt(0)).hasValue(0)) {
            throw new IllegalArgumentException("unknown version of sequence");
        }
        this.publicSeed = ByteUtils4.copy(EncodedKeyData.getInstance(sequence.getObjectAt(1)).getOctets());
        this.root = ByteUtils4.copy(EncodedKeyData.getInstance(sequence.getObjectAt(2)).getOctets());
    }

    /**
     * An existing instance is returned as is, null gives null, and anything else is parsed through
     * ASN1Sequence.getInstance and the sequence constructor.
     */
    public static MerkleTreePublicKey fromObject(Object object) {
        if (object instanceof MerkleTreePublicKey) {
            return (MerkleTreePublicKey) object;
        } else if (object != null) {
            return new MerkleTreePublicKey(ASN1Sequence.getInstance(object));
        } else {
            return null;
        }
    }

    public byte[] getPublicSeed() {
        return ByteUtils4.copy(this.publicSeed);
    }

    public byte[] getRoot() {
        return ByteUtils4.copy(this.root);
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        // Version 0 here must match the check in the sequence constructor, or encoded keys will be
        // rejected when read back.
        vector.add(new Asn1Integer(0L));
        vector.add(new DerEncodedHolder(this.publicSeed));
        vector.add(new DerEncodedHolder(this.root));
        return new DerSequence(vector);
    }
}
