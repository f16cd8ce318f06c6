/*
 * Holds key-generation settings whose strength, in bits, is the bit length of the domain's order;
 * for example, a 256-bit order gives a strength of 256.
 */
package unnamed;

import java.security.SecureRandom;

public class DomainKeyGenParameters
        extends KeyGenParameters {

    private DomainParameters domainParams;

    public DomainKeyGenParameters(DomainParameters domainParams, SecureRandom random) {
        super(random, domainParams.getOrder().bitLength());
        this.domainParams = domainParams;
    }

    public DomainParameters getDomainParams() {
        return domainParams;
    }
}
