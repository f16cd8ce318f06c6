/*
 * Turns one-finger drags into an accumulated two-axis rotation, steered by a device orientation
 * angle. onTouch feeds events to a GestureDetector, which calls back onDown, onScroll and
 * onSingleTapUp here. onOrientation updates the angle used to turn each drag step before the step
 * is added to rotation, and rotation is then passed to the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotateGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationTracker.OrientationCallback {

    /**
     * Volatile, so touch handling reads the latest value written by onOrientation.
     */
    public volatile float angleRad;
    public final GestureDetector detector;
    public final PointF lastDown = new PointF();
    public final GestureListener listener;
    public final PointF rotation = new PointF();
    public final float sensitivity;

    public interface GestureListener {
        void onRotationChanged(PointF pointF);

        boolean onSingleTapUp(MotionEvent motionEvent);
    }

    public RotateGestureListener(Context context, GestureListener listener, float sensitivity) {
        this.listener = listener;
        this.sensitivity = sensitivity;
        this.detector = new GestureDetector(context, this);
        // Starts at pi until the first orientation callback arrives.
        this.angleRad = 3.1415927f;
    }

    @Override
    public void onOrientation(float[] values, float angleRad) {
        this.angleRad = -angleRad;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the gesture, so the detector goes on to report scrolls and taps.
        this.lastDown.set(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Deltas are measured from the previous event, not the start of the gesture, and divided
        // by sensitivity; for example, a 10-pixel move with sensitivity 2 gives 5.
        float x = (e2.getX() - this.lastDown.x) / this.sensitivity;
        float y = (e2.getY() - this.lastDown.y) / this.sensitivity;
        this.lastDown.set(e2.getX(), e2.getY());
        double angle = this.angleRad;
        float cosA = (float) Math.cos(angle);
        float sinA = (float) Math.sin(angle);
        // The step is turned by angleRad before it is applied. At angle 0, x is subtracted from
        // rotation.x and y is added to rotation.y; at pi, both signs flip.
        this.rotation.x -= (x * cosA) - (y * sinA);
        PointF pointF = this.rotation;
        pointF.y += sinA * x + cosA * y;
        // Only the vertical component is clamped to -45..45; the horizontal component grows
        // without bound.
        this.rotation.y = Math.max(-45.0f, Math.min(45.0f, this.rotation.y));
        // The same PointF object is passed each time, so a listener that keeps it sees later
        // changes.
        this.listener.onRotationChanged(this.rotation);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return this.listener.onSingleTapUp(e);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }
}
