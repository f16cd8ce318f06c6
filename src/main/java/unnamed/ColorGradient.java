/*
 * Holds matching arrays of stop positions and colors, and can overwrite them in place with a blend
 * of two gradients.
 */
package unnamed;

public class ColorGradient {

   public final float[] positions;
   public final int[]   colors;

    public ColorGradient(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    public int[] getColors() {
      return colors;
   }

   public float[] getPositions() {
      return positions;
   }

   public int size() {
      return colors.length;
   }


   /**
    * Writes into this gradient's own arrays, so they need at least as many entries as a. If a and
    * b differ in length, IllegalArgumentException is thrown.
    */
   public void interpolate(ColorGradient a, ColorGradient b, float fraction) {
      if (a.colors.length != b.colors.length) {
         throw new IllegalArgumentException(
            "Cannot interpolate between gradients. Lengths vary (" + a.colors.length + " vs " + b.colors.length + ")");
      }

      for (int i = 0; i < a.colors.length; i++) {
         positions[i] = MathUtil.lerp(a.positions[i], b.positions[i], fraction);
         colors[i] = ColorInterpolator.interpolate(fraction, a.colors[i], b.colors[i]);
      }
   }
}
