/*
 * Turns two-finger movement into rotation steps. Each move compares the angle of the line through
 * pointers 0 and 1 with the angle recorded at the previous event, then reports the difference in
 * degrees and the midpoint of the two pointers.
 */
package unnamed;

import android.view.MotionEvent;

public class RotationGestureDetector {

    public OnRotationListener listener;
    public float slope, previousSlope;
    public float firstX;
    public float firstY;
    public float secondX;
    public float secondY;

    public RotationGestureDetector(OnRotationListener listener) {
        this.listener = listener;
    }

    /**
     * Besides returning the slope, this stores both pointer positions, which are later read for
     * the midpoint; a vertical line gives an infinite slope, and atan of that is 90 degrees.
     */
    public final float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);

        // 计算两个点之间的斜率
        return (secondY - firstY) / (secondX - firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Sets the baseline when a second pointer lands, so the first move does not report
                // a jump from a stale slope.
                if (event.getPointerCount() == 2) {
                    previousSlope = computeSlope(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    slope = computeSlope(event);
                    // Because atan only spans -90 to 90 degrees, crossing vertical flips the sign;
                    // for example, a move from 89 to -89 degrees gives -178, which exceeds 120 and
                    // is not reported, although the baseline still advances.
                    double z = Math.toDegrees(Math.atan(slope)) - Math.toDegrees(Math.atan(previousSlope));
                    if(Math.abs(z) <= 120){
                        listener.onValuesChanged((float)z, (firstX+secondX)/2, (firstY+secondY)/2);
                    }
                    previousSlope = slope;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Resets the baseline as one of two pointers lifts, so a later two-finger move
                // starts fresh.
                if (event.getPointerCount() == 2) {
                    previousSlope = computeSlope(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
    }

}
