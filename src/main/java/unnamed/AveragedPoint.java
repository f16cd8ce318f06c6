package unnamed;

/**
 * Weight and position are running means over count merged observations; the three-argument
 * constructor starts count at 1.
 */
public final class AveragedPoint extends ResultPoint {

   public final float weight;
   public final int count;

   public AveragedPoint(final float x, final float y, final float weight) {
      this(x, y, weight, 1);
   }

/**
 * Determine if another point lies within the given module size of this one and has a similar weight.
 *
 * @param moduleSize The estimated module size.
 * @param otherY y of another point for which to compare.
 * @param otherX x of another point for which to compare.
 * @return True if the other point is near this one and the module size matches its weight,
 *         false otherwise.
 */
   public boolean isNear(final float moduleSize, final float otherY, final float otherX) {
      // moduleSize is both the distance tolerance on each axis and the value compared with weight,
      // which passes within 1 or within weight itself: weight 3 accepts module sizes 0 to 6.
      return Math.abs(otherY - d()) <= moduleSize &&
             Math.abs(otherX - c()) <= moduleSize &&
             ((Math.abs(moduleSize - weight) <= 1) ||
               (Math.abs(moduleSize - weight) <= weight));
   }

/**
 * Build a weighted average of this point and another point.
 *
 * @param otherY y of another point to merge.
 * @param otherX x of another point to merge.
 * @param newWeight New point weight.
 * @return A new averaged point.
 */
   public AveragedPoint merge(final float otherY, final float otherX, final float newWeight) {
      // Each merge adds one sample: count 2, weight 3.0 and newWeight 6.0 give (2 * 3 + 6) / 3 =
      // 4.0.
      final int newCount = count + 1;
      final float newX = ((count * c()) + otherX) / newCount;
      final float newY = ((count * d()) + otherY) / newCount;
      final float newWeight2 = ((count * weight) + newWeight) / newCount;
      return new AveragedPoint(newX, newY, newWeight2, newCount);
   }

   public int getCount() {
      return count;
   }

   public float getWeight() {
      return weight;
   }

   public AveragedPoint(final float x, final float y, final float weight, final int count) {
      super(x, y);
      this.weight = weight;
      this.count = count;
   }
}
