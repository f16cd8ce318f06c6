/*
 * Wraps an ASN.1 sequence of inner sequences of INTEGERs. The value constructors put each integer
 * in its own one-element inner sequence, so values {1, 2} become SEQUENCE { SEQUENCE {1}, SEQUENCE
 * {2} }. A parsed sequence is kept as it is given. getIntegerValues reads only the first INTEGER
 * of each inner sequence, and getIntegerMatrix reads all of them. The stored sequence is returned
 * as the encoding.
 */
package unnamed;

import java.math.BigInteger;

public class NoticeNumberSequence
    extends ASN1Object
{
    private ASN1Sequence content;

    /**
     * Returns the same object when given an instance and null for null; anything else is wrapped
     * through its ASN1Sequence form without its elements being checked.
     */
    static public NoticeNumberSequence getInstance(Object from)
    {
        if (from instanceof NoticeNumberSequence)
        {
            return (NoticeNumberSequence)from;
        }
        else if (from != null)
        {
            return new NoticeNumberSequence(ASN1Sequence.getInstance(from));
        }

        return null;
    }

    /**
     * build a sequence holding a single sequence that contains an INTEGER
     */
    public NoticeNumberSequence(ASN1Integer integer)
    {
        // The result has one outer element: an inner sequence holding the single INTEGER.
        this(new DERSequence(new DERSequence(integer)));
    }

    /**
     * build a sequence holding a single sequence that contains a BigInteger value
     */
    public NoticeNumberSequence(BigInteger bigInt)
    {
        this(new ASN1Integer(bigInt));
    }

    /**
     * build a sequence of single component sequences
     */
    public NoticeNumberSequence(ASN1Integer[] integers)
    {
        this(new DERSequence(toSequenceArray(integers)));
    }

    /**
     * build a sequence of single component sequences
     */
    public NoticeNumberSequence(BigInteger[] array)
    {
        // Converts each BigInteger to an ASN1Integer, then the array constructor wraps each one in
        // its own inner sequence.
        this(toIntegerSequence(array));
    }

    public NoticeNumberSequence(ASN1Sequence sequence)
    {
        this.content = sequence;
    }

    /**
     * return an array of DERSequences, each containing a single INTEGER.
     */
    public static DERSequence[] toSequenceArray(ASN1Integer[] integers)
    {
        // Keeps the input order; an empty array gives an empty result and so an empty outer
        // sequence.
        int count = integers.length;
        DERSequence[] derSequences = new DERSequence[count];

        for (int i = 0; i != count; i++)
        {
            derSequences[i] = new DERSequence(integers[i]);
        }
        return derSequences;
    }

    public static ASN1Integer[] toIntegerSequence(BigInteger[] array)
    {
        int arraySize = array.length;
        ASN1Integer[] integers = new ASN1Integer[arraySize];

        for (int i = 0; i != arraySize; i++)
        {
            integers[i] = new ASN1Integer(array[i]);
        }

        return integers;
    }

    public static ASN1Integer[] toIntegers(ASN1Sequence sequence)
    {
        int count = sequence.size();
        ASN1Integer[] integers = new ASN1Integer[count];

        for (int i = 0; i != count; i++)
        {
            integers[i] = ASN1Integer.getInstance(sequence.getObjectAt(i));
        }
        return integers;
    }

    public BigInteger[] getIntegerValues()
    {
        int count = content.size();
        BigInteger[] array = new BigInteger[count];

        for (int i = 0; i != count; i++)
        {
            ASN1Sequence derSequence = ASN1Sequence.getInstance(content.getObjectAt(i));
            // Elements after the first in an inner sequence are ignored here, and an empty inner
            // sequence has no element 0 to read.
            array[i] = ASN1Integer.getInstance(derSequence.getObjectAt(0)).getValue();
        }
        return array;
    }

    public ASN1Integer[][] getIntegerMatrix()
    {
        int count = content.size();
        ASN1Integer[][] integers = new ASN1Integer[count][];

        for (int i = 0; i != count; i++)
        {
            // This is a direct cast, unlike the getInstance calls elsewhere, so each element must
            // already be an ASN1Sequence.
            integers[i] = toIntegers((ASN1Sequence)content.getObjectAt(i));
        }
        return integers;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return content;
    }
}
