/*
 * A TextureView that sizes itself to a video's aspect ratio, or to a fixed 4:3 or 16:9 ratio,
 * within the bounds its parent allows, and turns the picture by 90 or 270 degrees through its
 * transform. Setting the video size, scale mode or rotation requests a new layout. onMeasure then
 * picks the size, and applyRotation sets or clears the transform for that size. captureBitmap
 * grabs the current frame, applies the same rotation and can save it to a file.
 */
package com.selsavex.iot.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Logger2;
import unnamed.MediaUtils;

public class VideoTextureView extends TextureView {

    public int videoWidth, videoHeight;//视频原始宽度
    public int videoScaleMode;//视频显示比例模式 0 默认测量 1 视频原始比例 2 4:3 3 16:9
    /**
     * Degrees; only 90 and 270 change the transform, and any other value is treated as unrotated.
     */
    public int rotationMode;

    public VideoTextureView(@NonNull Context context) {
        this(context, null);
    }

    public VideoTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VideoTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public Bitmap captureBitmap(String path) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            return null;
        }
        // The rotation is rebuilt from the view size; for rotations other than 90 and 270 it is an
        // identity matrix, and it is null only when the view has no size, in which case the frame
        // is returned unrotated.
        Matrix matrix = createRotationMatrix(rotationMode, getWidth(), getHeight());
        if (matrix != null) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // Saving is skipped for a null or empty path; the bitmap is returned either way.
        if (!TextUtils.isEmpty(path)) {
            MediaUtils.saveBitmap(path, bitmap);
        }
        return bitmap;
    }

    public final Matrix createRotationMatrix(int rotation, int width, int height) {
        // A zero side returns null, since the scale factors below would divide by zero.
        if (width != 0 && height != 0) {
            Matrix matrix = new Matrix();
            float px = width * 1f / 2;
            float py = height * 1f / 2;
            if (rotation == 90 || rotation == 270) {
                matrix.postRotate(rotation, px, py);
                // Turning around the centre swaps the box's sides, so they are scaled back to fill
                // the view: for 1080x1920 the rotated content is 1920 wide and 1080 tall, and
                // scaling x by 0.5625 and y by 1.778 returns it to 1080x1920.
                matrix.postScale(width * 1f / height, height * 1f / width, px, py);
            }
            return matrix;
        }
        return null;
    }

    public final void updateLayoutIfSized() {
        // Without a known video size onMeasure has no ratio to apply, so a relayout would change
        // nothing.
        if (videoWidth > 0 && videoHeight > 0) {
            requestLayout();
        }
    }

    public void setVideoScaleMode(int videoScaleMode) {
        if (this.videoScaleMode == videoScaleMode) {
            return;
        }
        this.videoScaleMode = videoScaleMode;
        updateLayoutIfSized();
    }

    public void setRotationMode(int rotation) {
        if (rotation == rotationMode) {
            return;
        }
        rotationMode = rotation;
        updateLayoutIfSized();
    }

    public void setScaleAndRotation(int videoScaleMode, int rotation) {
        if (this.videoScaleMode == videoScaleMode && this.rotationMode == rotation) {
            return;
        }
        this.videoScaleMode = videoScaleMode;
        this.rotationMode = rotation;
        updateLayoutIfSized();
    }


    public void setVideoSize(int width, int height) {
        // Unlike the other setters, a layout is requested here even when a side is zero.
        if (videoWidth == width && videoHeight == height) {
            return;
        }
        videoWidth = width;
        videoHeight = height;
        Logger2.log("setVideoSize %d*%d", width, height);
        requestLayout();
    }

    public final void applyRotation(int parentWidth, int parentHeight) {
        // For 90 or 270 with no size the current transform is kept; for any other rotation the
        // transform is cleared.
        if ((rotationMode == 90 || this.rotationMode == 270) && parentWidth > 0 && parentHeight > 0) {
            Matrix matrix = createRotationMatrix(this.rotationMode, parentWidth, parentHeight);
            if (matrix == null) {
                return;
            }
            this.setTransform(matrix);
            Logger2.log("updateRotate");
        } else if (rotationMode != 90 && rotationMode != 270) {
            this.setTransform(null);
        }
    }

    public int getRotationMode() {
        return rotationMode;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mode 0 keeps the normal measurement and only fits the rotation to the measured size.
        if (videoScaleMode == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            applyRotation(getMeasuredWidth(), getMeasuredHeight());
            return;
        }
        //View父视图
        View parentView = (View) getParent();
        // The parent's measured size is only logged.
        int parentHeight = parentView.getMeasuredHeight();
        int parentWidth = parentView.getMeasuredWidth();
        // These default sizes are used only while the video size is still unknown.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);

        //原始视频大小已经获取到
        if (videoWidth > 0 && videoHeight > 0) {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            //父视图要求最大宽度
            width = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            //父视图要求最大高度
            height = View.MeasureSpec.getSize(heightMeasureSpec);

            float widthRatio = (videoWidth * 1.0f) / videoHeight;

            float heightRatio = (videoHeight * 1.0f) / videoWidth;

            // Rotated, the picture is laid out portrait, so height is width times the width/height
            // ratio; if that overflows the bound, height stays at the bound and width is derived
            // from it. Example: bounds 1080x1920 and mode 3 give 1080*16/9 = 1920, which fits, so
            // the size is 1080x1920.
            if (rotationMode == 90 || rotationMode == 270) {
                int rotatedHeight;
                if (videoScaleMode == 2) {
                    widthRatio = 4f / 3;
                    rotatedHeight = (int) (width * widthRatio);
                } else if (videoScaleMode == 3) {
                    widthRatio = 16f / 9;
                    rotatedHeight = (int) (width * widthRatio);
                } else {
                    // Mode 1 and any other non-zero mode use the video's own ratio.
                    rotatedHeight = (int) (width * widthRatio);
                }
                if (rotatedHeight > height) {
                    if (videoScaleMode == 2) {
                        heightRatio = 3f / 4;
                        width = (int) (height * heightRatio);
                    } else if (videoScaleMode == 3) {
                        heightRatio = 9f / 16;
                        width = (int) (height * heightRatio);
                    } else {
                        width = (int) (height * heightRatio);
                    }
                } else {
                    height = rotatedHeight;
                }
            } else {
                //当视频旋转0度或180度的时候
                int boundHeight = height;
                if (videoScaleMode == 2) {
                    heightRatio = 3f / 4;
                    height = (int) (width * heightRatio);
                } else if (videoScaleMode == 3) {
                    heightRatio = 9f / 16;
                    height = (int) (width * heightRatio);
                } else {
                    height = (int) (width * heightRatio);
                }
                // Example: bounds 1080x600 and a 1920x1080 video in mode 1 give height 607, which
                // exceeds 600, so width becomes (int)(600/0.5625) = 1066 and height 600.
                if (height > boundHeight) {
                    width = (int) (boundHeight / heightRatio);
                    height = boundHeight;
                }
            }
        }
        Logger2.log("onMeasure parentWidth=%d,parentHeight=%d, width=%d,height=%d, viewRotation=%d", parentWidth, parentHeight, width, height, rotationMode);
        setMeasuredDimension(width, height);
        // The rotation is fitted to the final measured size, not to the parent's.
        applyRotation(width, height);
    }
}
