package unnamed;

import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

/** A {@link Timeline} with a single period for an ad. */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
public final class AdPlaybackTimeline extends ForwardingTimeline {

  private final AdPlaybackState adPlaybackState;

  /**
   * Creates a new timeline with a single period containing the specified ad playback state.
   *
   * @param contentTimeline The timeline of the content which has ads.
   * @param adPlaybackState The state of ads according to the contentTimeline.
   */
  public AdPlaybackTimeline(Timeline contentTimeline,
      AdPlaybackState adPlaybackState) {
    super(contentTimeline);
    // Construction throws unless both m() and v() return 1; the single-period contract stated
    // above rests on these checks.
    Preconditions2.checkState(contentTimeline.m() == 1);
    Preconditions2.checkState(contentTimeline.v() == 1);
    this.adPlaybackState = adPlaybackState;
  }

  @Override
  public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
    // The delegate fills the caller's Period first; its fields are then reused below.
    timeline.getPeriod(periodIndex, period, setIds);
    // An unknown duration is taken from the ad state's content duration.
    long durationUs = period.durationUs == C.TIME_UNSET ? adPlaybackState.contentDurationUs
        : period.durationUs;
    // Rewrites the same Period in place. id, uid, window index, s() and the placeholder flag pass
    // through unchanged, and the ad playback state is attached.
    period.set(period.id, period.uid, period.windowIndex, durationUs,
        period.s(), adPlaybackState, period.isPlaceholder);
    return period;
  }
}
