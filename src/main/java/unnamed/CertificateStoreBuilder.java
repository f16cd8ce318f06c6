/*
 * Gathers certificates, and optionally CRLs, from CertificateSource stores or from a single
 * certificate holder. The build method turns each list into a set, wraps the sets in
 * CertificateStoreParams and returns them inside an OriginatorInfoHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSException;

public class CertificateStoreBuilder
{
    private final List  origCerts;
    private final List  origCRLs;

    public CertificateStoreBuilder(
            CertificateSource certStore)
            throws CMSException
    {
        // A null CRL store leaves origCRLs null, and build then passes null for the CRLs.
        this(certStore, null);
    }

    public CertificateStoreBuilder(
            CertificateSource certStore,
            CertificateSource crlStore)
            throws CMSException
    {
        this.origCerts = CollectionUtils2.certificatesFromStore(certStore);
        this.origCRLs = crlStore == null ? null : CollectionUtils2.crlsFromStore(crlStore);
    }

    public CertificateStoreBuilder(
            X509CertificateHolder certHolder)
    {
        this.origCerts = new ArrayList(1);
        this.origCRLs = null;

        origCerts.add(certHolder.toASN1Structure());
    }

    /**
     * Builds the originator info from the collected certificates and, if present, CRLs.
     *
     * @return an OriginatorInfoHolder based on the contents of this builder.
     */
    public OriginatorInfoHolder build()
    {
        // Null means no CRL store was given. An empty CRL list still takes this branch and becomes
        // an empty set.
        if (origCRLs != null)
        {
            return new OriginatorInfoHolder(
                    new CertificateStoreParams(
                            CollectionUtils2.createSetFromList(origCerts),
                            CollectionUtils2.createSetFromList(origCRLs)));
        }

        return new OriginatorInfoHolder(new CertificateStoreParams(CollectionUtils2.createSetFromList(origCerts), null));
    }
}
