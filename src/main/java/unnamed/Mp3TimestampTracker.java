package unnamed;

import java.nio.ByteBuffer;

/** Tracks the number of processed samples. */
public final class Mp3TimestampTracker {

  // Decoder delay, in samples, subtracted from the processed sample count.
  private static final int DECODER_DELAY_SAMPLES = 529;

  public long baseTimestamp;
  public long accumulatedFrames;
  public boolean invalid;

  /** Returns the current timestamp based on the processed bytes and {@code sampleRate}. */
  public long getCurrentTimeUs(Format outputFormat) {
    return framesToTimeUs(outputFormat.sampleRate);
  }

  /** Resets all internal state. */
  public void reset() {
    baseTimestamp = 0;
    accumulatedFrames = 0;
    invalid = false;
  }

  /**
   * Track a new input buffer and updates the base timestamp if it is the first buffer after an
   * instantiation or reset.
   *
   * @param format The current input format.
   * @param buffer The next input buffer.
   * @return The timestamp which should be attached to {@code buffer}, in microseconds.
   */
  public long trackBuffer(Format format, DecoderInputBuffer buffer) {
    if (accumulatedFrames == 0) {
      // We always know the timestamp of the first sample when it is available.
      baseTimestamp = buffer.timeUs;
    }

    if (invalid) {
      // If the stream ever goes to an unknown state we just fall back to outputting the timestamp
      // of the buffer.
      return buffer.timeUs;
    }

    ByteBuffer data = Assertions.checkNotNull(buffer.data);
    int frameHeader = 0;
    // Reads the first four bytes as a big-endian header with absolute gets, leaving the buffer
    // position unchanged. The buffer needs at least four bytes.
    for (int i = 0; i < 4; i++) {
      frameHeader <<= 8;
      frameHeader |= data.get(i) & 0xFF;
    }

    int frameSize = Mp3HeaderParser.getFrameSize(frameHeader);
    // Sticky until reset(): every later buffer returns its own timeUs.
    if (frameSize == -1) {
      baseTimestamp = buffer.timeUs;
      accumulatedFrames = 0;
      invalid = true;
      LogUtil.i("C2Mp3TimestampTracker", "MPEG audio header is invalid.");
      return buffer.timeUs;
    }

    long sampleRate = format.sampleRate;
    // Computed before adding this buffer's count, so the timestamp marks where the buffer starts.
    long time = framesToTimeUs(sampleRate);
    accumulatedFrames += frameSize;
    return time;
  }

  /** Returns the current timestamp based on the processed bytes and {@code sampleRate}. */
  public final long framesToTimeUs(long sampleRate) {
    // For example, 1681 accumulated at 44100 Hz gives (1681 − 529) × 1,000,000 / 44100 = 26122 µs
    // past the base. Below 529 the negative result clamps to 0. sampleRate must be nonzero.
    long currentTimeUs = (accumulatedFrames - DECODER_DELAY_SAMPLES) * 1_000_000 / sampleRate;
    return baseTimestamp + Math.max(0, currentTimeUs);
  }
}
