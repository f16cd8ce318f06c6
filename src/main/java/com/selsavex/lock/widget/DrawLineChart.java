package com.selsavex.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

/**
 * A line chart: values (ordinate) between a minimum and a maximum, one point per label of the
 * x axis (transverse values), drawn over evenly spaced horizontal grid lines inside the margins.
 * Subclasses draw the line between the points their own way (drawCurve).
 */
public class DrawLineChart extends View {
    protected Point[] mPoints = new Point[0];
    private int maxValue = 100;
    private int minValue = 0;
    private float numberLine = 4f;
    private int[] ordinateValue = new int[0];
    private String[] transverseValue = new String[0];
    private int marginLeft, marginTop, marginRight, marginBottom;
    private final Paint brokenLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawLineChart(Context context) {
        this(context, null);
    }

    public DrawLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        brokenLinePaint.setStyle(Paint.Style.STROKE);
        brokenLinePaint.setStrokeWidth(2 * density);
        brokenLinePaint.setColor(Color.parseColor("#4E95FF"));
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        borderPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMaxVlaue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /** How many grid intervals the value range is split into. */
    public void setNumberLine(float numberLine) {
        this.numberLine = numberLine;
    }

    public void setOrdinateValue(int[] values) {
        ordinateValue = values;
    }

    public void setTransverseValue(String[] labels) {
        transverseValue = labels == null ? new String[0] : labels;
    }

    public void setBrokenLineColor(int color) {
        brokenLinePaint.setColor(color);
    }

    public void setBorderTransverseLineWidth(float dp) {
        borderPaint.setStrokeWidth(dp * getResources().getDisplayMetrics().density);
    }

    /** Margins around the chart area, in dp. */
    public void setChartMargins(int left, int top, int right, int bottom) {
        float density = getResources().getDisplayMetrics().density;
        marginLeft = (int) (left * density);
        marginTop = (int) (top * density);
        marginRight = (int) (right * density);
        marginBottom = (int) (bottom * density);
    }

    public Paint getBrokenLinePaint() {
        return brokenLinePaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = marginLeft, top = marginTop, right = getWidth() - marginRight, bottom = getHeight() - marginBottom;
        if (right <= left || bottom <= top) return;
        int range = Math.max(1, maxValue - minValue);
        int lines = Math.max(1, (int) numberLine);
        for (int i = 0; i <= lines; i++) {
            float y = bottom - (bottom - top) * i / (float) lines;
            canvas.drawLine(left, y, right, y, borderPaint);
            canvas.drawText(String.valueOf(minValue + range * i / lines), 0, y, textPaint);
        }
        int count = Math.max(transverseValue.length, ordinateValue.length);
        float step = count > 1 ? (right - left) / (float) (count - 1) : 0;
        for (int i = 0; i < transverseValue.length; i++) {
            if (transverseValue[i] != null) canvas.drawText(transverseValue[i], left + step * i, getHeight(), textPaint);
        }
        mPoints = new Point[ordinateValue.length];
        for (int i = 0; i < ordinateValue.length; i++) {
            int y = (int) (bottom - (bottom - top) * (ordinateValue[i] - minValue) / (float) range);
            mPoints[i] = new Point((int) (left + step * i), y);
        }
        drawCurve(canvas);
    }

    /** Joins the points with straight lines. */
    public void drawCurve(Canvas canvas) {
        for (int i = 0; i + 1 < mPoints.length; i++) {
            canvas.drawLine(mPoints[i].x, mPoints[i].y, mPoints[i + 1].x, mPoints[i + 1].y, brokenLinePaint);
        }
    }
}
