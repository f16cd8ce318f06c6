/*
 * Holds a notice reference made of an organization DisplayText and a sequence of INTEGER notice
 * numbers. It is either parsed from a two-element ASN.1 sequence or built from an organization and
 * its numbers. The string constructors wrap the name in a DisplayText, and the Vector constructor
 * first converts its numbers to INTEGERs. toASN1Primitive writes the two fields back in the same
 * order.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Vector;

public class NoticeReference
    extends ASN1Object
{
    private DisplayText         organization;
    private ASN1Sequence        noticeNumbers;

    /**
     * Returns the same object when given an instance and null for null; anything else is taken as
     * a sequence and parsed by the constructor below.
     */
    static public NoticeReference getInstance(
        Object from)
    {
        if (from instanceof NoticeReference) {
            return (NoticeReference)from;
        }

        if (from != null) {
            return new NoticeReference(ASN1Sequence.getInstance(from));
        }
        
        return null;
    }

    public NoticeReference(
        ASN1Sequence seq)
    {
        // The sequence must have exactly two elements, the organization and then the numbers; any
        // other size throws with the size in the message.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        organization = DisplayText.getInstance(seq.getObjectAt(0));
        noticeNumbers = ASN1Sequence.getInstance(seq.getObjectAt(1));
    }

    public NoticeReference(
        DisplayText         organization,
        ASN1EncodableVector      numbers)
    {
        this.organization = organization;
        // The numbers vector is encoded as a DER sequence at construction time, so
        // getNoticeNumbers reads from this sequence.
        this.noticeNumbers = new DERSequence(numbers);
    }

    public NoticeReference(
        String                  organization,
        ASN1EncodableVector     numbers)
    {
        this(new DisplayText(organization), numbers);
    }

    public NoticeReference(
        String organization,
        Vector noticeNumbers)
    {
        this(organization, toAsn1Vector(noticeNumbers));
    }

    /**
     * Converts in Vector order. Each element must be a BigInteger or an Integer; anything else,
     * null included, throws IllegalArgumentException with no message. For example, [3, BigInteger
     * 7] gives the INTEGERs 3 and 7.
     */
    static public ASN1EncodableVector toAsn1Vector(
        Vector numbers)
    {
        ASN1EncodableVector numbersVector = new ASN1EncodableVector(numbers.size());

        for (Enumeration en = numbers.elements(); en.hasMoreElements();)
        {
            Object numObj = en.nextElement();

            ASN1Integer asn1Num;
            if (numObj instanceof BigInteger)
            {
                asn1Num = new ASN1Integer((BigInteger)numObj);
            }
            else if (numObj instanceof Integer)
            {
                asn1Num = new ASN1Integer(((Integer)numObj).intValue());
            }
            else
            {
                throw new IllegalArgumentException();
            }

            numbersVector.add(asn1Num);
        }

        return numbersVector;
    }

    public DisplayText getOrganization()
    {
        return organization;
    }

    public ASN1Integer[] getNoticeNumbers()
    {
        // Builds a fresh array on each call and converts each stored element with
        // ASN1Integer.getInstance.
        ASN1Integer[] tmp = new ASN1Integer[noticeNumbers.size()];

        for (int i = 0; i != tmp.length; i++)
        {
            tmp[i] = ASN1Integer.getInstance(noticeNumbers.getObjectAt(i));
        }

        return tmp;
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     * <pre>
     *  NoticeReference ::= SEQUENCE {
     *      organization     DisplayText,
     *      noticeNumbers    SEQUENCE OF INTEGER }
     * </pre>
     */
    @Override
public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector    vec = new ASN1EncodableVector(2);

        vec.add(this.organization);
        vec.add(noticeNumbers);

        return new DERSequence(vec);
    }
}
