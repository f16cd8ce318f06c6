/*
 * Builds a VPKC-type request. The add methods collect chain elements into a list, and build wraps
 * them in a ChainRequestArray. setRequestTime adds a RequestTime to the request information. Each
 * call to build copies the list at that moment, so elements added later only appear in later
 * builds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.dvcs.DVCSException;

public class CertChainRequest extends RequestBase
{
    private List chains;

    public CertChainRequest()
    {
        super(new RequestInformationBuilder(RequestType.VPKC));

        // Raw list; build copies it into a CertChainElement array, so every element added must be
        // a CertChainElement or the copy throws ArrayStoreException.
        this.chains = new ArrayList();
    }

    public void addChain(Extension dvCert)
    {
        chains.add(new CertChainElement(new ChainElementData(dvCert)));
    }

    public void addChainHolder(ChainHolder chainHolder)
    {
        chains.add(chainHolder.toChainElement());
    }

    public void addCertificate(X509CertificateHolder dvCert)
    {
        chains.add(new CertChainElement(new ChainElementData(0, dvCert.toASN1Structure())));
    }

    public CertChainRequestResult build()
        throws DVCSException
    {
        return buildRequest(new ChainRequestArray((CertChainElement[])chains.toArray(new CertChainElement[chains.size()])));
    }

    /**
     * Set the time of the request.
     *
     * @param time the time of the request.
     */
    public void setRequestTime(Date time)
    {
        requestInformationBuilder.add(new RequestTime(time));
    }
}
