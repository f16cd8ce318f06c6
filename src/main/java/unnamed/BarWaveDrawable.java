/*
 * Draws five equal-width bars evenly spaced across the bounds and centred vertically, each
 * stretched or squashed about the vertical centre by its barScales entry, so animating those
 * scales animates the bars.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws five rounded bars side by side, each scaled vertically by its entry in barScales.
 */
public class BarWaveDrawable extends AnimatedDrawable {

  public float[] barScales = {1.0f, 1.0f, 1.0f, 1.0f, 1.0f};

  @Override public void drawAnimation(Canvas canvas, Paint paint) {
    // The width is split into 11 equal slots: the bars fill the odd slots 1, 3, 5, 7 and 9, and
    // the even slots are gaps. For a width of 110, each slot is 10.
    int itemWidth = getBoundsWidth() / 11;

    float bigBarWidth = itemWidth;
    float smallBarWidth = bigBarWidth / 2f;
    float smallBarHeight = getBoundsHeight() / 2.5f;

    float startFromY = getBoundsHeight() / 2;

    for (int i = 0; i < 5; i++) {
      canvas.save();
      // Moves the origin to the centre of bar i, at (2i + 1.5) slots. With 10-unit slots, bar 0
      // spans x 10 to 20 and bar 4 spans x 90 to 100.
      canvas.translate((i * 2 + 2) * bigBarWidth - smallBarWidth, startFromY);
      // Scaling after the translate stretches the bar about the vertical centre, so a scale of 0.5
      // halves its height without moving it.
      canvas.scale(1.0f, barScales[i]);
      canvas.drawRoundRect(
          new RectF(
              -bigBarWidth / 2f,
              -smallBarHeight,
              smallBarWidth,
              smallBarHeight),
          5,
          5,
          paint);
      canvas.restore();
    }
  }
}
