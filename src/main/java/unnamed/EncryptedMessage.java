/*
 * Holds an ASN.1 structure made of recipient infos followed by encrypted content. getInstance
 * parses it from sequence-shaped input, and toASN1Primitive writes it back as a two-element
 * sequence in the same order. The Builder collects the two parts before construction.
 */
package unnamed;

public class EncryptedMessage
        extends ASN1Object {
    private final RecipientInfos recipients;
    private final EncryptedContent ciphertext;

    public EncryptedMessage(RecipientInfos recipients, EncryptedContent ciphertext) {
        this.recipients = recipients;
        this.ciphertext = ciphertext;
    }

    /**
     * Returns null for null and the same object for an existing EncryptedMessage. Any other input
     * is read as a sequence, with element 0 as RecipientInfos and element 1 as EncryptedContent,
     * so this order must match toASN1Primitive.
     */
    public static EncryptedMessage getInstance(Object src) {
        if (src != null && !(src instanceof EncryptedMessage)) {
            ASN1Sequence seq = ASN1Sequence.getInstance(src);
            return new EncryptedMessage(RecipientInfos.getInstance(seq.getObjectAt(0)), EncryptedContent.getInstance(seq.getObjectAt(1)));
        }
        return (EncryptedMessage) src;
    }

    public EncryptedContent getCiphertext() {
        return this.ciphertext;
    }

    public RecipientInfos getRecipients() {
        return this.recipients;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Recipients come first and ciphertext second, which is the layout getInstance expects
        // when reading.
        return Asn1Builders.toSequence(this.recipients, this.ciphertext);
    }

    public static class Builder {
        private EncryptedContent ciphertext;
        private RecipientInfos recipients;

        /**
         * Any part not set stays null; build passes it on without checking.
         */
        public EncryptedMessage build() {
            return new EncryptedMessage(this.recipients, this.ciphertext);
        }

        public Builder setCiphertext(EncryptedContent ciphertext) {
            this.ciphertext = ciphertext;
            return this;
        }

        public Builder setRecipients(RecipientInfos recipients) {
            this.recipients = recipients;
            return this;
        }
    }
}
