/*
 * An ASN.1 SEQUENCE of TimeAndCrlEntry items. It is built from a parsed sequence (each element
 * converted in order), from a single entry, or from an array that is copied. getInstance returns
 * an existing instance unchanged, parses any other non-null object through
 * ASN1Sequence.getInstance, and returns null for null. toArray hands out a copy, and
 * toASN1Primitive writes the entries back out as a DER sequence in stored order.
 */
package unnamed;

import java.util.Enumeration;

public class TimeStampAndCrlSequence
    extends ASN1Object
{
    private TimeAndCrlEntry[] timeStampAndCRLs;


    public TimeStampAndCrlSequence(ASN1Sequence timeStampAndCRL)
    {
        this.timeStampAndCRLs = new TimeAndCrlEntry[timeStampAndCRL.size()];
        int i = 0;

        for (Enumeration e = timeStampAndCRL.getObjects(); e.hasMoreElements();)
        {
            timeStampAndCRLs[i++] = TimeAndCrlEntry.getInstance(e.nextElement());
        }
    }
    
    public TimeStampAndCrlSequence(TimeAndCrlEntry item)
    {
        this.timeStampAndCRLs = new TimeAndCrlEntry[1];
        timeStampAndCRLs[0] = item;
    }


    public TimeStampAndCrlSequence(TimeAndCrlEntry[] timeStampAndCRL)
    {
        // A copy, so later changes to the caller's array do not affect this object.
        this.timeStampAndCRLs = copyArray(timeStampAndCRL);
    }

    public static TimeStampAndCrlSequence fromTagged(ASN1TaggedObject obj, boolean isExplicit)
    {
        return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
    }

    public static TimeStampAndCrlSequence getInstance(Object obj)
    {
        if (obj instanceof TimeStampAndCrlSequence)
        {
            return (TimeStampAndCrlSequence)obj;
        }
        else if (obj != null)
        {
            return new TimeStampAndCrlSequence(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * The copy is shallow: the new array holds the same entry objects.
     */
    public final TimeAndCrlEntry[] copyArray(TimeAndCrlEntry[] array)
    {
        TimeAndCrlEntry[] newArray = new TimeAndCrlEntry[array.length];
        System.arraycopy(array, 0, newArray, 0, newArray.length);
        return newArray;
    }

    public TimeAndCrlEntry[] toArray()
    {
        return copyArray(timeStampAndCRLs);
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // The vector is sized to the entry count and filled in stored order.
        ASN1EncodableVector v = new ASN1EncodableVector(timeStampAndCRLs.length);
        for (int i = 0; i != timeStampAndCRLs.length; i++)
        {
            v.add(timeStampAndCRLs[i]);
        }

        return new DerSequence(v);
    }
}
