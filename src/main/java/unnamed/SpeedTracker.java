/*
 * Tracks a counter's rate in units per millisecond of uptime. update samples rates between
 * throttled points, while start and computeSpeed give an average since a base point.
 */
package unnamed;

import android.os.SystemClock;

public class SpeedTracker implements SpeedCalculator {
  public long baseTime;
    public long lastTime;
    public long baseValue;
    public long lastValue;
    public int speed;
    public int minInterval = 1000;

  @Override
  public void start(long value) {
        baseTime = SystemClock.uptimeMillis();
        baseValue = value;
    }

  @Override
  public void update(long value) {
        // A non-positive minInterval turns update off.
        if (minInterval <= 0) return;
        boolean valid = true;
        if (lastTime != 0) {
            long interval = SystemClock.uptimeMillis() - lastTime;
            // Samples closer together than minInterval are ignored, except that any positive gap
            // is accepted while speed is 0. A zero gap is always rejected, so the division never
            // divides by zero. Example: 1000 then 6000 over 1000 ms gives 5.
            if (interval < minInterval && !(speed == 0 && interval > 0)) {
              valid = false;
          } else {
                long diff = value - lastValue;
                diff = diff / interval;
                speed = (int) diff;
                speed = Math.max(0, speed);
            }
        }
        if (valid) {
            lastValue = value;
            lastTime = SystemClock.uptimeMillis();
        }
    }

  @Override
  public void reset() {
        speed = 0;
        lastTime = 0;
    }

    /**
     * 计算平均速度
     *
     * @param value 阶段累计数据
     */
    @Override
    public void computeSpeed(long value) {
        if (baseTime <= 0) return;
        long vDiff = value - baseValue;
        // Clearing lastTime makes the next update act as a fresh first sample.
        lastTime = 0;
        long tDiff = SystemClock.uptimeMillis() - baseTime;
        if (tDiff <= 0) {
            speed = (int) vDiff;
        } else {
            speed = (int) (vDiff / tDiff);
        }
    }

}
