/*
 * A layer that draws nothing and reports empty bounds: computeBounds lets the base class run
 * first, then overwrites outBounds with a rectangle of all zeros, so callers get 0,0,0,0 for any
 * input.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class ZeroBoundsDrawer extends BaseLayer {
    public ZeroBoundsDrawer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(outBounds, parentMatrix, applyParents);
        outBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
    }
}
