/*
 * A RelativeLayout that strokes a 5-pixel black rectangle along its own bounds after its normal
 * onDraw.
 */
package com.selsavex.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BorderedRelativeLayout extends RelativeLayout {

    private Paint borderPaint;

    public BorderedRelativeLayout(Context context) {
        super(context);
        initBorderPaint();
    }

    public BorderedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBorderPaint();
    }

    public BorderedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBorderPaint();
    }

    public final void initBorderPaint() {
        borderPaint = new Paint();
        borderPaint.setColor(getResources().getColor(android.R.color.black));
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the edge, so the outer half falls beyond the bounds.
        borderPaint.setStrokeWidth(5f); // 设置边框宽度
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn over the background but before children, which dispatchDraw paints on top.
        canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
    }
}
