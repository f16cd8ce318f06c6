/*
 * A TextureView that forwards its surface callbacks to up to two listeners and, when zoom is
 * enabled, lets the user pinch, double-tap and drag to zoom and pan the picture. Touch events go
 * first to a ScaleGestureDetector and, while no pinch is running, to a GestureDetector. Both
 * detectors edit one shared matrix and push it to the view with setTransform. The listener fan-out
 * only runs after setSurfaceTextureListener2 has registered the view with TextureView as its own
 * listener.
 */
package com.selsavex.iot.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Receives surface callbacks after externalListener, and is reached only through this view's
     * own listener methods.
     */
    public TextureView.SurfaceTextureListener surfaceListener;
    public TextureView.SurfaceTextureListener externalListener;

    /**
     * Single transform shared by pinch, double-tap and drag; each gesture edits it and then
     * applies it with setTransform.
     */
    public final Matrix matrix = new Matrix();


    /**
     * Checked on each double tap; when false the tap is still reported to clickListener but the
     * zoom is left as it is.
     */
    public boolean doubleTapZoom;


    //缩放和拖动
    public GestureDetector gestureDetector;
    public final RectF contentRect = new RectF();
    public final RectF viewRect = new RectF();
    public ScaleGestureDetector scaleDetector;
    /**
     * Zoom level the gestures treat as current; constrainTranslation assumes the matrix scale
     * equals this value, and the pinch clamp keeps it within MIN_SCALE to MAX_SCALE.
     */
    public float scale = 1f;
    public static final float MIN_SCALE = 1f;
    public static final float MAX_SCALE = 4f;
    /**
     * Scratch buffer for Matrix.getValues, reused on every drag instead of allocating a new array.
     */
    public final float[] matrixValues = new float[9];


    //事件
    public boolean zoomEnabled = false;
    public VideoClickListener clickListener;

    public KTextureView(@NonNull Context context) {
        this(context, null);
    }

    public KTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    public KTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The detectors are built once here, so both fields are set before any touch event
        // arrives.
        setupGestureDetectors();
    }

    // pull the zoomed content back so it always covers the view
    public final void constrainTranslation() {
        // Reads the current offset and compares the scaled content box, which is assumed to start
        // at the origin and be scaled by scale, with the view box.
        matrix.getValues(matrixValues);
        float translationX = matrixValues[Matrix.MTRANS_X];
        float translationY = matrixValues[Matrix.MTRANS_Y];

        contentRect.set(0, 0, getWidth() * scale, getHeight() * scale);
        viewRect.set(0, 0, getWidth(), getHeight());

        float dx = 0, dy = 0;
        // Example: width 1000 and scale 2 give content 2000 wide; at translationX 100 the left
        // edge sits inside the view and dx is -100, while at -1200 the right edge lands at 800 and
        // dx is 200.
        if (contentRect.left + translationX > viewRect.left) {
            dx = -(contentRect.left + translationX - viewRect.left);
        } else if (contentRect.right + translationX < viewRect.right) {
            dx = viewRect.right - (contentRect.right + translationX);
        }
        if (contentRect.top + translationY > viewRect.top) {
            dy = -(contentRect.top + translationY - viewRect.top);
        } else if (contentRect.bottom + translationY < viewRect.bottom) {
            dy = viewRect.bottom - (contentRect.bottom + translationY);
        }
        if (dx != 0 || dy != 0) {
            matrix.postTranslate(dx, dy);
        }
    }

    public void setupGestureDetectors() {
        this.scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Factors multiply across callbacks, so the zoom builds up within a pinch and
                // across pinches; the clamp is applied after the multiply.
                scale *= detector.getScaleFactor();
                // don't let the object get too small or too large.
                scale = Math.max(MIN_SCALE, Math.min(scale, MAX_SCALE));
                // setScale replaces the whole matrix, so any earlier pan offset is dropped and the
                // zoom is centred on the current pinch focus.
                matrix.setScale(scale, scale, detector.getFocusX(), detector.getFocusY());
                setTransform(matrix);
                invalidate();
                return true;
            }
        });
        this.gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent claim ACTION_DOWN, so the view keeps receiving
                // the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if(clickListener != null){
                    clickListener.onSingleClick(e);
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if(clickListener != null){
                    clickListener.onDoubleClick(e);
                }
                if (!doubleTapZoom) {
                    return super.onDoubleTap(e);
                }
                // Cycles 1 to 2 to 4 and back to 1; any other level, such as 1.5 left by a pinch,
                // resets to 1. The reset below centres the new zoom on the tap with no leftover
                // pan.
                if (scale == 1) {
                    scale = 2;
                } else if (scale == 2) {
                    scale = 4;
                } else {
                    scale = 1;
                }
                matrix.reset();
                matrix.postScale(scale, scale, e.getX(), e.getY());
                setTransform(matrix);
                invalidate();
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At the base zoom nothing is panned, and false is returned so the drag is not
                // consumed.
                if (scale == 1) {
                    return false;
                }
                // distanceX and distanceY are the previous position minus the current one, hence
                // the negation so the picture follows the finger; the offset is then clamped to
                // keep the view covered.
                matrix.postTranslate(-distanceX, -distanceY);
                constrainTranslation();
                setTransform(matrix);
                invalidate();
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        // The external listener is called before surfaceListener.
        if (externalListener != null) {
            externalListener.onSurfaceTextureAvailable(surfaceTexture, width, height);
        }
        if (surfaceListener != null) {
            surfaceListener.onSurfaceTextureAvailable(surfaceTexture, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        // The result tells TextureView whether to release the SurfaceTexture; only
        // externalListener's answer counts, and it is false when there is no external listener.
        boolean result = false;
        if (externalListener != null) {
            result = externalListener.onSurfaceTextureDestroyed(surfaceTexture);
        }
        if (surfaceListener != null) {
            surfaceListener.onSurfaceTextureDestroyed(surfaceTexture);
        }
        return result;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        if (externalListener != null) {
            externalListener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        }
        if (surfaceListener != null) {
            surfaceListener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
        if (externalListener != null) {
            externalListener.onSurfaceTextureUpdated(surfaceTexture);
        }
        if (surfaceListener != null) {
            surfaceListener.onSurfaceTextureUpdated(surfaceTexture);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With zoom off the base TextureView handling is used and neither detector sees the event.
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        } else {
            boolean handled = scaleDetector.onTouchEvent(event);
            // The gesture detector is skipped during a pinch so two-finger movement is not also
            // read as a drag or tap; when it runs, its result replaces the scale detector's.
            if (!scaleDetector.isInProgress()) {
                handled = gestureDetector.onTouchEvent(event);
            }
            return handled;
        }
    }

    /**
     * Stores the listener without registering with TextureView; it only gets callbacks once
     * setSurfaceTextureListener2 has made this view the real listener.
     */
    @Override
    public void setSurfaceTextureListener(@Nullable SurfaceTextureListener listener) {
        //保持内部的
        surfaceListener = listener;
    }

    public void setSurfaceTextureListener2(@Nullable SurfaceTextureListener listener) {
        //自己保持该监听。执行的时候会先执行自己的，然后在执行外部的
        externalListener = listener;
        // Registers this view as TextureView's listener, which routes each surface callback
        // through the forwarding methods above.
        super.setSurfaceTextureListener(this);
    }

    /**
     * 设置双击时是否可以放大
     */
    public void setDoubleTapZoom(boolean doubleTapZoom) {
        this.doubleTapZoom = doubleTapZoom;
    }

    public void setVideoClickListener(VideoClickListener listener) {
        this.clickListener = listener;
    }

    public void setEnableZoom(boolean enableZoom) {
        this.zoomEnabled = enableZoom;
    }
}
