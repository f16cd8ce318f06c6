package unnamed;

/**
 * <p>Encapsulates an alignment pattern, which are the smaller square patterns found in
 * all but the simplest QR Codes.</p>
 *
 */
public final class AlignmentPattern extends PatternPoint {

  private final float estimatedModuleSize;

  public AlignmentPattern(float posX, float posY, float estimatedModuleSize) {
    super(posX, posY);
    this.estimatedModuleSize = estimatedModuleSize;
  }

  /**
   * <p>Determines if this alignment pattern "about equals" an alignment pattern at the stated
   * position and size -- meaning, it is at nearly the same center with nearly the same size.</p>
   */
  public boolean aboutEquals(float moduleSize, float i, float j) {
    // i is checked against Y and j against X; with moduleSize 3, centers within 3 on each axis
    // pass.
    if (Math.abs(i - getY()) <= moduleSize && Math.abs(j - getX()) <= moduleSize) {
      float moduleSizeDiff = Math.abs(moduleSize - estimatedModuleSize);
      // The size matches if within 1.0 or within the stored estimate; an estimate of 4 accepts 0
      // to 8.
      return moduleSizeDiff <= 1.0f || moduleSizeDiff <= estimatedModuleSize;
    }
    return false;
  }

  /**
   * Combines this object's current estimate of a position and module size
   * with a new estimate. It returns a new {@code AlignmentPattern} containing an average of the two.
   */
  public AlignmentPattern combineEstimate(float i, float j, float newModuleSize) {
    // Same mapping as aboutEquals: j averages with X and i with Y; X 10 and j 12 give 11.
    float combinedX = (getX() + j) / 2.0f;
    float combinedY = (getY() + i) / 2.0f;
    float combinedModuleSize = (estimatedModuleSize + newModuleSize) / 2.0f;
    return new AlignmentPattern(combinedX, combinedY, combinedModuleSize);
  }

}
