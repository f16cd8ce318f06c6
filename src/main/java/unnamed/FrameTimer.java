package unnamed;

import java.util.Arrays;

/**
 * This class determines the reliability of the observed frame intervals, by keeping track of
 * "stable" sets of frames at a given interval. Note that the underlying algorithm relies on the
 * given frame durations, and doesn't actually measure any of the frames themselves.
 */
public final class FrameTimer {

  public Window2 window = new Window2();
  public Window2 pending = new Window2();
  public boolean inTransition;
  public boolean wasStable;
  public int stableCount;
  public long lastTime = UNINITIALIZED;
  /**
   * Sentinel for "no value". getAverageInterval and getTotalInterval return it when unreliable,
   * while getFrequency returns -1 instead.
   */
  private static final long UNINITIALIZED = -9223372036854775807L;

  /**
   * Returns the current frame interval, if available. A frame interval is considered reliable
   * when it's been steady for some time (N subsequent frames). When not available, UNINITIALIZED
   * is returned.
   */
  public long getAverageInterval() {
    return isReliable() ? window.getAverage() : UNINITIALIZED;
  }

  /**
   * Returns the frequency of frames, in Hz. This is simply the inverse of {@link
   * #getAverageInterval()}.
   */
  public float getFrequency() {
    // Hz equals 1E09 divided by the interval, so timestamps are nanoseconds. An average of
    // 16,666,666 gives about 60 Hz.
    return isReliable() ? (float) (1E09 / (double) window.getAverage()) : -1;
  }

  /**
   * Returns the number of consecutive frames for which the timing has not been reliable.
   */
  public int getStableCount() {
    return stableCount;
  }

  /**
   * Returns the sum of the non-outlier intervals of the current window. Returns UNINITIALIZED if
   * the timing isn't reliable.
   */
  public long getTotalInterval() {
    return isReliable() ? window.getTotal() : UNINITIALIZED;
  }

  /**
   * Returns true when the frame timing is considered reliable, meaning that a window worth of
   * frames has been recorded at the same interval.
   */
  public boolean isReliable() {
    return window.isStable();
  }

  /**
   * Registers the given timestamp, and updates the internal state if needed.
   */
  public void addTimestamp(long timestamp) {
    window.addSample(timestamp);
    if (window.isStable() && !wasStable) {
      // Timing stabilized, reset transition state immediately.
      inTransition = false;
    } else if (lastTime != UNINITIALIZED) {
      // A new candidate window starts at the previous timestamp when a transition begins or its
      // last delta was an outlier.
      if (!inTransition || pending.isLastOutlier()) {
        pending.clear();
        pending.addSample(lastTime);
      }
      inTransition = true;
      pending.addSample(timestamp);
    }
    // Once the candidate fills without outliers it becomes the main window. The old one becomes
    // pending and is cleared when the next transition starts.
    if (inTransition && pending.isStable()) {
      // Exchange the two windows, and reset transition indication.
      Window2 tmp = window;
      window = pending;
      pending = tmp;
      inTransition = false;
      wasStable = false;
    }
    lastTime = timestamp;
    // Counts frames since the main window was last stable and restarts at 0 whenever it is.
    stableCount = window.isStable() ? 0 : stableCount + 1;
  }

  /**
   * Resets the timer and its internal windows to their initial, empty state.
   */
  public void reset() {
    window.clear();
    pending.clear();
    inTransition = false;
    lastTime = UNINITIALIZED;
    stableCount = 0;
  }

  // Maximum difference from the first delta for a delta to be considered non-outlier.
  private static final long STABLE_TOLERANCE = 1000000L;

  /**
   * Window2 tracks timing information of which deltas are that of outliers. Sampled timings are
   * considered stable when the window is filled and no outliers are tracked.
   */
  public static final class Window2 {
    /**
     * The number of past frame durations to track.
     */
    private static final int WINDOW_SIZE = 15;

    public final boolean[] outlierFlags = new boolean[WINDOW_SIZE];
    public long firstTimestamp;
    public long lastTimestamp;
    public long firstDelta;
    public long totalDelta;
    public long count;
    public long sampleCount;
    public int outlierCount;

    /**
     * Creates a new window.
     */
    public Window2() {}

    public static int indexFor(long sample) {
      // Ring slot for a delta. Count 17 maps to slot 2, so a slot's flag is overwritten 15 deltas
      // later.
      return (int) (sample % WINDOW_SIZE);
    }

    /**
     * Returns the average interval (exclusively based on the non-outlier samples in this window).
     */
    public long getAverage() {
      // Integer division truncates. totalDelta and sampleCount grow until clear(), so this
      // averages every non-outlier delta since then, not just the last 15.
      return sampleCount != 0 ? totalDelta / sampleCount : 0L;
    }

    /**
     * Returns the sum of the non-outlier intervals.
     */
    public long getTotal() {
      return totalDelta;
    }

    /**
     * Returns true when the last added delta is considered an outlier.
     */
    public boolean isLastOutlier() {
      return count != 0 && outlierFlags[indexFor(count - 1)];
    }

    /**
     * A window is considered stable if it has been completely filled, and if no outliers
     * are tracked.
     */
    public boolean isStable() {
      // count > 15 means at least 16 timestamps, which give 15 deltas.
      return count > WINDOW_SIZE && outlierCount == 0;
    }

    /**
     * Adds the given timestamp to the internel timestamp state, and updates the internal
     * delta and outlier state.
     */
    public void addSample(long timestamp) {
      // The first sample only sets a baseline and yields no delta.
      if (count == 0) {
        // Initialize the window with the first sample.
        firstTimestamp = timestamp;
      } else if (count == 1) {
        // Re-baseline the first delta.
        firstDelta = timestamp - firstTimestamp;
        totalDelta = firstDelta;
        sampleCount = 1;
      } else {
        long delta = timestamp - lastTimestamp;
        int index = indexFor(count);
        // With a reference of 16,666,666, a delta of 17,500,000 (off by 833,334) is kept, but
        // 18,000,000 (off by 1,333,334) is an outlier.
        if (Math.abs(delta - firstDelta) <= STABLE_TOLERANCE) {
          // The delta is sufficiently close to the first delta to be considered non-outlier.
          sampleCount++;
          totalDelta += delta;
          // A good delta landing on a slot flagged 15 deltas earlier clears that flag, so outliers
          // age out after one window.
          if (outlierFlags[index]) {
            // The current sample which was regarded an outlier, isn't anymore.
            outlierFlags[index] = false;
            outlierCount--;
          }
        } else if (!outlierFlags[index]) {
          // The current sample is considered an outlier. Mark it as such.
          outlierFlags[index] = true;
          outlierCount++;
        }
      }
      count++;
      lastTimestamp = timestamp;
    }

    /**
     * Clears the current state of the window.
     */
    public void clear() {
      // The timestamps and firstDelta are not reset, because the next two samples overwrite them.
      count = 0;
      sampleCount = 0;
      totalDelta = 0;
      outlierCount = 0;
      Arrays.fill(outlierFlags, false);
    }
  }
}
