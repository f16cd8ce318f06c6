package unnamed;

import java.io.IOException;

/** A {@link MediaTrackReader} that exposes a particular track. */
public final class TrackSampleStream implements MediaTrackReader {

  public final SampleHost parent;
  public final int streamIndex;

  // -1: not bound; -2: no sample queue, reported as an error; -3: no sample queue, read as end of stream.
  public int sampleIndex;

  public TrackSampleStream(SampleHost parent, int mediaPeriodSampleIndex) {
    this.parent = parent;
    this.streamIndex = mediaPeriodSampleIndex;
    sampleIndex = -1;
  }

  public void unbind() {
    // Any state other than -1, including -2 and -3, is handed back to the parent before resetting
    // to unbound.
    if (sampleIndex != -1) {
      parent.unbindSampleQueue(streamIndex);
      this.sampleIndex = -1;
    }
  }

  public void bind() {
    // Binding is only allowed from the unbound state (-1); call unbind() before binding again.
    Checks.checkArgument(sampleIndex == -1);
    this.sampleIndex = parent.bindSampleQueue(streamIndex);
  }

  @Override
  public boolean isReady() {
    // -3 counts as ready so the caller reads the end of stream at once instead of waiting.
    return sampleIndex == -3 || (isSampleValid() && parent.isReady(sampleIndex));
  }

  @Override
  public void maybeThrowError() throws IOException {
    switch (sampleIndex) {
      case -2:
        throw new UnmappedTrackException(
                parent.getTrackGroups().get(streamIndex).getFormat(0).mimeType);
      case -1:
        parent.maybeThrowError();
        break;
      case -3:
        break;
      default:
        parent.maybeThrowSampleQueueError(sampleIndex);
        break;
    }
  }

  @Override
  public int readData(
      SessionHolder sessionHolder, SampleBuffer buffer, int readFlags) {
    if (sampleIndex == -3) {
      // Marks the buffer as the end of the stream and reports it as read.
      buffer.addFlag(4);
      return -4;
    }
    // Without a bound queue nothing is read and the buffer is left untouched.
    return isSampleValid()
        ? parent.readData(sampleIndex, sessionHolder, buffer, readFlags)
        : -3;
  }

  @Override
  public int skipData(long positionUs) {
    // Without a bound queue no samples are skipped.
    return isSampleValid() ? parent.skipData(sampleIndex, positionUs) : 0;
  }

  /**
   * Valid means the index came from bindSampleQueue and is none of the three negative states.
   */
  public final boolean isSampleValid() {
    return sampleIndex != -1
        && sampleIndex != -3
        && sampleIndex != -2;
  }
}
