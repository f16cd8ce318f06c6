/*
 * Base type that stores one algorithm object identifier, set once at construction, and returns it.
 */
package unnamed;

public abstract class AlgorithmHolder {
    private final ASN1ObjectIdentifier algorithm;

    public AlgorithmHolder(ASN1ObjectIdentifier algorithm) {
        this.algorithm = algorithm;
    }
    public ASN1ObjectIdentifier getAlgorithm() {
        return algorithm;
    }
}
