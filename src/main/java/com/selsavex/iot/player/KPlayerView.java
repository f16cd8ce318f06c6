/*
 * Hosts the rendering surface for a player: depending on renderViewMode it adds either a
 * SurfaceView (mode 1) or a KTextureView (any other value) as a full-size child, created lazily in
 * setupChildViews, which runs from the prepareMeasure hook of the VideoLayoutManager subclass
 * built in the constructor. Measuring and layout are delegated to that helper, which reports sizes
 * back through its hooks. Surface lifecycle callbacks from either child write the shared surface
 * field and forward each event first to the single surfaceListener and then to every entry in
 * surfaceListeners. dispatchDraw clips all children to a rounded rectangle of clipRadius.
 */
package com.selsavex.iot.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Logger2;
import unnamed.VideoLayoutManager;

public class KPlayerView extends ViewGroup {
    /**
     * Created in the constructor as an anonymous subclass whose hooks call back into this view.
     */
    public final VideoLayoutManager helper;
    public KTextureView textureView;
    public SurfaceView surfaceView;
    /**
     * The surface handed to listeners; written by both the texture and the holder callbacks and
     * set to null after it is released.
     */
    public Surface surface;
    /**
     * Only stored and returned here; bindSecondView neither reads nor sets it.
     */
    public KPlayerView secondPlayerView;
    public SurfaceListener surfaceListener;
    /**
     * 1 selects SurfaceView and any other value selects KTextureView; read when setupChildViews
     * runs and in getSurface.
     */
    public int renderViewMode = 0;
    public float cornerRadius;
    /**
     * clipRadius is what dispatchDraw uses; cornerRadius is only stored and returned.
     */
    public float clipRadius;

