/*
 * Animates a PointF between a keyframe's start and end values by linear interpolation, unless a
 * value callback supplies the result. getValue applies one progress to both axes. interpolateValue
 * takes separate x and y progress, so each axis can follow its own curve.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimator extends KeyframeAnimation<PointF> {
  /**
   * Reused for every result, so a returned point is overwritten by the next call; callers that
   * keep it must copy it.
   */
  private final PointF point = new PointF();

  public PointKeyframeAnimator(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    return interpolateValue(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
  }

  @Override public PointF interpolateValue(
      Keyframe<PointF> keyframe,
      float keyframeProgress,
      float xKeyframeProgress,
      float yKeyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    PointF startPoint = keyframe.startValue;
    PointF endPoint = keyframe.endValue;

    // A non-null callback value is returned as is and skips interpolation; a null value falls
    // through to the linear result.
    if (valueCallback != null) {
      PointF value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame,
          startPoint, endPoint, keyframeProgress, getLinearCurrentKeyframeProgress(),
          getInterpolatedCurrentKeyframeProgress());
      if (value != null) {
        return value;
      }
    }

    // For example, start (0,10), end (100,20), x progress 0.5 and y progress 0.25 give (50, 12.5).
    point.set(startPoint.x + (xKeyframeProgress * (endPoint.x - startPoint.x)),
        startPoint.y + (yKeyframeProgress * (endPoint.y - startPoint.y)));
    return point;
  }
}
