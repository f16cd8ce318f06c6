/*
 * Draws a line chart as smooth cubic curves, reusing DrawLineChart's computed points and paint and
 * replacing only drawCurve. A data-binding adapter sets the scale, values, labels and color from
 * layout attributes, then asks for relayout and redraw.
 */
package com.selsavex.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

public class CurveChart extends DrawLineChart {
    public CurveChart(Context context) {
        super(context);
    }

    public CurveChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With requireAll false, missing attributes arrive as 0 or null. Null values keep the chart's
     * previous points, and a null color keeps its line color.
     */
    @BindingAdapter(
            requireAll = false,
            value = {"curveChartMax", "curveChartValue", "curveChartTimeValue", "curveChartColor"}
    )
    public static void bindCurveChart(CurveChart chart, int max, int[] values, String[] timeValue, String color) {
        // The top of the scale is padded by 40 above the given max, so max 100 gives a scale of
        // 140.
        chart.setMaxVlaue(max + 40);
        chart.setMinValue(0);
        chart.setNumberLine(4f);
        if (values != null) {
            chart.setOrdinateValue(values);
        }
        chart.setTransverseValue(timeValue);
        if (color != null) {
            chart.setBrokenLineColor(Color.parseColor(color));
        }
        chart.setBorderTransverseLineWidth(0.3f);
        chart.setChartMargins(42, 20, 15, 22);
        chart.requestLayout();
        chart.postInvalidate();
    }

    @Override
    public void drawCurve(Canvas canvas) {
        Path path = new Path();
        // For an array of fewer than two points, no segment is added and an empty path is drawn.
        for (int i = 0; i < mPoints.length; i++) {
            //获取当前点与下一个点
            Point cur_point = mPoints[i];
            if (i != (mPoints.length - 1)) { //判断是不是最后一个点了
                //获取后面点的坐标
                Point next_point = mPoints[i + 1];
                // Both control points share the midpoint x. For (0,100) to (40,20), the controls
                // are (20,100) and (20,20), so the curve leaves and arrives horizontally at each
                // point.
                int wt = (cur_point.x + next_point.x) / 2;
                //用三阶贝塞尔曲线连接两点，控制点取两点横坐标的中点
                Point p3 = new Point();
                Point p4 = new Point();
                p3.y = cur_point.y;
                p3.x = wt;
                p4.y = next_point.y;
                p4.x = wt;
                if (i == 0) {
                    //第一个点是起点
                    path.moveTo(cur_point.x, cur_point.y);
                }
                path.cubicTo(p3.x, p3.y, p4.x, p4.y, next_point.x, next_point.y);
            }
        }

        canvas.drawPath(path, getBrokenLinePaint());
    }
}
