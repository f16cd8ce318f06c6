/*
 * Pairs a TbsCertificateList with an optional Extensions block and encodes them as a one- or
 * two-element DER sequence. Decoding reads element 0 as the details and element 1, when present,
 * as the extensions. Encoding omits the extensions when they are null, so a decoded entry
 * re-encodes with the same element count.
 */
package unnamed;

import java.io.IOException;

public class CrlEntry
    extends ASN1Object
{
    private TbsCertificateList certDetails;
    private Extensions crlEntryDetails;

    public CrlEntry(ASN1Sequence seq)
    {
        this.certDetails = TbsCertificateList.getInstance(seq.getObjectAt(0));

        // The extensions element is optional; a one-element sequence leaves crlEntryDetails null.
        if (seq.size() > 1)
        {
            this.crlEntryDetails = Extensions.getInstance(seq.getObjectAt(1));
        }
    }

    public CrlEntry(TbsCertificateList certDetails)
    {
        this.certDetails = certDetails;
    }

    public CrlEntry(TbsCertificateList certDetails, Extensions crlEntryDetails)
    {
        this.certDetails = certDetails;
        this.crlEntryDetails = crlEntryDetails;
    }

    public CrlEntry(TbsCertificateList certDetails, ReasonFlags revocationReason)
        throws IOException
    {
        this.certDetails = certDetails;
        // Wraps the reason in a single non-critical reasonCode extension; the IOException comes
        // from Extension.create.
        this.crlEntryDetails = new Extensions(Extension.create(Extension.reasonCode, false, revocationReason));
    }

    public static CrlEntry getInstance(
        Object  o)
    {
        if (o instanceof CrlEntry)
        {
            return (CrlEntry)o;
        }

        return o != null ? new CrlEntry(ASN1Sequence.getInstance(o)) : null;
    }

    public TbsCertificateList getCertDetails()
    {
        return certDetails;
    }

    public Extensions getCrlEntryDetails()
    {
        return crlEntryDetails;
    }

    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(certDetails);

        if (crlEntryDetails != null)
        {
            v.add(crlEntryDetails);
        }

        return new DerSequence(v);
    }
}
