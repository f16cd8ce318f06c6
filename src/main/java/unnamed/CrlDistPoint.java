/*
 * Wraps an ASN.1 sequence of DistributionPoint entries, the form carried in the
 * cRLDistributionPoints extension. The factories accept an existing instance, a sequence, a tagged
 * object or an Extensions block, and all of them end in getInstance. The sequence is stored as
 * given and is decoded into DistributionPoint objects only when it is read.
 */
package unnamed;

import org.bouncycastle.util.Strings;

public class CrlDistPoint
    extends ASN1Object
{
    ASN1Sequence seq;

    public CrlDistPoint(ASN1Sequence seq)
    {
        this.seq = seq;
    }

    public CrlDistPoint(DistributionPoint[] distributionPoints)
    {
        this.seq = null;
        this.seq = new DerSequence(distributionPoints);
    }

    public static CrlDistPoint fromExtensions(Extensions extensions)
    {
        // Looks up the cRLDistributionPoints value; if that lookup yields null, getInstance
        // returns null instead of throwing.
        return getInstance(Extensions.getExtensionValueOf(extensions, Extension.cRLDistributionPoints));
    }

    public static CrlDistPoint fromTaggedObject(ASN1TaggedObject obj, boolean explicit)
    {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * Returns an existing CrlDistPoint unchanged, parses any other non-null object as a sequence,
     * and maps null to null.
     */
    public static CrlDistPoint getInstance(
        Object  obj)
    {
        if (obj instanceof CrlDistPoint)
        {
            return (CrlDistPoint)obj;
        }
        else if (obj != null)
        {
            return new CrlDistPoint(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public DistributionPoint[] getDistributionPoints()
    {
        // Builds a fresh array on every call, so callers may modify it without affecting the
        // stored sequence; an empty sequence gives an empty array.
        DistributionPoint[] dp = new DistributionPoint[seq.size()];

        for (int i = 0; i != seq.size(); i++)
        {
            dp[i] = DistributionPoint.getInstance(seq.getObjectAt(i));
        }

        return dp;
    }

    public ASN1Primitive toASN1Primitive()
    {
        return seq;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        String sep = Strings.lineSeparator();

        buf.append("CRLDistPoint:");
        buf.append(sep);
        DistributionPoint[] distributionPoints = getDistributionPoints();
        for (int i = 0; i != distributionPoints.length; i++)
        {
            buf.append("    ");
            buf.append(distributionPoints[i]);
            buf.append(sep);
        }

        return buf.toString();
    }
}
