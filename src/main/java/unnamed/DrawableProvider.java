package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface DrawableProvider {
    /**
     * Returns the associated drawable.
     */
    Drawable getDrawable();
}
