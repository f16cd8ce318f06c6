/*
 * Constant object identifiers named id_alg_xmss and id_alg_xmssmt; as interface fields they are
 * implicitly public static final.
 */
package unnamed;

public interface XmssAlgorithmIds
{
    ASN1ObjectIdentifier id_alg_xmss = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

    ASN1ObjectIdentifier id_alg_xmssmt = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
