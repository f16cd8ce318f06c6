/*
 * Tagged ASN.1 object that writes itself in BER, using definite or indefinite length as
 * isIndefiniteLength says. encode, isConstructed and encodedLength all make that same choice, so
 * the constructed flag and the byte count agree with what is written. The constructors differ only
 * in explicitness and tag class, and the (tagClass, tagNo, obj) and (tagNo, obj) forms default to
 * explicit.
 */
package unnamed;

import java.io.IOException;

public class BerTaggedObject extends Asn1TaggedObject
{
    public BerTaggedObject(final int explicitness, final int tagClass, final int tagNo, final Asn1Encodable asn1Encodable) {
        super(explicitness, tagClass, tagNo, asn1Encodable);
    }
    
    public BerTaggedObject(final int tagClass, final int tagNo, final Asn1Encodable asn1Encodable) {
        super(true, tagClass, tagNo, asn1Encodable);
    }
    
    public BerTaggedObject(final int tagNo, final Asn1Encodable asn1Encodable) {
        super(true, tagNo, asn1Encodable);
    }
    
    public BerTaggedObject(final boolean explicit, final int tagClass, final int tagNo, final Asn1Encodable asn1Encodable) {
        super(explicit, tagClass, tagNo, asn1Encodable);
    }
    
    public BerTaggedObject(final boolean explicit, final int tagNo, final Asn1Encodable asn1Encodable) {
        super(explicit, tagNo, asn1Encodable);
    }
    
    /**
     * With only a tag number given, this builds an implicit object around a new
     * BerPrimitiveParser.
     */
    public BerTaggedObject(final int tagNo) {
        super(false, tagNo, new BerPrimitiveParser());
    }
    
    @Override
    public void encode(final Asn1OutputStream asn1OutputStream, final boolean withTag) throws IOException {
        final ASN1Primitive asn1Primitive = this.obj.toASN1Primitive();
        final boolean indefiniteLength = this.isIndefiniteLength();
        if (withTag) {
            final int tagClass = this.tagClass;
            int tag;
            // Bit 0x20 marks the tag as constructed, and indefinite length requires it, so tag
            // class 0x80 becomes 0xA0.
            if (indefiniteLength || asn1Primitive.isConstructed()) {
                tag = (tagClass | 0x20);
            }
            else {
                tag = tagClass;
            }
            asn1OutputStream.writeTag(true, tag, this.tagNo);
        }
        // Indefinite form writes length octet 0x80, then the inner value with its own tag, then
        // two zero end-of-contents octets. Definite form writes the inner value without its tag.
        if (indefiniteLength) {
            asn1OutputStream.writeByte(128);
            asn1Primitive.encode(asn1OutputStream, true);
            asn1OutputStream.writeByte(0);
            asn1OutputStream.writeByte(0);
        }
        else {
            asn1Primitive.encode(asn1OutputStream, false);
        }
    }
    
    @Override
    public boolean isConstructed() {
        return this.isIndefiniteLength() || this.obj.toASN1Primitive().isConstructed();
    }
    
    @Override
    public int encodedLength(final boolean withTag) throws IOException {
        final ASN1Primitive asn1Primitive = this.obj.toASN1Primitive();
        final boolean indefiniteLength = this.isIndefiniteLength();
        int encodedLength = asn1Primitive.encodedLength(indefiniteLength);
        // The three extra bytes match encode's 0x80 length octet and the two closing zeros, so an
        // inner length of 10 gives 13 before the tag is added.
        if (indefiniteLength) {
            encodedLength += 3;
        }
        int tagLength;
        // Tag bytes are counted only when encode would also write the tag.
        if (withTag) {
            tagLength = Asn1OutputStream.tagLength(this.tagNo);
        }
        else {
            tagLength = 0;
        }
        return encodedLength + tagLength;
    }
    
    @Override
    public String getEncodingName() {
        return "BER";
    }
    
    @Override
    public Asn1Sequence getObjectParser(final ASN1Primitive asn1Primitive) {
        return new BerPrimitiveParser(asn1Primitive);
    }
    
    @Override
    public Asn1TaggedObject replaceTagNumber(final int tagClass, final int tagNo) {
        return new BerTaggedObject(this.explicitness, tagClass, tagNo, this.obj);
    }
}
