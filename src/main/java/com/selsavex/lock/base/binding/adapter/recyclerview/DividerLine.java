package com.selsavex.lock.base.binding.adapter.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel grey line below (HORIZONTAL), to the right of (VERTICAL) or both around each item.
 */
public class DividerLine extends RecyclerView.ItemDecoration {
    public enum LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH
    }

    private final LineDrawMode mode;
    private final int size = 1;
    private final Paint paint = new Paint();

    public DividerLine(Context context, LineDrawMode mode) {
        this.mode = mode;
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mode != LineDrawMode.HORIZONTAL ? size : 0, mode != LineDrawMode.VERTICAL ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mode != LineDrawMode.VERTICAL) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
            if (mode != LineDrawMode.HORIZONTAL) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
