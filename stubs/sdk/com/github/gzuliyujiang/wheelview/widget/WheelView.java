// Stand-in for the WheelView library (com.github.gzuliyujiang, not served): a vertical picker that
// shows the selected item in the middle with its neighbours above and below; dragging moves the
// selection one item per row height, and the listener is told of each new selection.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private boolean cyclic;
    private int visibleItemCount = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float textSize;
    private float selectedTextSize;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private OnWheelChangedListener listener;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        selectedTextSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> items) {
        setData(items, 0);
    }

    public void setData(List<?> items, int defaultPosition) {
        data.clear();
        if (items != null) data.addAll(items);
        setDefaultPosition(defaultPosition);
    }

    public void setDefaultPosition(int position) {
        currentPosition = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public void setCyclicEnabled(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public void setTextSize(float size) {
        textSize = size;
        invalidate();
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    /** The lines around the selection are not drawn. */
    public void setIndicatorEnabled(boolean enabled) {
    }

    /** The fading of the items away from the selection is not drawn. */
    public void setAtmosphericEnabled(boolean enabled) {
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return selectedTextSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight() * visibleItemCount), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        float centerY = getHeight() / 2f;
        int half = visibleItemCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentPosition + offset;
            if (cyclic) index = ((index % data.size()) + data.size()) % data.size();
            else if (index < 0 || index >= data.size()) continue;
            boolean selected = offset == 0;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, centerY + offset * rowHeight() + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            int steps = (int) ((downY - event.getY()) / rowHeight());
            if (steps != 0) {
                downY -= steps * rowHeight();
                int next = currentPosition + steps;
                next = cyclic ? ((next % data.size()) + data.size()) % data.size() : Math.max(0, Math.min(next, data.size() - 1));
                if (next != currentPosition) {
                    currentPosition = next;
                    invalidate();
                    if (listener != null) listener.onWheelSelected(this, currentPosition);
                }
            }
        }
        return true;
    }
}
