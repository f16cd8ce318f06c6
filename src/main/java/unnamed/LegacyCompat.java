/*
 * Provides a deprecated no-op that accepts a DRM listener, window index and period.
 */
package unnamed;

public final class LegacyCompat {
  @Deprecated
  public static void applyLegacy(
      DrmEventListener listener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {}
}
