/*
 * Hooks for a RecyclerView item view that is moved by touch. Two drawing passes receive the view's
 * offsets dX and dY, the action state and an active flag. Two further hooks report when the view
 * is selected and when it is cleared.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchUiCallbacks {
    void onDraw(Canvas canvas, RecyclerView recyclerView, View view,
                float dX, float dY, int actionState, boolean isCurrentlyActive);

    void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view,
                    float dX, float dY, int actionState, boolean isCurrentlyActive);

    void onSelected(View view);

    void onClear(View view);
}
