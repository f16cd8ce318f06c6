/*
 * Draws a layer filled with one solid color as a width-by-height rectangle. drawLayer scales the
 * paint's alpha by the parent alpha, the color's alpha and the transform opacity. It then applies
 * any color filter set through addValueCallback, maps the rectangle's four corners through the
 * parent matrix and fills the resulting path. getBounds reports the same rectangle mapped through
 * boundsMatrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class SolidLayer extends BaseLayer {
    public final RectF bounds = new RectF();
    public final Paint paint = new ClampedPaint();
    /**
     * Holds the four corners as x,y pairs and is refilled on each draw.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final LayerModel content;
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        this.content = layerModel;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.getSolidColor());
    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder3<T> callback) {
        super.addValueCallback(property, callback);
        if (property == LottieProperty.COLOR_FILTER) {
            // A null callback removes the filter. Any other callback is wrapped as a constant
            // animation that supplies the filter.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ConstantKeyframeAnimation<>((ValueHolder3<ColorFilter>) callback);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Starts from the unmapped rectangle at the origin, then transforms it into the caller's
        // space.
        this.bounds.set(0f, 0f, this.content.getSolidWidth(), this.content.getSolidHeight());
        boundsMatrix.mapRect(this.bounds);
        outBounds.set(this.bounds);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int color = this.content.getSolidColor();
        // A fully transparent color skips all drawing, including the paint updates.
        if (Color.alpha(color) == 0) {
            return;
        }
        // A missing opacity counts as 100. For example, parent alpha 255, color alpha 128 and
        // opacity 50 give 255/255 × (128/255 × 50/100) × 255, which is about 64.
        int opacity = (int) ((parentAlpha / 255.0f) * (Color.alpha(color) / 255.0f * (transform.getOpacity() == null ? 100 : transform.getOpacity().getValue().intValue()) / 100.0f) * 255.0f);
        paint.setAlpha(opacity);
        BaseKeyframeAnimation<ColorFilter, ColorFilter> baseKeyframeAnimation = colorFilterAnimation;
        if (baseKeyframeAnimation != null) {
            paint.setColorFilter(baseKeyframeAnimation.getValue());
        }
        // The paint's alpha and filter are set before this check, so they stay updated even when
        // nothing is drawn.
        if (opacity <= 0) {
            return;
        }
        this.points[0] = 0.0f;
        this.points[1] = 0.0f;
        this.points[2] = this.content.getSolidWidth();
        this.points[3] = 0.0f;
        this.points[4] = this.content.getSolidWidth();
        this.points[5] = this.content.getSolidHeight();
        this.points[6] = 0.0f;
        this.points[7] = this.content.getSolidHeight();
        // Corners go through the parent matrix given to this call, not through boundsMatrix.
        parentMatrix.mapPoints(this.points);
        this.path.reset();
        this.path.moveTo(this.points[0], this.points[1]);
        this.path.lineTo(this.points[2], this.points[3]);
        this.path.lineTo(this.points[4], this.points[5]);
        this.path.lineTo(this.points[6], this.points[7]);
        // Returns to the first corner before closing, so the path outlines all four sides.
        this.path.lineTo(this.points[0], this.points[1]);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }
}
