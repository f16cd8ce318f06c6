/*
 * Builds a bracketed text field from a bit array of at least 48 bits. It writes a GTIN prefix via
 * appendGtinPrefix, then "(393", a number read from 2 bits at offset 48 and ")". Next come a
 * three-digit number read from 10 bits at offset 50 and the general-purpose string decoded from
 * bit 60 on.
 */
package unnamed;

public final class AI01393xDecoder extends Ean128Encoder {
	public AI01393xDecoder(BitArray information) {
		super(information);
	}

	@Override
	public String decode() throws NotFoundException, FormatException {
		if (this.getInformation().getSize() < 48) {
			throw NotFoundException.getNotFoundInstance();
		} else {
			StringBuilder buf = new StringBuilder();
			this.appendGtinPrefix(buf, 8);
			int lastAIdigit = this.getGeneralDecoder().decodeNumeric(48, 2);
			buf.append("(393");
			buf.append(lastAIdigit);
			buf.append(')');
			int firstThreeDigits = this.getGeneralDecoder().decodeNumeric(50, 10);
			// Zero-pads to three digits: 7 becomes "007" and 42 becomes "042".
			if (firstThreeDigits / 100 == 0) {
				buf.append('0');
			}

			if (firstThreeDigits / 10 == 0) {
				buf.append('0');
			}

			buf.append(firstThreeDigits);
			DecodedInformation generalInformation = this.getGeneralDecoder().decodeGeneralString(60, null);
			buf.append(generalInformation.getNewString());
			return buf.toString();
		}
	}
}
