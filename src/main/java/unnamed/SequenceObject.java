/*
 * ASN.1 object that encodes as an empty DER SEQUENCE; getInstance returns its argument only when
 * it already is a SequenceObject, and null otherwise.
 */
package unnamed;

public class SequenceObject extends ASN1Object
{
    public static unnamed.SequenceObject getInstance(
        Object obj)
    {
        if (obj instanceof SequenceObject)
        {
            return (SequenceObject)obj;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
   {
     return new DERSequence(new ASN1EncodableVector());
   }
}
