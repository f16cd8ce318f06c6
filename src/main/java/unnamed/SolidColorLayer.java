/*
 * Paint-based layer content whose fill color comes from an animated color keyframe and whose
 * optional color filter can be injected through a value callback. The constructor registers the
 * color animation with the owning layer and with this object as an update listener. Drawing
 * applies the current color, and any filter animation's value, to the paint and then hands off to
 * the base class. Hidden content draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public class SolidColorLayer extends BasePaintContent {

    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidColorLayer(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke solidLayer) {
        super(lottieDrawable, layer, solidLayer.b().a(), solidLayer.e().a(),
                solidLayer.g(), solidLayer.i(), solidLayer.j(), solidLayer.f(), solidLayer.d());
        this.layer = layer;
        this.name = solidLayer.getName();
        this.hidden = solidLayer.isHidden();
        colorAnimation = solidLayer.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        // The color is written to the paint on each draw, so every draw uses the animation's
        // current value.
        paint.setColor(((ColorKeyframeAnimation)colorAnimation).getIntValue());
        if (colorFilterAnimation != null) {
            this.paint.setColorFilter(colorFilterAnimation.getValue());
        }
        super.drawLayer(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder3<T> callback) {
        super.addValueCallback(property, callback);
        // A COLOR callback is handed to the existing color animation and overrides its keyframes.
        // A COLOR_FILTER callback replaces any earlier filter animation, removing the old one from
        // the layer first so that at most one filter animation is registered.
        if (property == LottieProperty.COLOR) {
            colorAnimation.setValueCallback((ValueHolder3<Integer>)callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            // A null callback leaves no filter animation; a non-null one is wrapped in a constant
            // animation that this object listens to.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                ConstantKeyframeAnimation<ColorFilter> colorFilterAnimation = new ConstantKeyframeAnimation<>(
                        (ValueHolder3<ColorFilter>) callback);
                this.colorFilterAnimation = colorFilterAnimation;
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }
}
