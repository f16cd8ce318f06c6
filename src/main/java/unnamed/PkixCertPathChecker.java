/*
 * Certificate path checker that, once init supplies validation parameters, runs each certificate
 * through a single provider routine. That routine is fed by those parameters, the time captured at
 * init and the helper. AnnotatedExceptions from the provider are turned into
 * CertPathValidatorExceptions. init must run before check, because check reads every input from
 * params.
 */
package unnamed;

import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.jce.provider.AnnotatedException;

public class PkixCertPathChecker
    implements CertPathChecker
{
    private ValidationParameters params;
    private Date      currentDate = null;
    private final JceHelper helper;

    public PkixCertPathChecker(JceHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public void init(ValidationParameters params)
    {
        this.params = params;
        // The check time is fixed here, so all certificates checked after one init use the same
        // moment.
        this.currentDate = new Date();
    }

    public void setForwardChecking(boolean forward)
        throws CertPathValidatorException
    {
        // Only reverse checking is accepted; passing true throws before any state changes.
        if (forward)
        {
            throw new CertPathValidatorException("forward checking not supported");
        }

        this.params = null;
        this.currentDate = new Date();
    }

    @Override
    public void check(Certificate cert)
        throws CertPathValidatorException
    {
        try
        {
            // A certificate that is not an X509Certificate fails this cast with a
            // ClassCastException, which the catch below does not convert.
            org.bouncycastle.jce.provider.e.b(params, params.getPkixParameters(), currentDate, params.getValidDate(), (X509Certificate)cert, params.getSigningCert(), params.getWorkingPublicKey(), params.getCertPath().getCertificates(), helper);
        }
        catch (AnnotatedException e)
        {
            // Uses the underlying cause when there is one and the exception itself otherwise, then
            // attaches the certificate path and the current index.
            Throwable cause = (e.getCause() != null) ? e.getCause() : e;
            throw new CertPathValidatorException(e.getMessage(), cause, params.getCertPath(), params.getIndex());
        }
    }

    /**
     * Parameters passed here are ignored.
     */
    @Override
    public void setParameter(String name, Object value)
    {
    }
}
