/*
 * Parses and re-encodes the revocation record described below: a required time at index 0 and,
 * when the sequence has a second element, a reason read from an explicitly tagged object.
 * getInstance returns an existing instance unchanged, wraps anything ASN1Sequence.getInstance
 * accepts, and maps null to null. Encoding writes the time first and then, only when present, the
 * reason under explicit tag 0.
 */
package unnamed;

/**
 * The RevokedInfo object.
 * <pre>
 *    RevokedInfo ::= Sequence {
 *          revocationTime    Time,
 *          revocationReason  [0] EXPLICIT CRLReason OPTIONAL }
 * </pre>
 */
public class RevokedInfo
    extends ASN1Object
{
    private Time             revocationTime;
    private CRLReasonCode    revocationReason;

    public RevokedInfo(
        Time            revocationTime,
        CRLReasonCode   revocationReason)
    {
        this.revocationTime = revocationTime;
        this.revocationReason = revocationReason;
    }

    public RevokedInfo(
        ASN1Sequence    seq)
    {
        this.revocationTime = Time.getInstance(seq.getObjectAt(0));

        // A second element must be an ASN1TaggedObject, or the cast throws ClassCastException.
        if (seq.size() > 1)
        {
            this.revocationReason = CRLReasonCode.getInstance(
                   ASN1Util.getInstance((ASN1TaggedObject)seq.getObjectAt(1), true));
        }
    }

    /**
     * explicit tells ASN1Sequence.getInstance whether the tag wraps the sequence or replaces its
     * own tag.
     */
    public static RevokedInfo getInstanceTagged(ASN1TaggedObject obj, boolean explicit)
    {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public static RevokedInfo getInstance(
        Object  o)
    {
        if (o instanceof RevokedInfo)
        {
            return (RevokedInfo)o;
        }
        else if (o != null)
        {
            return new RevokedInfo(ASN1Sequence.getInstance(o));
        }

        return null;
    }

    public CRLReasonCode getRevocationReason()
    {
        return revocationReason;
    }

    public Time getRevocationTime()
    {
        return revocationTime;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(revocationTime);
        if (revocationReason != null)
        {
            v.add(new AsnTaggedExplicit(true, 0, revocationReason));   // add CRLReason if present
        }

        return new DERSequence(v);
    }
}
