/*
 * Turns rotation-vector sensor events into a 4x4 rotation matrix and a roll angle, and pushes both
 * to every registered callback. Each event fills rotationMatrix, remaps it for the display's
 * current rotation, reads roll from a further remapped copy, rotates the matrix 90 degrees about
 * X, and then multiplies it by a reference captured on the first event. remappedMatrix is a
 * scratch buffer that these steps overwrite one after another, so the order inside onSensorChanged
 * matters.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class OrientationTracker implements SensorEventListener {
    public interface OrientationCallback {
        void onOrientation(float[] matrix, float roll);
    }

    /**
     * Holds 16 floats so the sensor helpers fill a 4x4 matrix that android.opengl.Matrix can also
     * operate on.
     */
    public final float[] rotationMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    /**
     * Filled once by RotationMatrixUtils.initReference on the first event, then reused for every
     * later event.
     */
    public final float[] referenceMatrix = new float[16];
    public final float[] orientation = new float[3];
    public final Display display;
    public final OrientationCallback[] listeners;
    public boolean initialized;

    public OrientationTracker(Display display, OrientationCallback ... listenerArray) {
        this.display = display;
        this.listeners = listenerArray;
    }

    public static void rotateX90(float[] matrix) {
        Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
    }

    /**
     * Writes a remapped copy into remappedMatrix and returns element 2 of getOrientation's output,
     * which is the roll in radians. The input matrix itself is left unchanged.
     */
    public float computeRoll(float[] vector) {
        SensorManager.remapCoordinateSystem(vector, 1, 131, this.remappedMatrix);
        SensorManager.getOrientation(this.remappedMatrix, this.orientation);
        return this.orientation[2];
    }

    public void notifyListeners(float[] vector, float angle) {
        for (OrientationCallback orientationCallback : this.listeners) {
            orientationCallback.onOrientation(vector, angle);
        }
    }

    /**
     * Computes vector = vector × reference in place. The copy into scratch is needed because
     * multiplyMM must not write into one of its own inputs.
     */
    public void applyReference(float[] vector) {
        if (!this.initialized) {
            RotationMatrixUtils.initReference(this.referenceMatrix, vector);
            this.initialized = true;
        }
        System.arraycopy(vector, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
        Matrix.multiplyMM(vector, 0, this.remappedMatrix, 0, this.referenceMatrix, 0);
    }

    public void remapForRotation(float[] vector, int rotation) {
        int axisY;
        int axisX;
        // Rotation 0 leaves the matrix as it is. Any value outside 0 to 3 reaches the default
        // branch and throws IllegalStateException.
        if (rotation == 0) return;
        switch (rotation) {
            case 2: {
                axisX = 129;
                axisY = 130;
                break;
            }
            default: {
                throw new IllegalStateException();
            }
            case 1: {
                axisX = 2;
                axisY = 129;
                break;
            }
            case 3: {
                axisX = 130;
                axisY = 1;
            }
        }
        // remapCoordinateSystem needs separate input and output arrays, so the matrix is copied to
        // scratch first and then remapped back into vector.
        System.arraycopy(vector, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
        SensorManager.remapCoordinateSystem(this.remappedMatrix, axisX, axisY, vector);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
        this.remapForRotation(this.rotationMatrix, this.display.getRotation());
        float f = this.computeRoll(this.rotationMatrix);
        OrientationTracker.rotateX90(this.rotationMatrix);
        this.applyReference(this.rotationMatrix);
        // Listeners receive the tracker's own rotationMatrix array, which the next event
        // overwrites. A listener must copy it to keep the values.
        this.notifyListeners(this.rotationMatrix, f);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
