/*
 * Base for drawables that draw with one shared anti-aliased fill Paint, starting grey 0xffaaaaaa.
 * Note that setColor replaces the whole ARGB value, so it overrides an earlier setAlpha.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

abstract public class AbstractPaintDrawable extends Drawable {

    public Paint paint = new Paint();

    public AbstractPaintDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }


    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the paint's alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
