package unnamed;

import com.google.zxing.NotFoundException;

/**
 * Converts luminance data to 1 bit data.
 */
public abstract class Binarizer {
  
  /**
   * Fixed at construction; a binarizer for other data is made through createBinarizer rather than
   * by replacing this.
   */
  private final LuminanceData source;

  /**
   * All size queries and row reads of a subclass go through this source, so it is expected to be
   * non-null.
   */
  public Binarizer(LuminanceData source) {
    this.source = source;
  }
  
  public final LuminanceData getLuminanceSource() {
    return source;
  }

  /**
   * Converts one row of luminance data to 1 bit data.
   *
   * @param y The row to fetch
   * @param row An optional preallocated row
   * @return The array of bits for this row
   * @throws NotFoundException if row can't be binarized
   */
  public abstract BinaryInput getBlackRow(int y, BinaryInput row) throws NotFoundException;

  /**
   * Converts a 2D array of luminance data to 1 bit data.
   *
   * @return The 2D array of bits for the image
   * @throws NotFoundException if image can't be binarized to make a matrix
   */
  public abstract BinaryMatrix getBlackMatrix() throws NotFoundException;

  /**
   * Creates a new object with the same type as this Binarizer implementation.
   *
   * @param source The luminance data which the new Binarizer will operate on.
   * @return A new concrete Binarizer implementation object.
   */
  public abstract Binarizer createBinarizer(LuminanceData source);

  /**
   * @return The width of the underlying luminance data.
   */
  public final int getWidth() {
    // Width and height are read from the source on each call, so they always match the luminance
    // data.
    return source.getWidth();
  }

  /**
   * @return The height of the underlying luminance data.
   */
  public final int getHeight() {
    return source.getHeight();
  }

}