    public KPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public KPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    public KPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helper = new VideoLayoutManager(this) {
            @Override
            public void prepareMeasure() {
                // Makes sure the rendering child exists whenever the helper calls this hook, so a
                // mode set earlier is applied on the next pass.
                setupChildViews();
            }

            @Override
            public void applyMeasuredSize(int measuredWidth, int measuredHeight) {
                setMeasuredDimension(measuredWidth, measuredHeight);
            }

            @Override
            public void measureChild(View child, int widthMeasureSpec, int heightMeasureSpec) {
                // bringToFront moves the child to the end of the child list, so the child measured
                // last is drawn above the rest.
                KPlayerView.this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // 改变视图顺序，置顶显示
                child.bringToFront();
            }
        };
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public final void setupChildViews() {
        // Existing children are scanned first so a rendering view is added only when none of the
        // required kind is attached, which keeps repeated measure passes from adding duplicates.
        boolean surfaceViewChild = false;
        boolean textureViewChild = false;
        // 1：使用SurfaceView渲染，其他：使用TextureView渲染
        boolean useSurfaceView = 1 == renderViewMode;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof SurfaceView) {
                surfaceViewChild = true;
            }
            if (view instanceof KTextureView) {
                textureViewChild = true;
            }
        }

        View newChild = null;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (useSurfaceView) {
            if (!surfaceViewChild) {
                // The SurfaceView is created once and kept; its holder callback is registered only
                // at creation, so adding it again never registers the callback twice.
                if (surfaceView == null) {
                    surfaceView = new SurfaceView(getContext());
                    surfaceView.getHolder().addCallback(surfaceHolderCallback);
                }
                newChild = surfaceView;
                addView(newChild, params);
            }
        } else {
            // Neither branch removes a child of the other kind, so switching mode after one has
            // been added leaves both attached.
            if (!textureViewChild) {
                if (textureView == null) {
                    textureView = new KTextureView(getContext());
                }
                // The texture listener is set every time the view is added, including a reused
                // instance.
                textureView.setSurfaceTextureListener2(surfaceTextureListener);
                newChild = textureView;
                addView(newChild, params);
            }
        }

        // These settings are pushed on every call whenever a texture view exists, even in
        // SurfaceView mode, so their setters take effect at the next setupChildViews run.
        if (textureView != null) {
            textureView.setEnableZoom(enableZoom);
        }
        if (textureView != null) {
            textureView.setDoubleTapZoom(doubleTapZoom);
        }
        if (textureView != null) {
            textureView.setVideoClickListener(videoClickListener);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new FrameLayout.LayoutParams(p);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public VideoLayoutManager getHelper() {
        return helper;
    }

    public int getRenderViewMode() {
        return renderViewMode;
    }

    public int getRotationMode() {
        return helper.getRotation();
    }

    public int getScaleMode() {
        return helper.getAspectRatioMode();
    }

    public KPlayerView getSecondPlayerView() {
        return secondPlayerView;
    }

    /**
     * Returns the field set by the texture or holder callbacks; it is null before a surface is
     * available and after one is released.
     */
    public Surface getSurface() {
        if (1 == renderViewMode) {
            if (surfaceView != null) {
                surfaceView.getHolder().getSurface();
            }
        }

        return surface;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public int getVideoHeight() {
        return helper.getVideoHeight();
    }

    public int getVideoWidth() {
        return helper.getVideoWidth();
    }

    /**
     * 可能被调用多次，但只注册一次
     */
    public void addSurfaceListener(SurfaceListener surfaceListener) {
        // Null is ignored, and duplicates are detected with equals through contains.
        if (surfaceListener == null) {
            return;
        }
        if (!surfaceListeners.contains(surfaceListener)) {
            surfaceListeners.add(surfaceListener);
        }
    }

    /**
     * The result of onSurfaceDestroyed matters only for the single surfaceListener, where true
     * keeps the surface unreleased; results from surfaceListeners are ignored.
     */
    public interface SurfaceListener {
        void onSurfaceAvailable(Surface surface, int width, int height);

        void onSurfaceSizeChanged(Surface surface, int width, int height);

        default boolean onSurfaceDestroyed(Surface surface) {
            return false;
        }

        void onSurfaceUpdated(Surface surface);
    }

    public final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        // Hash of the SurfaceTexture currently wrapped by surface, used to detect that the
        // TextureView has handed over a different texture.
        public int lastTextureHash;

        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            // The parameter shadows the field, hence the qualified KPlayerView.this.surface in
            // this callback.
            KPlayerView.this.surface = new Surface(surface);
            lastTextureHash = surface.hashCode();
            if (surfaceListener != null) {
                surfaceListener.onSurfaceAvailable(KPlayerView.this.surface, width, height);
            }
            notifySurfaceAvailable(KPlayerView.this.surface, width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            Logger2.info("surfaceDestroyed " + KPlayerView.this.surface);
            // On a true result the list is notified and the surface kept; otherwise all listeners
            // are told first, then the surface is released and nulled so later getSurface calls
            // return null.
            if (surfaceListener != null && surfaceListener.onSurfaceDestroyed(KPlayerView.this.surface)) {
                //只执行listener，不release surface
                notifySurfaceDestroyed(KPlayerView.this.surface);
                return true;
            }
            notifySurfaceDestroyed(KPlayerView.this.surface);
            if (KPlayerView.this.surface != null) {
                KPlayerView.this.surface.release();
                KPlayerView.this.surface = null;
            }
            return false;
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
            // Here the parameter is named texture, so surface means the field. Example: surface
            // wraps texture A; a size change arriving for texture B with a different hash releases
            // the wrapper for A and wraps B before listeners see the new size.
            if (lastTextureHash != texture.hashCode()) {
                //surface重建后需要重联
                if (surface != null) {
                    surface.release();
                }
                surface = new Surface(texture);
                lastTextureHash = texture.hashCode();
                Logger2.debug("onSurfaceTextureSizeChanged new " + surface);
            }
            if (surfaceListener != null) {
                surfaceListener.onSurfaceSizeChanged(surface, width, height);
            }
            notifySurfaceSizeChanged(surface, width, height);
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            // Runs as new frames reach the texture, so listeners here are called often.
            if (surfaceListener != null) {
                surfaceListener.onSurfaceUpdated(KPlayerView.this.surface);
            }
            notifySurfaceUpdated(KPlayerView.this.surface);
        }
    };
    public final SurfaceHolder.Callback2 surfaceHolderCallback = new SurfaceHolder.Callback2() {
        // ready makes onSurfaceAvailable fire once per created surface, and lastWidth and
        // lastHeight suppress repeated size reports.
        public boolean ready;
        public int lastWidth;
        public int lastHeight;

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            ready = false;
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            Logger2.info("surfaceChanged " + holder + " ," + width + "*" + height);
            surface = holder.getSurface();
            // Example: after surfaceCreated, a first surfaceChanged at 1080x1920 reports available
            // and a size change; a repeat at 1080x1920 reports nothing; a change to 1920x1080
            // reports only the size change.
            if (surface == null || !ready) {
                ready = true;
                if (surfaceListener != null) {
                    surfaceListener.onSurfaceAvailable(surface, width, height);
                }
                notifySurfaceAvailable(surface, width, height);
            }
            if (lastWidth != width || lastHeight != height) {
                if (surfaceListener != null) {
                    surfaceListener.onSurfaceSizeChanged(surface, width, height);
                }
                notifySurfaceSizeChanged(surface, width, height);
            }
            lastWidth = width;
            lastHeight = height;
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            Logger2.info("surfaceDestroyed " + surface);
            ready = false;
            // Zeroing the last size makes the next surface's first surfaceChanged report its size.
            lastWidth = 0;
            lastHeight = 0;
            // Same rule as the texture path: a true result from the single listener leaves the
            // surface unreleased.
            if (surfaceListener != null && surfaceListener.onSurfaceDestroyed(surface)) {
                notifySurfaceDestroyed(surface);
                return;
            }
            notifySurfaceDestroyed(surface);
            if (surface != null) {
                surface.release();
                surface = null;
            }
        }

        @Override
        public void surfaceRedrawNeeded(@NonNull SurfaceHolder holder) {
            // do nothing
        }
    };
    /**
     * A copy-on-write list, so add and remove replace the backing array instead of changing it in
     * place.
     */
    public final CopyOnWriteArrayList<SurfaceListener> surfaceListeners = new CopyOnWriteArrayList<>();

    public final void notifySurfaceDestroyed(Surface surface) {
        // Each notify method walks the list by index and skips null entries; the boolean from
        // onSurfaceDestroyed is discarded here.
        for (int i = 0; i < surfaceListeners.size(); i++) {
            SurfaceListener listener = surfaceListeners.get(i);
            if (listener != null) {
                listener.onSurfaceDestroyed(surface);
            }
        }
    }

    public final void notifySurfaceAvailable(Surface surface, int width, int height) {
        for (int i = 0; i < surfaceListeners.size(); i++) {
            SurfaceListener listener = surfaceListeners.get(i);
            if (listener != null) {
                listener.onSurfaceAvailable(surface, width, height);
            }
        }
    }

    public final void notifySurfaceUpdated(Surface surface) {
        for (int i = 0; i < surfaceListeners.size(); i++) {
            SurfaceListener listener = surfaceListeners.get(i);
            if (listener != null) {
                listener.onSurfaceUpdated(surface);
            }
        }
    }

    public final void notifySurfaceSizeChanged(Surface surface, int width, int height) {
        for (int i = 0; i < surfaceListeners.size(); i++) {
            SurfaceListener listener = surfaceListeners.get(i);
            if (listener != null) {
                listener.onSurfaceSizeChanged(surface, width, height);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        helper.layoutChildren(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Android requires onMeasure to set a measured size; in this class that happens only
        // through the applyMeasuredSize hook.
        helper.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * False when no texture view has been created, as in SurfaceView mode.
     */
    public boolean isTextureAvailable() {
        if (textureView != null) {
            return textureView.isAvailable();
        }
        return false;
    }

    public void removeSurfaceListener(SurfaceListener surfaceListener) {
        if (surfaceListener == null) {
            return;
        }
        surfaceListeners.remove(surfaceListener);
    }
    /**
     * The naming crosses: setVideoSize calls helper.setDisplayState, while setRenderSize calls
     * helper.setVideoSize.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        helper.setDisplayState(videoWidth, videoHeight);
    }

    public boolean enableZoom;
    public boolean doubleTapZoom;

    public VideoClickListener videoClickListener;

    public void setDoubleTapZoom(boolean enable) {
        this.doubleTapZoom = enable;
    }

    public void setEnableZoom(boolean enable) {
        this.enableZoom = enable;
    }

    public void setRenderViewMode(int renderViewMode) {
        // Only stores the mode without requesting layout, so the child changes when the helper
        // next calls prepareMeasure.
        this.renderViewMode = renderViewMode;
    }


    public void setRotationMode(int rotationMode) {
        helper.setRotation(rotationMode, true);
    }

    public void setScaleMode(int aspectRatioMode) {
        helper.setAspectRatioMode(aspectRatioMode, true);
    }

    public void setSecondPlayerView(KPlayerView playerView) {
        secondPlayerView = playerView;
    }


    public void setSurfaceListener(SurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }

    public void setVideoClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    public void setCornerRadius(float radius, boolean animation) {
        // With animation true the radius goes to clipRadius and a redraw is requested so
        // dispatchDraw applies it; with false it is only stored in cornerRadius, which
        // dispatchDraw does not read.
        if (animation) {
            clipRadius = radius;
            invalidate();
        } else {
            cornerRadius = radius;
        }
    }

    public void setRenderSize(int width, int height) {
        helper.setVideoSize(width, height);
    }

    public Bitmap snapshot(String filePath) {
        return helper.snapshot(textureView, filePath);
    }

    public Bitmap snapshotScaled(String filePath, int scaledWidth, int scaledHeight, int dotsPerMilliLinch) {
        return helper.captureSnapshot(textureView, filePath, scaledWidth, scaledHeight, dotsPerMilliLinch);

    }

    public final Path clipPath = new Path();

    @Override
    public void dispatchDraw(Canvas canvas) {
        int count = canvas.save();
        // The reused path is reset each frame and rebuilt from the canvas size; a clipRadius of 0
        // gives a plain rectangular clip, and restoring to the saved count removes the clip after
        // the children are drawn.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), clipRadius, clipRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    public void bindSecondView(KPlayerView playerView) {
        // DualVideoLayout.toggleVideo calls this on one view with the other to sync their layout
        // state through the helper.
        helper.syncWithPlayer(playerView);
    }

    public void attachHelperView(VideoLayoutManager helper, LayoutParams params) {
        // Copies state from another helper into this view's helper together with the given layout
        // params.
        this.helper.copyStateFrom(helper, params);
    }
}
