/*
 * Signature engines, each built from a digest, a signer and an encoding codec, which the base
 * class SignatureSpiBase keeps as its digest and signer fields along with an optional appRandom.
 * Both init methods first convert the key, then reset the digest, then put the signer into sign
 * mode (true) or verify mode (false). Every nested class only fixes one combination of digest,
 * signer and codec in its constructor and adds no other behaviour.
 */
package unnamed;

import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;

public class DigestSignature extends SignatureSpiBase {
  public DigestSignature(IncrementalDigest dig, AsymmetricSigner sig, EcPointDecoder2 dec) {
    super(dig, sig, dec);
  }

  /**
   * No algorithm parameters are reported, so callers of getParameters receive null for every
   * variant.
   */
  @Override
  public AlgorithmParameters engineGetParameters() {
    return null;
  }

  @Override
  public void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
    // The key is converted before anything is reset, so if conversion throws, the digest and
    // signer keep their previous state.
    AsymmetricKeyParams params = PrivateKeyAdapter.adapt(privateKey);
    // Resetting drops any bytes fed since the last init, so the signature covers only data passed
    // after this call.
    digest.reset();
    // Read once into a local. When no SecureRandom was supplied, the bare key parameters go to the
    // signer; otherwise they are wrapped together with it in ParametersWithRandom.
    SecureRandom appRandom = this.appRandom;
    if (appRandom == null) {
      signer.init(true, params);
    } else {
      signer.init(true, new ParametersWithRandom(params, appRandom));
    }
  }

  @Override
  public void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
    AsymmetricKeyParams params = ECKeyUtil.toKeyParameters(publicKey);
    digest.reset();
    // Verification passes no random source; false selects verify mode on the same signer that
    // signing would use.
    signer.init(false, params);
  }


  /**
   * The only variant that builds its digest directly with Md5Digest instead of through
   * DigestFactory.
   */
  public static class RawMd5 extends DigestSignature {
    public RawMd5() {
      super(new Md5Digest(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  /**
   * Der-prefixed variants pair their digest with EcCoordinateCodec.INSTANCE, and Raw-prefixed ones
   * with RawEncodingMode.INSTANCE; the digest and signer choices are otherwise the same within
   * each letter.
   */
  public static class DerDefaultDigest extends DigestSignature {
    public DerDefaultDigest() {
      super(new DefaultDigest(), new PkcsEncoding(), EcCoordinateCodec.INSTANCE);
    }
  }

  public static class RawDefaultDigest extends DigestSignature {
    public RawDefaultDigest() {
      super(new DefaultDigest(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class DerVariantC extends DigestSignature {
    public DerVariantC() {
      super(DigestFactory.digestC(), new PkcsEncoding(), EcCoordinateCodec.INSTANCE);
    }
  }

  public static class RawVariantC extends DigestSignature {
    public RawVariantC() {
      super(DigestFactory.digestC(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  /**
   * Pss-prefixed variants swap the signer for PssEncoding and always use RawEncodingMode; they
   * exist only for digests C, D, E, F and K.
   */
  public static class PssVariantC extends DigestSignature {
    public PssVariantC() {
      super(DigestFactory.digestC(), new PssEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class DerVariantD extends DigestSignature {
    public DerVariantD() {
      super(DigestFactory.digestD(), new PkcsEncoding(), EcCoordinateCodec.INSTANCE);
    }
  }

  public static class RawVariantD extends DigestSignature {
    public RawVariantD() {
      super(DigestFactory.digestD(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class PssVariantD extends DigestSignature {
    public PssVariantD() {
      super(DigestFactory.digestD(), new PssEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class DerVariantE extends DigestSignature {
    public DerVariantE() {
      super(DigestFactory.digestE(), new PkcsEncoding(), EcCoordinateCodec.INSTANCE);
    }
  }

  public static class RawVariantE extends DigestSignature {
    public RawVariantE() {
      super(DigestFactory.digestE(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class PssVariantE extends DigestSignature {
    public PssVariantE() {
      super(DigestFactory.digestE(), new PssEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class DerVariantF extends DigestSignature {
    public DerVariantF() {
      super(DigestFactory.digestF(), new PkcsEncoding(), EcCoordinateCodec.INSTANCE);
    }
  }

  public static class RawVariantF extends DigestSignature {
    public RawVariantF() {
      super(DigestFactory.digestF(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class PssVariantF extends DigestSignature {
    public PssVariantF() {
      super(DigestFactory.digestF(), new PssEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class DerVariantG extends DigestSignature {
    public DerVariantG() {
      super(DigestFactory.digestG(), new PkcsEncoding(), EcCoordinateCodec.INSTANCE);
    }
  }

  public static class RawVariantG extends DigestSignature {
    public RawVariantG() {
      super(DigestFactory.digestG(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class DerVariantH extends DigestSignature {
    public DerVariantH() {
      super(DigestFactory.digestH(), new PkcsEncoding(), EcCoordinateCodec.INSTANCE);
    }
  }

  public static class RawVariantH extends DigestSignature {
    public RawVariantH() {
      super(DigestFactory.digestH(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class DerVariantI extends DigestSignature {
    public DerVariantI() {
      super(DigestFactory.digestI(), new PkcsEncoding(), EcCoordinateCodec.INSTANCE);
    }
  }

  public static class RawVariantI extends DigestSignature {
    public RawVariantI() {
      super(DigestFactory.digestI(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class DerVariantJ extends DigestSignature {
    public DerVariantJ() {
      super(DigestFactory.digestJ(), new PkcsEncoding(), EcCoordinateCodec.INSTANCE);
    }
  }

  public static class RawVariantJ extends DigestSignature {
    public RawVariantJ() {
      super(DigestFactory.digestJ(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class DerVariantK extends DigestSignature {
    public DerVariantK() {
      super(DigestFactory.digestK(), new PkcsEncoding(), EcCoordinateCodec.INSTANCE);
    }
  }

  public static class RawVariantK extends DigestSignature {
    public RawVariantK() {
      super(DigestFactory.digestK(), new PkcsEncoding(), RawEncodingMode.INSTANCE);
    }
  }

  public static class PssVariantK extends DigestSignature {
    public PssVariantK() {
      super(DigestFactory.digestK(), new PssEncoding(), RawEncodingMode.INSTANCE);
    }
  }


  /**
   * In the Wrapped variants PkcsEncoding gets its own DigestWrapper around a second digest from
   * the same factory method. The two digests are separate objects, so the one passed first and the
   * one inside the signer hold independent state.
   */
  public static class WrappedRawC extends DigestSignature {
    public WrappedRawC() {
      super(DigestFactory.digestC(),
          new PkcsEncoding(new DigestWrapper(DigestFactory.digestC())),
          RawEncodingMode.INSTANCE);
    }
  }

  public static class WrappedRawD extends DigestSignature {
    public WrappedRawD() {
      super(DigestFactory.digestD(),
          new PkcsEncoding(new DigestWrapper(DigestFactory.digestD())),
          RawEncodingMode.INSTANCE);
    }
  }

  public static class WrappedRawE extends DigestSignature {
    public WrappedRawE() {
      super(DigestFactory.digestE(),
          new PkcsEncoding(new DigestWrapper(DigestFactory.digestE())),
          RawEncodingMode.INSTANCE);
    }
  }

  public static class WrappedRawF extends DigestSignature {
    public WrappedRawF() {
      super(DigestFactory.digestF(),
          new PkcsEncoding(new DigestWrapper(DigestFactory.digestF())),
          RawEncodingMode.INSTANCE);
    }
  }

  public static class WrappedRawG extends DigestSignature {
    public WrappedRawG() {
      super(DigestFactory.digestG(),
          new PkcsEncoding(new DigestWrapper(DigestFactory.digestG())),
          RawEncodingMode.INSTANCE);
    }
  }

  public static class WrappedRawH extends DigestSignature {
    public WrappedRawH() {
      super(DigestFactory.digestH(),
          new PkcsEncoding(new DigestWrapper(DigestFactory.digestH())),
          RawEncodingMode.INSTANCE);
    }
  }

  public static class WrappedRawI extends DigestSignature {
    public WrappedRawI() {
      super(DigestFactory.digestI(),
          new PkcsEncoding(new DigestWrapper(DigestFactory.digestI())),
          RawEncodingMode.INSTANCE);
    }
  }

  public static class WrappedRawJ extends DigestSignature {
    public WrappedRawJ() {
      super(DigestFactory.digestJ(),
          new PkcsEncoding(new DigestWrapper(DigestFactory.digestJ())),
          RawEncodingMode.INSTANCE);
    }
  }

  public static class WrappedRawK extends DigestSignature {
    public WrappedRawK() {
      super(DigestFactory.digestK(),
          new PkcsEncoding(new DigestWrapper(DigestFactory.digestK())),
          RawEncodingMode.INSTANCE);
    }
  }

  /**
   * Both digest arguments are distinct CShakeXof(128) objects, one used directly and one wrapped
   * for the signer, as in the Wrapped variants.
   */
  public static class RawShake128 extends DigestSignature {
    public RawShake128() {
      super(new CShakeXof(128),
          new PkcsEncoding(new DigestWrapper(new CShakeXof(128))),
          RawEncodingMode.INSTANCE);
    }
  }

  /**
   * Same layout as RawShake128, with two separate CShakeXof(256) objects.
   */
  public static class RawShake256 extends DigestSignature {
    public RawShake256() {
      super(new CShakeXof(256),
          new PkcsEncoding(new DigestWrapper(new CShakeXof(256))),
          RawEncodingMode.INSTANCE);
    }
  }

}
