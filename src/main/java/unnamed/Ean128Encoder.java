/*
 * Builds GTIN text from decoded bits. The text is "(01)", a leading 9, then four 10-bit numeric
 * blocks each written as three digits, then a computed check digit.
 */
package unnamed;

public abstract class Ean128Encoder extends BarcodeEncoder {

    public Ean128Encoder(BinaryBitmap b) {
        super(b);
    }

    /**
     * Appends the check digit computed over the 13 digits starting at {@code offset}.
     */
    public static void appendCheckDigit(StringBuilder s, final int offset) {
        // Weight 3 on even positions 0, 2, …, 12 and weight 1 on odd ones; a sum of 57 gives 10 -
        // 7 = 3, while a sum of 60 gives 10, which becomes 0.
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int digit = s.charAt(i + offset) - '0';
            sum += (i & 0x01) == 0 ? digit * 3 : digit;
        }
        int checkDigit = 10 - (sum % 10);
        if (checkDigit == 10) {
            checkDigit = 0;
        }
        s.append(checkDigit);
    }

    public final void appendGtinPrefix(StringBuilder buffer, int index) {
        buffer.append("(01)");
        // Marks where the 13 check-digit inputs begin, right after "(01)": the 9 plus the twelve
        // block digits.
        int lastLength = buffer.length();
        buffer.append('9');
        appendDataBlocks(buffer, index, lastLength);
    }

    public final void appendDataBlocks(StringBuilder buffer, int index, int lastLength) {
        for (int i = 0; i < 4; i++) {
            int head3Digits = getGeneralDecoder().extractNumericValue(index + i * 10, 10);
            // pad each block to three digits
            int firstDigit = head3Digits / 100;
            // Pads to three digits: 42 becomes "0" + "42" = "042", and 5 becomes "0", "0", "5" =
            // "005".
            if (firstDigit == 0) {
                buffer.append('0');
            }
            int secondDigit = head3Digits / 10;
            if (secondDigit == 0) {
                buffer.append('0');
            }
            buffer.append(head3Digits);
        }
        appendCheckDigit(buffer, lastLength);
    }

}
