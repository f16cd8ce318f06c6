/*
 * When run, passes the wheel's current item index to a on the wheel's e field.
 */
package unnamed;

import com.bigkoo.pickerview.lib.WheelView;

public final class WheelSelectRunnable implements Runnable {
    public final WheelView wheelView;
    public WheelSelectRunnable(WheelView wheelview) {
        wheelView = wheelview;
    }

    @Override
    public final void run() {
        wheelView.e.a(wheelView.getCurrentItem());
    }
}
