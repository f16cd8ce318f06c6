/*
 * Concrete SizedTarget for Drawable resources; its constructor passes 0 to the superclass.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTarget2 extends SizedTarget<Object, Drawable> {

    protected DrawableTarget2() {
        super(0);
    }
}
