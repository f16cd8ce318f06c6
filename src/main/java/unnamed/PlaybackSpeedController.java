/*
 * Computes a playback speed that steers a tracked live position toward a target offset.
 * setListener and seekTo choose the target and its bounds through updateTargetOffset, which resets
 * the tracked position and estimates whenever the target changes. computeRate folds each
 * clock/position sample into a smoothed offset estimate. At most once per minUpdateIntervalMs it
 * moves the tracked position with updateTargetPosition and maps the remaining error to a speed
 * with a clamped proportional rule. With no target the speed stays 1.0.
 */
package unnamed;

import android.os.SystemClock;

/** Controller aiming to keep the current media position at a {@code targetOffset}. */
public final class PlaybackSpeedController implements Scheduler {

  /**
   * Sentinels marking a time or a speed as absent; the offset and timing fields below start at
   * TIME_UNSET.
   */
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final float RATE_UNSET = -3.4028235E38F;

  /** A {@link PlaybackSpeedController} builder. */
  public static final class Builder {
    public float minSpeed;
    public float maxSpeed;
    public long minUpdateIntervalMs;
    public float proportionalControlFactor;
    public long maxLiveOffsetErrorForUnitSpeedUs;
    public long idleAdvancingGapStepUs;
    public float scheduledRateSmoothingFactor;

    public Builder() {
      minSpeed = 0.97f;
      maxSpeed = 1.03f;
      minUpdateIntervalMs = 1000L;
      proportionalControlFactor = 1E-7f;
      maxLiveOffsetErrorForUnitSpeedUs = Util.msToUs(20L);
      idleAdvancingGapStepUs = Util.msToUs(500L);
      scheduledRateSmoothingFactor = 0.999f;
    }

    public PlaybackSpeedController build() {
      return new PlaybackSpeedController(
          minSpeed,
          maxSpeed,
          minUpdateIntervalMs,
          proportionalControlFactor,
          maxLiveOffsetErrorForUnitSpeedUs,
          idleAdvancingGapStepUs,
          scheduledRateSmoothingFactor);
    }
  }

  public final float minSpeed;
  public final float maxSpeed;
  public final long minUpdateIntervalMs;
  public final float proportionalControlFactor;
  public final long maxLiveOffsetErrorForUnitSpeedUs;
  public final long idleAdvancingGapStepUs;
  public final float scheduledRateSmoothingFactor;

  public long targetOffset = TIME_UNSET;
  public long currentOffset = TIME_UNSET;
  public long minOffset = TIME_UNSET;
  public long maxOffset = TIME_UNSET;
  public float currentMaxSpeed;
  public float currentMinSpeed;
  public float currentSpeed = 1f;
  public long lastSpeedUpdateMs = TIME_UNSET;
  public long effectiveTarget = TIME_UNSET;
  public long currentPositionMs = TIME_UNSET;
  public long offsetEstimateMs = TIME_UNSET;
  public long offsetDeviationMs = TIME_UNSET;

  public PlaybackSpeedController(
      float minSpeed,
      float maxSpeed,
      long minUpdateIntervalMs,
      float proportionalControlFactor,
      long maxLiveOffsetErrorForUnitSpeedUs,
      long idleAdvancingGapStepUs,
      float scheduledRateSmoothingFactor) {
    this.minSpeed = minSpeed;
    this.maxSpeed = maxSpeed;
    this.minUpdateIntervalMs = minUpdateIntervalMs;
    this.proportionalControlFactor = proportionalControlFactor;
    this.maxLiveOffsetErrorForUnitSpeedUs = maxLiveOffsetErrorForUnitSpeedUs;
    this.idleAdvancingGapStepUs = idleAdvancingGapStepUs;
    this.scheduledRateSmoothingFactor = scheduledRateSmoothingFactor;
    this.currentMinSpeed = minSpeed;
    this.currentMaxSpeed = maxSpeed;
  }

  @Override
  public void setListener(MediaEntry.LiveConfiguration liveConfiguration) {
    targetOffset = Util.msToUs(liveConfiguration.startPositionMs);
    minOffset = Util.msToUs(liveConfiguration.minOffsetMs);
    maxOffset = Util.msToUs(liveConfiguration.maxOffsetMs);
    currentMinSpeed =
        liveConfiguration.minSpeed != RATE_UNSET ? liveConfiguration.minSpeed : minSpeed;
    currentMaxSpeed =
        liveConfiguration.maxSpeed != RATE_UNSET ? liveConfiguration.maxSpeed : maxSpeed;
    // A fixed unit speed leaves nothing to control, so the target is dropped and computeRate
    // returns 1.0.
    if (currentMinSpeed == 1f && currentMaxSpeed == 1f) {
      targetOffset = TIME_UNSET;
    }
    updateTargetOffset();
  }

