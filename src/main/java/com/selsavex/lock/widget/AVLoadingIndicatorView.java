package com.selsavex.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The spinning loading indicator that a page shows while it waits for the lock: show() starts it,
 * hide() stops and hides it. While it is hidden the page may start a new request.
 */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean hidden = true;
    private float angle;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#4E95FF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void show() {
        hidden = false;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        hidden = true;
        setVisibility(GONE);
    }

    public boolean isHidden() {
        return hidden;
    }

    /** A new request may show the indicator only while it is hidden. */
    public boolean canShow() {
        return hidden;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hidden) {
            return;
        }
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, angle, 270f, false, paint);
        angle = (angle + 10f) % 360f;
        postInvalidateOnAnimation();
    }
}
