/*
 * Shared constant state for a tinting drawable wrapper. It keeps the wrapped drawable's state plus
 * the tint list and mode. It builds new wrappers from itself, choosing TintDrawableV21 from
 * Lollipop on and TintDrawableCompat before that.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState drawableState;

    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = TintDrawableCompat.DEFAULT_TINT_MODE;

    /*
     * Copies the state of another instance, if one is given.
     */
    public TintDrawableState(TintDrawableState other) {
        // A null source leaves the defaults: no tint and the default mode.
        if (other != null) {
            changingConfigurations = other.changingConfigurations;
            drawableState = other.drawableState;
            tint = other.tint;
            tintMode = other.tintMode;
        }
    }

    public boolean hasDrawableState() {
        return drawableState != null;
    }

    @Override public int getChangingConfigurations() {
        // Combines this state's own flags with the wrapped state's flags, or with 0 when there is
        // no wrapped state.
        return changingConfigurations
                | (drawableState != null ? drawableState.getChangingConfigurations() : 0);
    }

    @Override public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override public Drawable newDrawable(Resources res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new TintDrawableV21(this, res);
        } else {
            return new TintDrawableCompat(this, res);
        }
    }
}
