package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Extensions
    extends ASN1Object
{
    private Hashtable          extensions = new Hashtable();
    private Vector             ordering = new Vector();

    public Extensions(
        ASN1Sequence  seq)
    {
        Enumeration     e = seq.getObjects();

        while (e.hasMoreElements())
        {
            Extension   ext = Extension.getInstance(e.nextElement());

            if (extensions.containsKey(ext.getExtnId()))
            {
                throw new IllegalArgumentException("repeated extension found: " + ext.getExtnId());
            }

            extensions.put(ext.getExtnId(), ext);
            ordering.addElement(ext.getExtnId());
        }
    }

    /**
     * constructor from a single extension.
     */
    public Extensions(
        Extension  extension)
    {
      ordering.addElement(extension.getExtnId());
      extensions.put(extension.getExtnId(), extension);
    }

    /**
     * constructor from an array of extensions, kept in the given order.
     */
    public Extensions(
        Extension[]  extensions)
    {
        for (int i = 0; i != extensions.length; i++) {
            Extension ext = extensions[i];
            ordering.addElement(ext.getExtnId());
            this.extensions.put(ext.getExtnId(), ext);
        }
    }

    public static Extension getExtensionOf(Extensions st, ASN1ObjectIdentifier oid)
    {
        return (st == null) ? null : st.getExtension(oid);
    }

    /**
     * Returns the value of the extension for an OID.
     *
     * @param exts extensions to query
     * @param oid OID of the extension to return
     * @return ASN1Encodable value of associated extension (or null)
     */
    public static ASN1Encodable getExtensionValueOf(Extensions exts, ASN1ObjectIdentifier oid)
    {
        return (exts == null) ? null : exts.getExtensionValue(oid);
    }

    /**
     * Returns an Extensions object from a tagged object.
     *
     * @param obj the tagged object holding the object we want.
     * @param explicit true if the object is meant to be explicitly
     *              tagged false otherwise.
     */
    public static Extensions fromTagged(
        ASN1TaggedObject obj,
        boolean explicit)
    {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * Return an Extensions object from the given object.
     *
     * @param obj the object we want converted.
     */
    public static Extensions getInstance(
        Object obj)
    {
        if (obj instanceof Extensions)
        {
            return (Extensions)obj;
        }
        else if (obj != null)
        {
            return new Extensions(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public boolean sameExtensions(
        Extensions  other)
    {
        if (extensions.size() != other.extensions.size())
        {
            return false;
        }

        Enumeration k = extensions.keys();
        
        while (k.hasMoreElements())
        {
            Object  key = k.nextElement();
            if (!extensions.get(key).equals(other.extensions.get(key)))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * return an Enumeration of the extension field's object ids.
     */
    public Enumeration getExtensionOIDsEnumeration()
    {
        return ordering.elements();
    }

    /**
     * return the extension represented by the object identifier
     * passed in.
     *
     * @return the extension if it's present, null otherwise.
     */
    public Extension getExtension(
        ASN1ObjectIdentifier oid)
    {
        return (Extension)extensions.get(oid);
    }

    /**
     * return the object identifiers of all extensions, in their original order.
     */
    public ASN1ObjectIdentifier[] getExtensionOIDs()
    {
        return toOIDArray(ordering);
    }

    /**
     * return the object identifiers of the non-critical extensions.
     */
    public ASN1ObjectIdentifier[] getNonCriticalExtensionOIDs()
    {
        return this.getOIDsByCritical(false);
    }

    /**
     * return the object identifiers of the critical extensions.
     */
    public ASN1ObjectIdentifier[] getCriticalExtensionOIDs()
    {
        return this.getOIDsByCritical(true);
    }

    public final ASN1ObjectIdentifier[] getOIDsByCritical(boolean critical)
    {
        Vector oidVec = new Vector();
        for (int i=0; i!=ordering.size(); i++)
        {
            Object oid = ordering.elementAt(i);
            Extension ext = (Extension)extensions.get(oid);
            if (ext.isCritical() == critical)
            {
                oidVec.addElement(oid);
            }
        }
        return toOIDArray(oidVec);
    }

    /*
     * return the parsed value of the extension represented by the
     * object identifier passed in.
     *
     * @return the value if the extension is present, null otherwise.
     */
    public ASN1Encodable getExtensionValue(
        ASN1ObjectIdentifier oid)
    {
        Extension ext = getExtension(oid);
        if (ext != null)
        {
            return ext.getParsedValue();
        }
        return null;
    }

    public final ASN1ObjectIdentifier[] toOIDArray(Vector oidVec)
    {
        ASN1ObjectIdentifier oidAry[] = new ASN1ObjectIdentifier[oidVec.size()];
        for (int i=0; i!=oidAry.length; i++)
        {
            oidAry[i] = (ASN1ObjectIdentifier)oidVec.elementAt(i);
        }
        return oidAry;
    }

    /**
     * Encodes the extensions, in their original order, as a sequence.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector  vec = new ASN1EncodableVector(ordering.size());
        
        Enumeration e = ordering.elements();
        while (e.hasMoreElements())
        {
            ASN1ObjectIdentifier oid = (ASN1ObjectIdentifier)e.nextElement();
            Extension             ext = (Extension)extensions.get(oid);

            vec.add(ext);
        }

        return new DerSequence(vec);
    }
}
