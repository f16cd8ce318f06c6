/*
 * Holds an RSA private key in CRT form. The modulus and private exponent go to the base class,
 * while the public exponent, both primes, their exponents and the CRT coefficient are kept here
 * and returned unchanged by getters. None of the values is checked for consistency.
 */
package unnamed;

import java.math.BigInteger;

/**
 * RSA 私钥（CRT 参数表示）参数类
 */
public class RsaPrivateCrtKeyParameters extends RsaKeyParameters {
    /** p （第一个素数）*/
    private BigInteger p;
    
    /** q （第二个素数）*/
    private BigInteger q;
    
    /** dP （p对应的私钥指数）*/
    private BigInteger dP;
    
    /** dQ （q对应的私钥指数）*/
    private BigInteger dQ;
    
    /** qInv （CRT系数）*/
    private BigInteger qInv;
    
    /**
     * Passes true, the modulus and d to the base constructor; e is stored separately in
     * publicExponent.
     */
    public RsaPrivateCrtKeyParameters(BigInteger modulus, BigInteger e, BigInteger d, BigInteger p, BigInteger q, BigInteger dP, BigInteger dQ, BigInteger qInv) {
        super(true, modulus, d);
        this.publicExponent = e;
        this.p = p;
        this.q = q;
        this.dP = dP;
        this.dQ = dQ;
        this.qInv = qInv;
    }
    
  
    
    public BigInteger getDP() {
        return dP;
    }
    
    public BigInteger getDQ() {
        return dQ;
    }
    
    public BigInteger getPrimeP() {
        return p;
    }
    
    public BigInteger getPublicExponent() {
        return publicExponent;
    }
    
    public BigInteger getPrimeQ() {
        return q;
    }
    
    public BigInteger getQInv() {
        return qInv;
    }
    
    /** e (公钥指数) */
    private BigInteger publicExponent;
}
