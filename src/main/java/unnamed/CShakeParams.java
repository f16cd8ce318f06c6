/*
 * Carries an output length and a customization byte string and maps them to and from an ASN.1
 * sequence in which each field is left out when it holds its default: 256 for the length and an
 * empty string for the customization. The sequence constructor fills omitted fields back in from
 * those defaults, and toASN1Primitive omits them again, so the default pair round-trips as an
 * empty sequence. Byte arrays pass through ByteUtils4.copy on the way in and on the way out.
 */
package unnamed;

public class CShakeParams
    extends ASN1Object
{
    /**
     * Default length, used both when decoding a sequence that has no integer and when deciding to
     * omit the integer on encoding.
     */
    private static final int DEF_LENGTH = 256;
    private static final byte[] EMPTY_STRING = new byte[0];

    private final int outputLength;
    private final byte[] customizationString;

    public CShakeParams(int outputLength)
    {
        this.outputLength = outputLength;
        this.customizationString = EMPTY_STRING;
    }

    public CShakeParams(int outputLength, byte[] customizationString)
    {
        this.outputLength = outputLength;
        this.customizationString = ByteUtils4.copy(customizationString);
    }

    /**
     * Accepts at most two elements; a larger sequence throws IllegalArgumentException. A
     * one-element sequence is told apart by type: an Asn1Integer sets the length and leaves the
     * string empty, while anything else is read through EncodedKeyData as the string, with the
     * length set to 256.
     */
    public CShakeParams(ASN1Sequence seq)
    {
        if (seq.size() > 2)
        {
            throw new IllegalArgumentException("sequence size greater than 2");
        }

        if (seq.size() == 2)
        {
            this.outputLength = Asn1Integer.getInstance(seq.getObjectAt(0)).intValue();
            this.customizationString = ByteUtils4.copy(EncodedKeyData.getInstance(seq.getObjectAt(1)).getOctets());
        }
        else if (seq.size() == 1) 
        {
            if (seq.getObjectAt(0) instanceof Asn1Integer)
            {
                this.outputLength = Asn1Integer.getInstance(seq.getObjectAt(0)).intValue();
                this.customizationString = EMPTY_STRING;
            }
            else
            {
                this.outputLength = DEF_LENGTH;
                this.customizationString = ByteUtils4.copy(EncodedKeyData.getInstance(seq.getObjectAt(0)).getOctets());
            }
        }
        else
        {
            this.outputLength = DEF_LENGTH;
            this.customizationString = EMPTY_STRING;
        }
    }

    /**
     * Returns the argument itself when it is already a CShakeParams, null for null, and otherwise
     * parses it as a sequence.
     */
    public static CShakeParams getInstance(Object o)
    {
        if (o instanceof CShakeParams)
        {
            return (CShakeParams)o;
        }
        if (o != null)
        {
            return new CShakeParams(ASN1Sequence.getInstance(o));
        }

        return null;
    }

    public byte[] getCustomizationString()
    {
        return ByteUtils4.copy(customizationString);
    }

    public int getOutputLength()
    {
        return outputLength;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        // For example, length 512 with an empty string encodes as a sequence holding only the
        // integer, which the one-element branch of the sequence constructor reads back as length
        // 512.
        if (outputLength != DEF_LENGTH)   // default value
        {
            v.add(new Asn1Integer(outputLength));
        }

        if (customizationString.length != 0)   // default value
        {
            v.add(new DerEncodedHolder(getCustomizationString()));
        }

        return new DerSequence(v);
    }
}
