/*
 * TextureView that rotates its content by 90, 180 or 270 degrees with a transform matrix;
 * setRotation defers to applyRotation, which stores the angle only when a matrix could be built.
 */
package com.selsavex.lock.video.player;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

public class KTextureView extends TextureView {

    public int rotation;

    public KTextureView(Context context) {
        this(context, null);
    }

    public KTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public KTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Accepts only TextureListener2, an empty abstract subtype of SurfaceTextureListener.
     */
    public void setTextureListener(KTextureView.TextureListener2 listener) {
        super.setSurfaceTextureListener(listener);
    }

    public abstract static class TextureListener2 implements SurfaceTextureListener {

    }

    public int getCurrentRotation() {
        return rotation;
    }

    /**
     * Overloads View.setRotation(float); post queues the change on the UI thread so it runs after
     * pending layout.
     */
    public void setRotation(int rotation) {
        post(() -> applyRotation(rotation));
    }

    private void applyRotation(int rotation) {
        Matrix matrix = createRotationMatrix(rotation, getWidth(), getHeight());
        // A zero-sized view yields no matrix, so the request is dropped and rotation keeps its old
        // value.
        if (matrix == null) {
            return;
        }
        this.rotation = rotation;
        setTransform(matrix);
        requestLayout();
    }

    public final Matrix createRotationMatrix(int rotation, int width, int height) {
        if (width == 0 || height == 0) {
            return null;
        }
        Matrix matrix = new Matrix();
        float centerX = width / 2.0F;
        float centerY = height / 2.0F;

        // Only 90, 180 and 270 change the matrix; 0 and any other angle give an identity matrix.
        if (rotation == 90 || rotation == 270) {
            matrix.postRotate(rotation, centerX, centerY);
            // Rescales so the rotated content fits the view: for 1920x1080 at 90, x scales by
            // about 1.78 and y by 0.5625 around the centre.
            matrix.postScale(1.0F * width / height,1.0F * height / width, centerX, centerY);
        } else if (rotation == 180) {
            matrix.postRotate(rotation, centerX, centerY);
        }
        return matrix;
    }
}
