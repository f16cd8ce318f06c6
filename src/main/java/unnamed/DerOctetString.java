/*
 * Builds DerOctetString values from strings, byte arrays, other octet-string objects and tagged
 * objects. Each constructor passes its value and boolean flag unchanged to the base class, and the
 * one-argument form passes false. fromObject is the general converter, and getTagged goes through
 * it or through ASN1OctetString.getInstance.
 */
package unnamed;

public class DerOctetString
    extends OctetStringBase2
{
    public DerOctetString(String string)
    {
    	this(string, false);
    }
    
    public DerOctetString(String string, boolean flag)
    {
        super(string, flag);
    }

    public DerOctetString(
            byte[]  string,
            boolean flag)
        {
            super(string, flag);
        }
    /**
     * With explicit set, or when the inner object is already this class, conversion goes through
     * fromObject; otherwise the inner primitive's octets are copied into a new instance built with
     * the flag true.
     */
    static public DerOctetString getTagged(ASN1TaggedObject obj,
                                           boolean explicit)
      {
        ASN1Primitive inner = obj.getObject();
        if (explicit ||inner instanceof DerOctetString)
          {
            return (DerOctetString) DerOctetString.fromObject(inner);
          }
        ASN1OctetString octets = ASN1OctetString.getInstance(inner);
        return new DerOctetString(octets.getOctets(), true);
      }

    public static DerOctetString fromObject(Object obj)
    {
        // A null argument yields null instead of an exception, and a DerOctetString comes back as
        // the same instance.
        if (obj==null || obj instanceof DerOctetString)
        {
            return (DerOctetString)obj;
        }
        else if (obj instanceof OctetStringBase2) {
        	OctetStringBase2 octetString = (OctetStringBase2)obj;
        	return new DerOctetString(octetString.contents,false);
        }
       else if (obj instanceof byte[])
        {
            try
            {
                // A parse failure, or parsed content of another class failing the cast, is caught
                // and rethrown as IllegalArgumentException.
                return (DerOctetString)ASN1Primitive.fromByteArray((byte[])obj);
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
            }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

}
