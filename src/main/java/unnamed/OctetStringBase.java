/*
 * Represents an ASN.1 primitive whose content is a byte array, and converts other objects into it.
 * Instances come from the constructors, fromBytes, getTagged or getInstance, and TYPE lets shared
 * decoding code rebuild one from a DEROctetString's octets. Equality, hashing, encoding and
 * getString all read the single contents field. encode writes those bytes with the number 27,
 * which is also given to TYPE.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.util.Strings;

public abstract class OctetStringBase
    extends ASN1Primitive 
    implements Encodable
{
    /**
     * getTagged and getInstance decode through TYPE. build turns a parsed octet string into this
     * type by passing its octets to fromBytes.
     */
    static final PrimitiveType TYPE = new PrimitiveType(OctetStringBase.class, 27)
    {
        @Override
        public ASN1Primitive build(DEROctetString octStr)
        {
            return OctetStringBase.fromBytes(octStr.getOctets());
        }
    };

    /**
     * Raw content bytes, read by equality, hashing, encoding, length calculation and getString.
     */
    final byte[] contents;

    public OctetStringBase(String string)
    {
        this.contents = Strings.i(string);
    }

    public OctetStringBase(byte[] contents, boolean clone)
    {
        // With clone false, the caller's array becomes this field itself, so later changes by the
        // caller show through in this instance.
        this.contents = clone ? ByteArrays.clone(contents) : contents;
    }

    public static OctetStringBase fromBytes(byte[] contents)
    {
        return new PlainOctetString(contents, false);
    }

    public static OctetStringBase getTagged(ASN1TaggedObject tagged, boolean explicit)
    {
        return (OctetStringBase)TYPE.getTagged(tagged, explicit);
    }

    /**
     * return an instance from the given object.
     *
     * @param obj the object we want converted.
     * @exception IllegalArgumentException if the object cannot be converted.
     */
    public static OctetStringBase getInstance(Object obj)
    {
        // Null passes straight through and returns null instead of throwing.
        if (obj == null || obj instanceof OctetStringBase)
        {
            return (OctetStringBase)obj;
        }

        // A wrapper is asked for its primitive form. If that form is not this type, the byte[]
        // check and the final throw follow.
        if (obj instanceof Asn1Encodable)
        {
            ASN1Primitive primitive = ((Asn1Encodable)obj).toAsn1Primitive();

            if (primitive instanceof OctetStringBase)
            {
                return (OctetStringBase)primitive;
            }
        }

        if (obj instanceof byte[])
        {
            try
            {
                // Any decode failure is rethrown as IllegalArgumentException carrying the original
                // exception's text.
                return (OctetStringBase)TYPE.decode((byte[])obj);
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }

        // obj cannot be null here, because the first check already returned for null.
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    @Override
    public final boolean asn1Equals(ASN1Primitive o)
    {
        if (!(o instanceof OctetStringBase))
        {
            return false;
        }

        OctetStringBase other = (OctetStringBase)o;

        // Only the content bytes are compared, so different subclasses holding equal bytes count
        // as equal.
        return ByteArrays.areEqual(this.contents, other.contents);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException
    {
        out.writeEncoded(withTag, 27, contents);
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        // The length depends only on withTag and contents.length, the same inputs that encode
        // passes to writeEncoded.
        return Asn1OutputStream.encodingLength(withTag, contents.length);
    }

    /**
     * return the octets making up the octet string.
     *
     * @return the contents of the octet string.
     */
    public final byte[] getOctets()
    {
        return ByteArrays.clone(contents);
    }

    @Override
    public final int hashCode()
    {
        return ByteArrays.hashCode(contents);
    }

    @Override
    public String toString()
    {
        return getString();
    }

    @Override
    public final String getString()
    {
        return Strings.c(contents);
    }
}
