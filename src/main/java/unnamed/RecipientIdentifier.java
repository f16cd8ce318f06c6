/*
 * ASN.1 CHOICE holding either a TBSCertificate or an EncodedKeyData. Key data is stored under tag
 * [0] with the explicit flag false. getInstance picks a constructor from the object's runtime
 * type. getId tells the two forms apart only by whether the stored value is tagged, and re-parses
 * it into the matching type.
 */
package unnamed;

public class RecipientIdentifier
    extends ASN1Object
    implements ASN1Choice
{
    private ASN1Encodable id;

    public RecipientIdentifier(EncodedKeyData id)
    {
        // getId reads this back with the same false flag, so both sides must keep that flag.
        this.id = new AsnTaggedExplicit(false, 0, id);
    }

    public RecipientIdentifier(ASN1Primitive id)
    {
        this.id = id;
    }

    public RecipientIdentifier(TBSCertificate id)
    {
        this.id = id;
    }

    public static RecipientIdentifier getInstance(Object o)
    {
        // null comes back as null, and an existing instance is returned unchanged.
        if (o == null || o instanceof RecipientIdentifier)
        {
            return (RecipientIdentifier)o;
        }

        if (o instanceof TBSCertificate)
        {
            return new RecipientIdentifier((TBSCertificate)o);
        }

        if (o instanceof EncodedKeyData)
        {
            return new RecipientIdentifier((EncodedKeyData)o);
        }

        if (o instanceof ASN1Primitive)
        {
            // A raw primitive is kept as given; getId later treats a tagged one as key data and
            // any other as a TBSCertificate.
            return new RecipientIdentifier((ASN1Primitive)o);
        }

        throw new IllegalArgumentException("Illegal object in RecipientIdentifier: "
                        + o.getClass().getName());
    }

    public ASN1Encodable getId()
    {
        if (id instanceof ASN1TaggedObject)
        {
            // Any tagged value is read as key data, whatever its tag number.
            return EncodedKeyData.getInstance((ASN1TaggedObject)id, false);
        }
        else
        {
            return TBSCertificate.getInstance(id);
        }
    }

    public boolean isTagged()
    {
        return (id instanceof ASN1TaggedObject);
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     * <pre>
     *     RecipientIdentifier ::= CHOICE {
     *         TBSCertificate,
     *          [0] EncodedKeyData
     *  }
     * </pre>
     *
     * @return an ASN1Primitive
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // Gives the [0]-tagged form for key data, or the certificate's own encoding, matching the
        // CHOICE above.
        return id.toASN1Primitive();
    }
}
