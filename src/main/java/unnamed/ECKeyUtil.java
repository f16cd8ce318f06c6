/*
 * Converts Java elliptic-curve keys and parameter specs into this program's own parameter objects.
 * A named spec becomes an object identifier, and an explicit spec has its curve, generator, order,
 * cofactor and seed copied over. lookupDomainParameters resolves a curve name, or an OID string,
 * to domain parameters. It tries PrivateKeyAdapter first and then an optional NamedCurveCache.
 * toOid decides which of these two paths a name takes.
 */
package unnamed;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;

public class ECKeyUtil {

    public static AsymmetricKeyParams toKeyParameters(PublicKey key) throws InvalidKeyException {
        if (key instanceof BCECPublicKey) {
            return ((BCECPublicKey)key).engineGetKeyParameters();
        } else {
            return PrivateKeyAdapter.fromPublicKey(key);
        }
    }

    public static ECDomainParameters toDomainParameters(ECGenParameterSpec spec, NamedCurveCache curveCache) {
        return lookupDomainParameters(spec.getName(), curveCache);
    }

    public static ECSpecHolder toEcParameters(ECParameterSpec spec, boolean compressed) {
        ECSpecHolder parameters;
        if (spec instanceof NamedECParameterSpec) {
            NamedECParameterSpec namedSpec = (NamedECParameterSpec)spec;
            ObjectIdentifier oid = PrivateKeyAdapter.lookupOid(namedSpec.getName());
            // If the name is not a registered curve, the name text itself is used as the
            // identifier, so this constructor throws on a name that is not in dotted-number form.
            parameters = oid == null ? new ECSpecHolder(new ObjectIdentifier(namedSpec.getName())) : new ECSpecHolder(oid);
        } else if (spec == null) {
            // A null spec means implicit parameters, which are encoded as the null ASN.1 marker.
            parameters = new ECSpecHolder(NullAsn1Params.INSTANCE);
        } else {
            Curve curve = ECCurveConverter.convertCurve(spec.getCurve());
            // The compressed flag only affects how the generator point is encoded, and the int
            // cofactor is widened to BigInteger.
            ECDomainParameters domainParameters = new ECDomainParameters(curve, new EncodedKeyHolder(ECCurveConverter.convertPoint(curve, spec.getGenerator()), compressed), spec.getOrder(), BigInteger.valueOf(spec.getCofactor()), spec.getCurve().getSeed());
            parameters = new ECSpecHolder(domainParameters);
        }

        return parameters;
    }

    public static ECDomainParameters lookupDomainParameters(String name, NamedCurveCache curveCache) {
        if (name != null && name.length() >= 1) {
            // Only the part after the first space names the curve
            int spaceIndex = name.indexOf(32);
            // The index must be greater than 0, so a leading space is kept. For example, "abc def"
            // becomes "def" and " def" stays unchanged.
            if (spaceIndex > 0) {
                String curveName = name.substring(spaceIndex + 1);
                name = curveName;
            }

            // A name that parses as a dotted identifier is looked up by OID, and any other name is
            // looked up by its text.
            Object oid = toOid(name);
            if (oid == null) {
                return PrivateKeyAdapter.findDomainParamsByName(name);
            } else {
                ECDomainParameters domainParameters = PrivateKeyAdapter.findDomainParamsByOid((ObjectIdentifier)oid);
                // The cache is consulted only on this OID path, and only after the adapter finds
                // nothing.
                if (domainParameters == null && curveCache != null) {
                    domainParameters = (ECDomainParameters)curveCache.getNamedCurves().get(oid);
                }

                return domainParameters;
            }
        } else {
            return null;
        }
    }

    public static ObjectIdentifier toOid(String name) {
        // The caller must pass a non-empty name, because charAt(0) throws on an empty string. Only
        // text starting with 0, 1 or 2 is tried, so "1.2.3" is parsed, "prime" gives null, and a
        // parse failure also gives null.
        char firstChar = name.charAt(0);
        if (firstChar >= '0' && firstChar <= '2') {
            try {
                return new ObjectIdentifier(name);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }


}
