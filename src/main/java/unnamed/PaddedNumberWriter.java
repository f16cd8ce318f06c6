/*
 * Abstract writer that reads a value through the bit reader and appends it, then appends a number
 * derived from it, zero-padded to six digits.
 */
package unnamed;

public abstract class PaddedNumberWriter extends Ean128Encoder {

   public PaddedNumberWriter(b03 width) {
      super(width);
   }

   public abstract void appendValue(StringBuilder buffer, int value);

   public abstract int computeDigits(int value);

   public final void appendFormatted(StringBuilder buffer, int value, int max) {
      int rawValue = this.getBitReader().readInt(value, max);
      this.appendValue(buffer, rawValue);
      int digits = this.computeDigits(rawValue);
      int divisor = 100000;

      // left-pad the number with zeros up to six digits
      for(int i = 0; i < 5; ++i) {
         // For example, 42 gets four zeros and becomes 000042; values of six or more digits get no
         // padding.
         if (digits / divisor == 0) {
            buffer.append('0');
         }

         divisor /= 10;
      }

      buffer.append(digits);
   }
}
