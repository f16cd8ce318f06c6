/*
 * Builds a GS1 element string that begins with "(01)" from the bit input.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/**
 * Decodes data prefixed with GS1 Application Identifier 01.
 */
public final class Gs1Ai01Decoder extends AbstractGs1Decoder {

  private static final int HEADER_SIZE = 4;

  public Gs1Ai01Decoder(BinaryInput information) {
    super(information);
  }

  @Override
  public String parseInformation() throws NotFoundException, FormatException {
    StringBuilder buffer = new StringBuilder();
    buffer.append("(01)");
    // Equals 4, the offset just past "(01)", where the extracted digits begin; appendCheckDigit
    // gets it with position 8.
    int initialGtinPosition = buffer.length();
    buffer.append(getGeneralDecoder().extractNumeric(HEADER_SIZE, HEADER_SIZE));
    appendCheckDigit(buffer, HEADER_SIZE + 4, initialGtinPosition);

    // The buffer built so far is passed to formatString with position 48, which adds any further
    // data.
    return getGeneralDecoder().formatString(buffer, 48);
  }
}
