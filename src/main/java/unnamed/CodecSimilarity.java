/*
 * Helpers for comparing strings by their encoded forms. encodedMatchCount runs both inputs through
 * the encoder and then counts the positions where the two codes hold the same character.
 */
package unnamed;

import java.util.Locale;

import org.apache.commons.codec.EncoderException;

public final class CodecSimilarity {


    /**
     * Keeps only letters, then upper-cases them with the English locale; null or empty input comes
     * back unchanged. Example: for "ab-c1", count ends at 3 of length 5, giving "ABC". When no
     * character is dropped, the original string is upper-cased directly.
     */
    public static String toUpperLetters(String str) {
        if(str ==null || str.length()==0) {
            return str;
        }
        char[] chars =new char[str.length()];
        int count;
        int length =str.length();
        count =0;
        for(int n=0; n<length; n++) {
            if(Character.isLetter(str.charAt(n))) {
                chars[count]=str.charAt(n);
                count++;
            }
        }
        if(count ==length) {
            return str.toUpperCase(Locale.ENGLISH);
        }
        return new String(chars, 0, count).toUpperCase(Locale.ENGLISH);
    }

    public static int encodedMatchCount(final TextEncoder encoder, final String left,

                                        final String right) throws EncoderException {
        final String leftAlpha =encoder.encode(left);
        final String rightAlpha =encoder.encode(right);
        return matchCount(leftAlpha, rightAlpha);
    }

    /**
     * Compares only up to the shorter length, so extra trailing characters never count. Example:
     * "A123" and "A124" give 3. A null on either side gives 0.
     */
    public static int matchCount(String leftAlpha, String rightAlpha) {
        if(leftAlpha ==null ||rightAlpha ==null) {
            return 0;
        }
        int matchCount = 0;
        int threshold = Math.min(leftAlpha.length(), rightAlpha.length());
        for(int i=0; i<threshold; i++) {
            if (leftAlpha.charAt(i) == rightAlpha.charAt(i)) {
                matchCount++;
            }
        }
        return matchCount;
    }



}
