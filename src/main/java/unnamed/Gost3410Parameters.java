/*
 * ASN.1 form of GOST 34.10 parameters as a SEQUENCE of four INTEGERs in the order key size, p, q,
 * a. Instances come either from BigIntegers or from a parsed sequence through fromObject or
 * fromTagged. toASN1Primitive writes the four values in that same order, so a parse followed by an
 * encode round-trips.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public class Gost3410Parameters
    extends ASN1Object {

    int keySize;

    Asn1Integer primeP;
    Asn1Integer subgroupQ;
    Asn1Integer generatorA;


    public Gost3410Parameters(int keySize, BigInteger primeP, BigInteger subgroupQ, BigInteger generatorA)
    {
        this.keySize = keySize;
        this.primeP = new Asn1Integer(primeP);
        this.subgroupQ = new Asn1Integer(subgroupQ);
        this.generatorA = new Asn1Integer(generatorA);
    }

    public Gost3410Parameters(ASN1Sequence seq)
    {
        // Elements are read by position. A sequence shorter than four entries throws
        // NoSuchElementException, a non-integer entry throws ClassCastException, and any extra
        // entries are ignored.
        Enumeration  e = seq.getObjects();

        this.keySize = ((Asn1Integer)e.nextElement()).intValue();
        this.primeP = (Asn1Integer)e.nextElement();
        this.subgroupQ = (Asn1Integer)e.nextElement();
        this.generatorA = (Asn1Integer)e.nextElement();
    }

    public static Gost3410Parameters fromTagged(ASN1TaggedObject taggedObject, boolean explicit) {
        return fromObject(ASN1Sequence.getInstance(taggedObject, explicit));
    }

    public static Gost3410Parameters fromObject(Object obj) {
        // A null argument returns null, and an existing instance is returned unchanged.
        if (obj == null || obj instanceof Gost3410Parameters) {
            return (Gost3410Parameters)obj;
        }

        if (!(obj instanceof ASN1Sequence)) {
            throw new IllegalArgumentException("Invalid GOST3410Parameter: " + obj.getClass().getName());
        }

        return new Gost3410Parameters((ASN1Sequence) obj);
    }

    public BigInteger getGeneratorA() {
        return generatorA.getValue();
    }

    public int getKeySize() {
        return keySize;
    }

    /**
     * Returns the same stored value as getKeySize.
     */
    public int getKeySizeBits() {
        return keySize;
    }

    public BigInteger getPrimeP() {
        return primeP.getValue();
    }

    public BigInteger getSubgroupQ() {
        return subgroupQ.getValue();
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(4);

        // keySize is held as an int, so it is wrapped again here, while the other three values are
        // reused as they are.
        v.add(new Asn1Integer(keySize));
        v.add(primeP);
        v.add(subgroupQ);
        v.add(generatorA);

        return new DerSequence(v);
    }
}