  @Override
  public float computeRate(long systemClockMs, long livePositionUs) {
    if (targetOffset == TIME_UNSET) {
      return 1.0f;
    }
    updateOffsetEstimate(systemClockMs, livePositionUs);
    // Between updates the previous speed is reused; updateTargetOffset and reset clear
    // lastSpeedUpdateMs so that the next call recomputes at once.
    if (lastSpeedUpdateMs != TIME_UNSET
        && SystemClock.elapsedRealtime() - lastSpeedUpdateMs < minUpdateIntervalMs) {
      return currentSpeed;
    }
    lastSpeedUpdateMs = SystemClock.elapsedRealtime();
    updateTargetPosition(systemClockMs);
    long currentLiveOffsetError = systemClockMs - currentPositionMs;
    // Errors inside this dead band give exactly 1.0, and larger ones give 1 + factor × error,
    // clamped. With the default factor 1E-7, an error of 300000 gives 1.03; an error of 500000
    // would give 1.05 but is clamped to the default maximum of 1.03.
    if (Math.abs(currentLiveOffsetError) < maxLiveOffsetErrorForUnitSpeedUs) {
      currentSpeed = 1.0f;
    } else {
      currentSpeed =
          Util.constrainValue(
              proportionalControlFactor * currentLiveOffsetError + 1.0f,
              currentMinSpeed,
              currentMaxSpeed);
    }
    return currentSpeed;
  }

  @Override
  public long getPosition() {
    return currentPositionMs;
  }

  @Override
  public void reset() {
    // Does nothing until a position is tracked. Otherwise it moves the position forward by
    // idleAdvancingGapStepUs, no further than maxOffset, and clears the update time so the
    // interval does not hold back the next computeRate.
    if (currentPositionMs == TIME_UNSET) {
      return;
    }
    currentPositionMs += idleAdvancingGapStepUs;
    if (maxOffset != TIME_UNSET && currentPositionMs > maxOffset) {
      currentPositionMs = maxOffset;
    }
    lastSpeedUpdateMs = TIME_UNSET;
  }

  @Override
  public void seekTo(long livePositionUs) {
    // A seek value overrides the configured target offset but is still clamped to the min/max
    // offsets.
    currentOffset = livePositionUs;
    updateTargetOffset();
  }

  public static long smooth(long current, long next, float smoothingFactor) {
    // Weighted average favouring the old value: with factor 0.999, current 1000 and next 2000 give
    // 999 + 2 = 1001.
    return (long) (current * smoothingFactor + (1.0f - smoothingFactor) * next);
  }

  public final void updateTargetPosition(long systemClockMs) {
    // The upper bound is the offset estimate plus three deviations.
    long liveUpperLimit = offsetEstimateMs + (3 * offsetDeviationMs);
    if (currentPositionMs > liveUpperLimit) {
      float minUpdateIntervalUs = Util.msToUs(minUpdateIntervalMs);
      // Above the bound, the position is lowered by how far the current and maximum speeds above 1
      // could carry it in one update interval. It is never lowered below the bound or below
      // effectiveTarget.
      long highSpeedLimitedPosition =
          currentPositionMs
              - ((long) ((currentSpeed - 1.0f) * minUpdateIntervalUs)
                  + (long) ((currentMaxSpeed - 1.0f) * minUpdateIntervalUs));
      currentPositionMs =
          Math.max(liveUpperLimit, Math.max(effectiveTarget, highSpeedLimitedPosition));
    } else {
      // Otherwise the position rises toward the clock time minus the error that the current excess
      // speed already corrects. It never falls below its current value or passes the bound, and
      // maxOffset caps it afterwards.
      long speedDeficit = (long) (Math.max(0f, currentSpeed - 1f) / proportionalControlFactor);
      currentPositionMs =
          Util.constrainValue(
              systemClockMs - speedDeficit,
              currentPositionMs,
              liveUpperLimit);

      if (maxOffset != TIME_UNSET && currentPositionMs > maxOffset) {
        currentPositionMs = maxOffset;
      }
    }
  }

  public final void updateTargetOffset() {
    // Nothing is chosen while targetOffset is unset, so a seek alone does not enable control.
    long potentialNewTargetOffset =
        targetOffset == TIME_UNSET
            ? TIME_UNSET
            : (currentOffset != TIME_UNSET ? currentOffset : targetOffset);
    if (potentialNewTargetOffset != TIME_UNSET) {
      if (minOffset != TIME_UNSET && potentialNewTargetOffset < minOffset) {
        potentialNewTargetOffset = minOffset;
      }
      if (maxOffset != TIME_UNSET && potentialNewTargetOffset > maxOffset) {
        potentialNewTargetOffset = maxOffset;
      }
    }
    // Only a change of the chosen target resets the tracked position, both estimates and the
    // update time.
    if (effectiveTarget == potentialNewTargetOffset) {
      return;
    }
    effectiveTarget = potentialNewTargetOffset;
    currentPositionMs = effectiveTarget;
    offsetEstimateMs =
        TIME_UNSET;
    offsetDeviationMs =
        TIME_UNSET;
    lastSpeedUpdateMs = TIME_UNSET;
  }

  public final void updateOffsetEstimate(long systemClockMs, long livePositionUs) {
    long currentOffsetSample = systemClockMs - livePositionUs;
    // The first sample seeds the estimate with zero deviation. Later samples set the estimate to
    // the larger of the new sample and the smoothed value, so it jumps up to higher samples at
    // once but drifts slowly toward lower ones.
    if (offsetEstimateMs == TIME_UNSET) {
      offsetEstimateMs = currentOffsetSample;
      offsetDeviationMs = 0;
    } else {
      offsetEstimateMs =
          Math.max(
              currentOffsetSample,
              smooth(offsetEstimateMs, currentOffsetSample, scheduledRateSmoothingFactor));
      long offsetDeviationSample = Math.abs(currentOffsetSample - offsetEstimateMs);
      offsetDeviationMs =
          smooth(offsetDeviationMs, offsetDeviationSample, scheduledRateSmoothingFactor);
    }
  }
}
