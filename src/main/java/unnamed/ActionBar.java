/*
 * Abstract action bar base in which most optional operations default to doing nothing, returning
 * false, or returning null, so a subclass overrides only what it supports. Only display options,
 * embedded tabs, and adding or removing menu-visibility listeners must be implemented. The nested
 * layout params carry a gravity for child views, and a listener interface reports menu visibility
 * changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBar {

    public boolean isTitleTruncated() {
        return false;
    }

    /**
     * Child layout params: gravity starts as NO_GRAVITY and only the XML, copy and size
     * constructors change it.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);

            // Reads layout_gravity from XML, keeping NO_GRAVITY when the attribute is absent;
            // recycle must follow the read because the array cannot be used afterwards.
            TypedArray a = c.obtainStyledAttributes(attrs, StyleableRes.ActionBarLayout);
            gravity = a.getInt(StyleableRes.ActionBarLayout_android_layout_gravity, Gravity.NO_GRAVITY);
            a.recycle();
        }

        /**
         * Copies only size and margin data from a generic source, so gravity stays NO_GRAVITY.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            // Built in code, a child defaults to vertically centered and start-aligned, unlike the
            // XML constructor's NO_GRAVITY.
            this.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        }
    }

    public interface OnMenuVisibilityListener {
        void onMenuVisibilityChanged(boolean isVisible);
    }

    @Deprecated
    public static abstract class Tab {
        public abstract Drawable getIcon();
        public abstract CharSequence getText();
        public abstract CharSequence getContentDescription();
        public abstract View getCustomView();
        public abstract void select();
    }

    public boolean hasCustomView() {
        return false;
    }

    public boolean onKeyShortcut(int keycode, KeyEvent ev) {
        return false;
    }

    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    /**
     * The base starts no action mode and returns null, so callers must handle a null result.
     */
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    public boolean hasExpandedActionView() {
        return false;
    }

    public void setHomeButtonEnabled(boolean enabled) { }

    public void setShowHideAnimationEnabled(boolean enabled) { }

    public void onConfigurationChanged(Configuration newConfig) { }

    public void onDestroy() { }

    public boolean isOverflowMenuShowing() {
        return false;
    }

    public void setShowTitle(boolean showTitle) {
    }

    public void setWindowTitle(CharSequence title) { }

    public abstract int getDisplayOptions();

    public abstract void setHasEmbeddedTabs(boolean hasEmbeddedTabs);

    public abstract void addOnMenuVisibilityListener(OnMenuVisibilityListener listener);

    public abstract void removeOnMenuVisibilityListener(OnMenuVisibilityListener listener);

    /**
     * Returns null in the base class; callers need their own context when a subclass does not
     * override this.
     */
    public Context getThemedContext() {
        return null;
    }
}
