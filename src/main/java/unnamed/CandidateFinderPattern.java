package unnamed;

/**
 * This structure to stores candidate for finder pattern
 */
public final class CandidateFinderPattern extends Point {
  /**
   * Starts at zero and only grows through incrementCount.
   */
  private int count;
  /**
   * Fixed at construction and never changed afterwards.
   */
  private final DetectedFinderPattern finderPattern;

  public CandidateFinderPattern(int x, int y, DetectedFinderPattern matchedPattern) {
    super(x, y);
    this.finderPattern = matchedPattern;
  }

  public int getCount() {
    return count;
  }

  public DetectedFinderPattern getFinderPattern() {
    return finderPattern;
  }

  /**
   * Increment the strength of matching of this point
   */
  public void incrementCount() {
    this.count++;
  }

}
