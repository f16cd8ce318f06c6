/*
 * ASN.1 sequence holding an optional request value and a required response value. When parsing, a
 * tagged first element is taken as the request and the element after it as the response; otherwise
 * the first element is the response and the request is null. When encoding, the request is written
 * in a tagged wrapper only if present, followed by the response, inside a DER sequence.
 */
package unnamed;

public class RequestResponseSequence
    extends ASN1Object
{
    private final ExplicitValue request;
    private final ExplicitValue response;

    public RequestResponseSequence(
        ASN1Sequence seq)
    {
        ASN1Encodable obj;
        // Telling the two cases apart depends on the response never being encoded as a tagged
        // object itself.
        if (seq.getObjectAt(0) instanceof ASN1TaggedObject)
        {
            request = ExplicitValue.getInstance(ASN1TaggedObject.getInstance(seq.getObjectAt(0)), true);
            obj = seq.getObjectAt(1);
        }
        else
        {
            request = null;
            obj = seq.getObjectAt(0);
        }

        response = ExplicitValue.getInstance(obj);
    }

    public RequestResponseSequence(
        ExplicitValue design)
    {
        this.request = null;
        this.response = design;
    }

    public RequestResponseSequence(
        ExplicitValue request,
        ExplicitValue response)
    {
        this.request = request;
        this.response = response;
    }

    /**
     * Returns an existing instance as is, parses anything else as a sequence, and returns null for
     * null input.
     */
    public static RequestResponseSequence getInstance(Object obj)
    {
        if (obj instanceof RequestResponseSequence)
        {
            return (RequestResponseSequence)obj;
        }
        else if (obj != null)
        {
            return new RequestResponseSequence(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public ExplicitValue getRequest()
    {
        return request;
    }

    public ExplicitValue getResponse()
    {
        return response;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        if (request != null) {
            v.add(new AsnTaggedExplicit(true, 0, request));
        }
        v.add(response);
        return new DerSequence(v);
    }

}
