/*
 * Wraps an encoded sequence whose element 0 is parsed as a PublicKeyInfo and whose element 1 is
 * parsed as a ChallengeValue, and keeps the original sequence for re-encoding.
 */
package unnamed;

public class ChallengeHolder
    extends EncodableObject
{
    private EncodedSequence pkacSeq;
    private PublicKeyInfo   spki;
    private ChallengeValue      challenge;

    public ChallengeHolder(EncodedSequence pkacSeq)
    {
        this.pkacSeq = pkacSeq;
        // Both elements are parsed once, at construction, and the getters just return the stored
        // results.
        this.spki = PublicKeyInfo.getInstance(pkacSeq.getElement(0));
        this.challenge = ChallengeValue.getInstance(pkacSeq.getElement(1));
    }

    public static ChallengeHolder getInstance(Object o)
    {
        // Returns an existing holder as is and null for null input; any other object is first
        // parsed as a sequence.
        if (o instanceof ChallengeHolder)
        {
            return (ChallengeHolder)o;
        }
        else if (o != null)
        {
            return new ChallengeHolder(EncodedSequence.getInstance(o));
        }

        return null;
    }

    public OctetStringValue getChallengeOctets()
    {
        // A challenge that is not an octet string is converted on every call into a new
        // OctetStringValue built from its string form; an octet challenge, or null, is returned as
        // stored.
        if (challenge != null && !(challenge instanceof OctetStringValue))
        {
            return new OctetStringValue(challenge.getString(), false);
        }
        return (OctetStringValue)challenge;
    }

    public ChallengeValue getChallenge()
    {
        return challenge;
    }

    public PublicKeyInfo getSpki()
    {
        return spki;
    }

    @Override
    public EncodedPrimitive toAsn1Primitive()
    {
        // Returns the sequence passed to the constructor, not one rebuilt from spki and challenge.
        return pkacSeq;
    }
}
