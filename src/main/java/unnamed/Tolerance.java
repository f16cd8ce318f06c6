package unnamed;

/** Parameters that define if a seek to a time should be exact, or adjusted according to thresholds. */
public final class Tolerance {

  /** No tolerance on either side. */
  public static final Tolerance EXACT = new Tolerance(0L, 0L);

  /** Default tolerance. */
  public static final Tolerance DEFAULT;

  /** Maximum time before the requested seek position for which frames can be matched. */
  public final long toleranceBefore;

  /** Maximum time after the requested seek position for which frames can be matched. */
  public final long toleranceAfter;

  static {
    new Tolerance(Long.MAX_VALUE, Long.MAX_VALUE);
    new Tolerance(Long.MAX_VALUE, 0L);
    new Tolerance(0L, Long.MAX_VALUE);
    // DEFAULT is the same object as EXACT, so a default seek returns the requested time unchanged.
    DEFAULT = EXACT;
  }

  public Tolerance(long toleranceBefore, long toleranceAfter) {
    // Both tolerances are expected to be zero or more.
    v12.a(toleranceBefore >= 0);
    v12.a(toleranceAfter >= 0);
    this.toleranceBefore = toleranceBefore;
    this.toleranceAfter = toleranceAfter;
  }

  /**
   * Returns the snapped time.
   *
   */
  public long snapToTolerance(long timeUs, long beforeUs, long afterUs) {
    if (toleranceBefore == 0 && toleranceAfter == 0) {
      return timeUs;
    }
    long holeBeforeHosting = timeUs - toleranceBefore;

    // The window is timeUs minus toleranceBefore to timeUs plus toleranceAfter, widened to
    // Long.MIN_VALUE or Long.MAX_VALUE when a side overflows. Example: 1000 with 300 before and
    // 200 after gives 700 to 1200.
    long areaBeforeHosting = holeBeforeHosting > timeUs ? Long.MIN_VALUE : holeBeforeHosting;
    long holeBeforeDuration = timeUs + toleranceAfter;
    long gapBeforeDuration = holeBeforeDuration < timeUs ? Long.MAX_VALUE : holeBeforeDuration;
    boolean canSnapBefore = areaBeforeHosting <= beforeUs && beforeUs <= gapBeforeDuration;
    boolean canSnapAfter = areaBeforeHosting <= afterUs && afterUs <= gapBeforeDuration;

    if (canSnapBefore && canSnapAfter) {
      // With both in the window the closer one wins and a tie goes to beforeUs: 800 and 1100
      // around 1000 gives 1100.
      return Math.abs(beforeUs - timeUs) <= Math.abs(afterUs - timeUs) ? beforeUs : afterUs;
    } else if (canSnapBefore) {
      return beforeUs;
    } else if (canSnapAfter) {
      return afterUs;
    } else {
      // With neither in the window the lower edge is returned: 500 and 1500 against 700 to 1200
      // gives 700.
      return areaBeforeHosting;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Tolerance that = (Tolerance) obj;
    return toleranceBefore == that.toleranceBefore && toleranceAfter == that.toleranceAfter;
  }

  @Override
  public int hashCode() {
    // Each long is cut to its low 32 bits; equal objects still hash alike.
    int result = (int) toleranceBefore;
    result = 31 * result + (int) toleranceAfter;
    return result;
  }
}
