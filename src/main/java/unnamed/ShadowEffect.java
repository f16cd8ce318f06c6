/*
 * Drives a paint's shadow layer from five keyframe animations taken from a DropShadowEffect:
 * color, opacity, angle, distance and blur radius. The constructor registers this object as a
 * listener on each animation and adds each one to the layer. Any value change marks the shadow
 * dirty and is forwarded to the outer listener, and applyShadow recomputes the paint's shadow only
 * while it is dirty.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public class ShadowEffect implements BaseKeyframeAnimation.AnimationListener {
  public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  public final BaseKeyframeAnimation<Float, Float> opacityAnimation;
  public final BaseKeyframeAnimation<Float, Float> angleAnimation;
  public final BaseKeyframeAnimation<Float, Float> distanceAnimation;
  public final BaseKeyframeAnimation<Float, Float> blurRadiusAnimation;
  public final BaseKeyframeAnimation.AnimationListener listener;

  public boolean dirty = true;

  public ShadowEffect(BaseKeyframeAnimation.AnimationListener listener, BaseLayer layer, DropShadowEffect effectShadow) {
    this.listener = listener;
    colorAnimation = effectShadow.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = effectShadow.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);

    angleAnimation = effectShadow.getAngle().createAnimation();
    angleAnimation.addUpdateListener(this);
    layer.addAnimation(angleAnimation);

    distanceAnimation = effectShadow.getDistance().createAnimation();
    distanceAnimation.addUpdateListener(this);
    layer.addAnimation(distanceAnimation);

    blurRadiusAnimation = effectShadow.getBlurRadius().createAnimation();
    blurRadiusAnimation.addUpdateListener(this);
    layer.addAnimation(blurRadiusAnimation);
  }

  @Override
  public void onValueChanged() {
    dirty = true;
    listener.onValueChanged();
  }

  public void applyShadow(Paint paint) {
    if (!dirty) {
      return;
    }
    // Clearing the flag first means repeated draws with no value change leave the paint as it was
    // last set.
    dirty = false;

    double degrees = angleAnimation.getValue().floatValue();
    // degrees to radians
    double radians = degrees * 0.017453292519943295;

    float distance = distanceAnimation.getValue().floatValue();
    // Angle 0 with distance 10 gives dX 0 and dY of cos(π)·10, which is -10, so the offset points
    // up; angle 90 gives dX 10 and dY of about 0.
    float dX = (float) Math.sin(radians) * distance;
    float dY = (float) Math.cos(radians + Math.PI) * distance;
    int color = colorAnimation.getValue();
    // Opacity is rounded into the alpha channel while the color's red, green and blue are kept;
    // for example, 127.6 gives alpha 128.
    int alpha = Math.round(opacityAnimation.getValue());
    color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    paint.setShadowLayer(blurRadiusAnimation.getValue(), dX, dY, color);
  }

  public void setColorCallback(final ValueHolder3<Integer> colorCallback) {
    colorAnimation.setValueCallback(colorCallback);
  }

  public void setAngleCallback(final ValueHolder3<Float> angleCallback) {
    angleAnimation.setValueCallback(angleCallback);
  }

  public void setDistanceCallback(final ValueHolder3<Float> distanceCallback) {
    distanceAnimation.setValueCallback(distanceCallback);
  }

  public void setOpacityCallback(final ValueHolder3<Float> opacityCallback) {
    if (opacityCallback == null) {
      opacityAnimation.setValueCallback(null);
    } else {
      // Wraps the callback so its value is multiplied by 2.55, mapping 100 to 255 and 50 to 127.5,
      // which applyShadow rounds to 128. A null result stays null.
      opacityAnimation.setValueCallback(new ValueHolder3<Float>() {
        @Override
        public Float getValue(ValueEvaluator<Float> valueEvaluator) {
          Float result = opacityCallback.getValue(valueEvaluator);
          if (result == null) {
            return null;
          }
          return result * 2.55F;
        }
      });
    }
  }

  public void setBlurRadiusCallback(final ValueHolder3<Float> blurRadiusCallback) {
    blurRadiusAnimation.setValueCallback(blurRadiusCallback);
  }
}
