/*
 * Holds a crop rectangle, a rotation in degrees and a target rotation, and exposes them through
 * the TransformationInfo getters. Equality is by value against any TransformationInfo, and the
 * hash mixes the three fields in a fixed order.
 */
package unnamed;

import android.graphics.Rect;

import camera.TransformationInfo;

import java.util.Objects;

/**
 * Captures transformation information of an image.
 */
public final class CropRotationInfo extends TransformationInfo {

    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;

    public CropRotationInfo(Rect cropRect, int rotationDegrees, int targetRotation) {
        // Rejecting a null rect here is what lets equals, hashCode and toString dereference
        // cropRect without checks.
        Objects.requireNonNull(cropRect, "Null cropRect");
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public int getTargetRotation() {
        return targetRotation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters rather than the fields, so an instance can equal another
        // TransformationInfo implementation that has the same rect and both rotations.
        if (o instanceof TransformationInfo) {
            TransformationInfo that = (TransformationInfo) o;
            return this.cropRect.equals(that.getCropRect())
                    && this.rotationDegrees == that.getRotationDegrees()
                    && this.targetRotation == that.getTargetRotation();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in the
        // field's hash or int value.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= cropRect.hashCode();
        h$ *= 1000003;
        h$ ^= rotationDegrees;
        h$ *= 1000003;
        h$ ^= targetRotation;
        return h$;
    }

    @Override
    public String toString() {
        return "TransformationInfo{"
                + "cropRect=" + cropRect
                + ", rotationDegrees=" + rotationDegrees
                + ", targetRotation=" + targetRotation
                + "}";
    }
}
