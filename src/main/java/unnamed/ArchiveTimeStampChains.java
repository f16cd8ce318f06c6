/*
 * Wraps an ASN.1 sequence whose elements are certificate chains and exposes it as an ASN1Object.
 * Every constructor stores a DERSequence. The sequence-based constructor first passes each element
 * through CertificateChain.getInstance. No shown method changes the stored sequence after
 * construction: addChain returns a new object with the chain appended, and getChains re-parses the
 * stored elements on each call.
 */
package unnamed;

import java.util.Enumeration;

public class ArchiveTimeStampChains
    extends ASN1Object
{
    /**
     * Holds the chains in insertion order. toASN1Primitive returns this same sequence as the
     * object's encoded form.
     */
    private ASN1Sequence  archiveTimeStampChains;

    public ArchiveTimeStampChains(
        ASN1Sequence sequence)
        throws IllegalArgumentException
    {
        // validating
        ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(sequence.size());
        for (Enumeration en = sequence.getObjects(); en.hasMoreElements();)
        {
            // Any exception from CertificateChain.getInstance propagates out of this constructor,
            // so an element that cannot be read as a chain fails here rather than later in
            // getChains.
            asn1EncodableVector.add(CertificateChain.getInstance(en.nextElement()));
        }
        archiveTimeStampChains = new DERSequence(asn1EncodableVector);
    }

    public ArchiveTimeStampChains(
            CertificateChain certificateChain)
    {
        this.archiveTimeStampChains = new DERSequence(certificateChain);
    }

    public ArchiveTimeStampChains(
            CertificateChain[] certificateChains)
    {
        this.archiveTimeStampChains = new DERSequence(certificateChains);
    }

    public static ArchiveTimeStampChains getInstance(
        Object obj)
    {
        if (obj instanceof ArchiveTimeStampChains)
        {
            return (ArchiveTimeStampChains)obj;
        }

        if (obj != null)
        {
            // Any other non-null object is read as a sequence and then checked element by element
            // by the constructor above; null yields null.
            return new ArchiveTimeStampChains(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    public ArchiveTimeStampChains addChain(
        CertificateChain newChain)
    {
        // Create a new sequence of size +1
        ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(archiveTimeStampChains.size() + 1);

        // Re-add all elements of this array
        for (int i = 0; i != archiveTimeStampChains.size(); i++)
        {
            asn1EncodableVector.add(archiveTimeStampChains.getObjectAt(i));
        }
        // Add new chain
        asn1EncodableVector.add(newChain);
        // The new object goes through the checking constructor, so newChain is converted like the
        // other elements. For example, adding to a two-chain object returns a three-chain object
        // while this one still holds two.
        return new ArchiveTimeStampChains(new DERSequence(asn1EncodableVector));
    }

    /** Get the individual chains held in this sequence.
     * @return An array of CertificateChain objects.
     */
    public CertificateChain[] getChains()
    {
        int count = archiveTimeStampChains.size();
        CertificateChain[] vc = new CertificateChain[count];
        for (int i = 0; i != count; i++)
        {
            // A fresh array is built on every call, so changing it does not affect the stored
            // sequence.
            vc[i] = CertificateChain.getInstance(archiveTimeStampChains.getObjectAt(i));
        }
        return vc;
    }

    public int size()
    {
        return archiveTimeStampChains.size();
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return archiveTimeStampChains;
    }

}
