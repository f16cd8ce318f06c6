/*
 * Builds a MaxSizeTranscoder for any requested image format, passing the caller's resizing flag
 * and the maximum bitmap size fixed at construction; the format argument does not affect the
 * result.
 */
package unnamed;

import com.facebook.infer.annotation.Nullsafe;

/** Creates transcoders limited to a maximum bitmap size. */
@Nullsafe(Nullsafe.Mode.STRICT)
public class MaxSizeTranscoderFactory implements TranscoderFactory {

  private final int mMaxBitmapSize;

  public MaxSizeTranscoderFactory(int maxBitmapSize) {
    mMaxBitmapSize = maxBitmapSize;
  }

  @Override
  public Transcoder createImageTranscoder(ImageFormatType imageFormat, boolean isResizingEnabled) {
    return new MaxSizeTranscoder(isResizingEnabled, mMaxBitmapSize);
  }
}
