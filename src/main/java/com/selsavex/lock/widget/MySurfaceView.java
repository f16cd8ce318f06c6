/*
 * Shows a bitmap on a SurfaceView, drawn unscaled at its top-left corner. setBitmap stores the
 * bitmap and draws it at once through drawFrame, which locks the holder's canvas, draws and posts
 * it. A draw attempted before the surface exists is skipped, so surfaceCreated replays the stored
 * bitmap once the surface is ready.
 */
package com.selsavex.lock.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MySurfaceView extends  SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder holder;
    public Bitmap bitmap;
    public MySurfaceView(Context context) {
        super(context);
        holder = getHolder();
        holder.addCallback(this);
    }

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every constructor assigns holder, and drawFrame dereferences it.
        holder = getHolder();
        holder.addCallback(this);
    }

    public MySurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        holder = getHolder();
        holder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // Redraws the bitmap from setBitmap, since a call made before the surface existed drew
        // nothing.
        if (this.bitmap != null) {
            drawFrame(this.bitmap);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public final void drawFrame(Bitmap bitmap) {
        // lockCanvas returns null when the surface is not available, so drawing is skipped rather
        // than failing.
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;

        // If the surface is not created yet, this draw is skipped and surfaceCreated draws the
        // stored bitmap later.
        drawFrame(bitmap);
    }
}
