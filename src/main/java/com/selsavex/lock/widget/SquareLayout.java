/*
 * Keeps a relative layout square by measuring its height with the width's spec, and outlines it
 * with a black stroked rectangle drawn in onDraw, which runs before children draw, so children can
 * cover the border.
 */
package com.selsavex.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {


    private Paint borderPaint;
    /**
     * Stroke width in pixels, read only when the paint is built, so changing it after construction
     * has no effect on the border.
     */
    private int borderWidth = 10;

    public SquareLayout(Context context) {
        super(context);
        initBorderPaint();
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBorderPaint();
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBorderPaint();
    }

    /**
     * Every constructor calls this, so the paint exists before the first draw.
     */
    public final void initBorderPaint(){
        borderPaint = new Paint();
        borderPaint.setColor(this.getResources().getColor(android.R.color.black));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // A layout skips onDraw unless told otherwise, and the border is drawn there.
        setWillNotDraw(false);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Spans the full view bounds; the stroke style paints only the outline, not a fill.
        canvas.drawRect(0,0,getWidth(),getHeight(),borderPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width so the layout stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
