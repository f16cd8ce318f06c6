package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Bindings that dim a view to the given alpha while it is pressed. */
public class AlphaBindingAdapter {

    @SuppressLint("ClickableViewAccessibility")
    public static void setPressedAlpha(View view, float alpha) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.setAlpha(alpha);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            return false;
        });
    }

    public static void setPressAlpha(View view, float alpha) {
        setPressedAlpha(view, alpha);
    }
}
