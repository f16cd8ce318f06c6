/*
 * Wraps a CertificateStoreParams and exposes its two optional ASN.1 sets as stores of Bouncy
 * Castle holders. getCrls reads the set from B() and builds X509CRLHolder objects; getCertificates
 * reads the set from C() and builds X509CertificateHolder objects. Both walk their set, keep only
 * elements that resolve to an ASN1Sequence, parse each one and wrap the list in a KeyValueStore.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;

public class OriginatorInfoHolder
{
    private CertificateStoreParams originatorInfo;

    public OriginatorInfoHolder(CertificateStoreParams originatorInfo)
    {
        this.originatorInfo = originatorInfo;
    }

    public CertificateSource getCrls()
    {
        TaggedSet taggedSet = originatorInfo.B();

        if (taggedSet != null)
        {
            List crls = new ArrayList(taggedSet.size());
            Enumeration en = taggedSet.P();

            while (en.hasMoreElements())
            {
                ASN1Primitive obj = ((ASN1Encodable)en.nextElement()).t();
                // Elements of any other form are skipped, so the store can hold fewer entries than
                // the set.
                if (obj instanceof ASN1Sequence)
                {
                    crls.add(new X509CRLHolder(CrlParser.C(obj)));
                }
            }

            return new KeyValueStore(crls);
        }

        // An absent set yields an empty store rather than null, so callers need no null check.
        return new KeyValueStore(new ArrayList());
    }

    public CertificateSource getCertificates()
    {
        TaggedSet taggedSet = originatorInfo.C();

        if (taggedSet != null)
        {
            List certs = new ArrayList(taggedSet.size());
            Enumeration en = taggedSet.P();

            while (en.hasMoreElements())
            {
                ASN1Primitive obj = ((ASN1Encodable)en.nextElement()).t();
                if (obj instanceof ASN1Sequence)
                {
                    certs.add(new X509CertificateHolder(CertParser.D(obj)));
                }
            }

            return new KeyValueStore(certs);
        }

        return new KeyValueStore(new ArrayList());
    }

    public CertificateStoreParams getOriginatorInfo()
    {
        return originatorInfo;
    }
}
