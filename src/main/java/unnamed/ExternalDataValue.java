/*
 * Represents an ASN.1 EXTERNAL value. The constructors pass a vector (wrapped into a sequence by
 * ExternalFactory), a sequence or the separate fields to ExternalBase, and toSequence encodes the
 * value back as a DER sequence.
 */
package unnamed;

public class ExternalDataValue extends ExternalBase {
    public ExternalDataValue(ASN1EncodableVector v) {
        this(ExternalFactory.createSequence(v));
    }

    public ExternalDataValue(ASN1ObjectIdentifier directRef, Asn1Integer indirectRef, ASN1Primitive dataValueDescriptor, int encoding, ASN1Primitive externalData) {
        super(directRef, indirectRef, dataValueDescriptor, encoding, externalData);
    }

    public ExternalDataValue(ASN1ObjectIdentifier directRef, Asn1Integer indirectRef, ASN1Primitive dataValueDescriptor, AsnTaggedExplicit externalData) {
        super(directRef, indirectRef, dataValueDescriptor, externalData);
    }

    public ExternalDataValue(DerSequence seq) {
        super(seq);
    }

    @Override
    public ASN1Primitive J() {
        return this;
    }

    @Override
    public ASN1Primitive K() {
        return this;
    }

    @Override
    public ASN1Sequence toSequence() {
        // Capacity four covers the three optional fields plus the tagged content, which is always
        // added.
        ASN1EncodableVector v = new ASN1EncodableVector(4);
        if (this.directReference != null) {
            v.a(this.directReference);
        }
        if (this.indirectReference != null) {
            v.a(this.indirectReference);
        }
        if (this.dataValueDescriptor != null) {
            v.a(this.dataValueDescriptor.J());
        }
        // The tag number is the encoding value, and the flag is true only for encoding 0; for
        // example, encoding 2 gives tag 2 with the flag false.
        v.a(new AsnTaggedExplicit(this.encoding == 0, this.encoding, this.externalContent));
        return new DerSequence(v);
    }
}
