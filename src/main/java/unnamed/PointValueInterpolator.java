/*
 * Keyframe accumulator for ColorGradient values that allocates one result gradient up front and
 * reuses it on every interpolate call.
 */
package unnamed;

import java.util.List;

public class PointValueInterpolator extends KeyframeAccumulator<ColorGradient> {
   public final ColorGradient value;

   public PointValueInterpolator(List<Keyframe<ColorGradient>> keyframes) {
      super(keyframes);
      int gradientStops = keyframes.get(0).b != null ? keyframes.get(0).b.size() : 0;
      this.value = new ColorGradient(new float[gradientStops], new int[gradientStops]);
   }

   @Override
   public ColorGradient interpolate(Keyframe<ColorGradient> keyframe, float keyframeProgress) {
      // Returns the same instance on every call, so a caller that keeps a result must copy it
      // before the next call.
      this.value.interpolate(keyframe.b, keyframe.c, keyframeProgress);
      return this.value;
   }
}
