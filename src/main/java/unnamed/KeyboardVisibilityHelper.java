/*
 * Detects whether the soft keyboard is up by handling every global layout pass of a root view.
 * Each pass compares the view's height, or its width in width mode, with the window's visible
 * frame. A gap larger than the soft-key bar counts as shown. The listener is told only about
 * changes of state, which keyboardShown tracks between passes.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final int MODE_HEIGHT = 1;
    private static final int MODE_WIDTH = 2;
    public View rootView;
    public int mode;
    /**
     * Reused on each layout pass instead of allocating a new Rect.
     */
    public Rect visibleFrame;
    /**
     * Starts false, so the first pass with a large gap reports shown, and a pass with no gap
     * reports nothing.
     */
    public boolean keyboardShown = false;

    public interface KeyboardListener {
        void onKeyboardShown(int mode, int size);

        void onKeyboardHidden(int mode);
    }

    public KeyboardListener listener;

    public KeyboardVisibilityHelper(View rootView, int mode) {
        this.rootView = rootView;
        this.mode = mode;
        this.visibleFrame = new Rect();
    }

    /**
     * Attach to specified activity by activity root view height comparison
     *
     * @param activity activity to be attached to
     */
    public static KeyboardVisibilityHelper attachToActivity(Activity activity) {
        // android.R.id.content is the activity's content container, so its size follows the window
        // area given to the layout.
        return attachToView(activity.findViewById(android.R.id.content), MODE_HEIGHT);
    }

    public static KeyboardVisibilityHelper attachToActivityWithMode(Activity activity, int mode) {
        return attachToView(activity.findViewById(android.R.id.content), mode);
    }

    public static KeyboardVisibilityHelper attachToView(View view, int mode) {
        KeyboardVisibilityHelper helper = new KeyboardVisibilityHelper(view, mode);
        // The helper stays registered with the view tree; nothing here removes it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(helper);
        return helper;
    }

    @Override
    public void onGlobalLayout() {
        final int heightDiff;
        visibleFrame.setEmpty();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        switch (mode) {
            case MODE_HEIGHT:
                // For example, a root 2000 px tall with a visible frame 1200 px tall gives a
                // difference of 800.
                heightDiff = rootView.getHeight() - (visibleFrame.bottom - visibleFrame.top);
                break;
            case MODE_WIDTH:
                heightDiff = rootView.getWidth() - (visibleFrame.right - visibleFrame.left);
                break;
            // An unknown mode measures no difference.
            default:
                heightDiff = 0;
                break;
        }
        int softKeyHeight;
        if (DisplayUtils.hasSoftKeys(rootView.getContext())) {
            softKeyHeight = DisplayUtils.getSoftKeyHeight(rootView.getContext());
        } else {
            softKeyHeight = 0;
        }
        // Counts as shown only when the difference exceeds softKeyHeight. For example, with soft
        // keys 120 px high, anything above 120 qualifies.
        if (heightDiff > softKeyHeight) {
            // Callbacks fire only when the state changes; repeated layout passes while the
            // keyboard is shown stay silent.
            if (!keyboardShown) {
                if (listener != null) {
                    // The reported size is heightDiff itself, with softKeyHeight not subtracted.
                    listener.onKeyboardShown(mode,heightDiff);
                }
            }
            keyboardShown = true;
        } else {
            if (keyboardShown) {
                if (listener != null) {
                    listener.onKeyboardHidden(mode);
                }
            }
            keyboardShown = false;
        }
    }

    public void setListener(KeyboardListener listener) {
        // A null listener still updates keyboardShown, so a listener set later hears only about
        // the next change of state.
        this.listener = listener;
    }
}
