/*
 * Draws a fixed-width horizontal scroll indicator over a RecyclerView's items, centred just above
 * the bottom edge. It paints a white track, then a shorter blue thumb whose position follows the
 * list's horizontal scroll offset. When the content is too short to scroll, the whole track is
 * painted blue instead. Every size is recomputed from dp on each draw.
 */
package com.selsavex.lock.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

public class HorizontalScrollBarDecoration extends RecyclerView.ItemDecoration {

    public static HorizontalScrollBarDecoration create() {
        return new HorizontalScrollBarDecoration();
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int stroke = DensityUtils.dp2px(3f);
        final int width = DensityUtils.dp2px(56f);
        final int startWidth = DensityUtils.dp2px(24f);
        final int offset = DensityUtils.dp2px(1f);

        // 计算绘制位置
        float startY = parent.getHeight() - offset - stroke;
        // Centres the track. Both divisions are integer divisions, so odd sizes round down: with a
        // parent width of 1081 px and a track of 168 px, 540 - 84 = 456.
        float startX = parent.getWidth() / 2 - width / 2;

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);

        // 绘制进度条
        c.drawLine(startX, startY, startX + width, startY, paint);

        int extent = parent.computeHorizontalScrollExtent();
        int max = parent.computeHorizontalScrollRange();
        int offsetX = parent.computeHorizontalScrollOffset();

        // The scrollable distance is range minus visible extent, so offsetX / space runs from 0 at
        // the start to 1 at the end.
        float space = max - extent;
        if (space > 0.0f) {
            // Worked example: range 3000, extent 1000, offset 500 gives space 2000 and progress
            // 0.25. With a 168 px track and a 72 px thumb, left = (168 - 72) * 0.25 = 24 px, so
            // the thumb never runs past the track's right end.
            float progress = offsetX / space;
            float left = (float) (width - startWidth) * progress;

            paint.setColor(Color.parseColor("#4E95FF"));

            // 绘制滚动条
            c.drawLine(startX + left, startY, startX + left + startWidth, startY, paint);
        } else {
            // Nothing can scroll, so the blue line covers the full track and hides the white one
            // drawn above.
            paint.setColor(Color.parseColor("#4E95FF"));
            c.drawLine(startX, startY, startX + width, startY, paint);
        }
    }
}
