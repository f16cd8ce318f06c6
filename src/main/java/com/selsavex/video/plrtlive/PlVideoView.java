/*
 * Draws a stream of encoded image frames onto a SurfaceView, turned 270 degrees and stretched to
 * fill the view. Callers push byte arrays through addFrame into a shared deque. A background
 * HandlerThread runs renderTask, which takes one frame, decodes it, draws it, and posts itself
 * again. The surface callbacks start that loop and stop it, clearing the queue. Each frame's
 * decoded size feeds onMeasure, which sizes the view by display type and rotation, and
 * saveSnapshot reuses the last drawn bitmap and matrix to write a JPEG.
 */
package com.selsavex.video.plrtlive;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Deque;
import java.util.LinkedList;

public class PlVideoView extends SurfaceView implements TextureView.SurfaceTextureListener {


    /**
     * Size of the video as shown, after turning: videoWidth is the decoded bitmap's height. Both
     * stay 0 until a frame decodes, and onMeasure skips its aspect logic while either is 0.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;


    // 显示
    /**
     * 铺满，根据比例裁剪图片显示 剪裁显示
     */
    public final static int DISPLAY_CUT = 1;
    /**
     * 全部显示图片 填充裁剪实际（图片自带的边框）
     */
    public final static int DISPLAY_ALL = 2;
    /**
     * 单张图片不拉伸显示  填充显示实际（用户看到的边框）
     */
    public final static int DISPLAY_FILL_PARENT = 3;

    private SurfaceHolder surfaceHolder;
    /**
     * Static, so setVideoImageDisplayType on one view changes the mode every instance measures
     * with.
     */
    private static int displayType = DISPLAY_CUT;

    /**
     * Bound to the render thread's looper; onAttachedToWindow replaces it after a detach has quit
     * that looper.
     */
    private Handler handler;

    private Rect rect;


    /**
     * Last decoded frame and a copy of the matrix it was drawn with; the render thread writes them
     * and saveSnapshot reads them.
     */
    private Bitmap frameBitmap;
    private Matrix lastMatrix;


    public PlVideoView(Context context) {
        super(context);
        init();
    }


    public PlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Configured in init to decode as RGB_565.
     */
    private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    private Matrix drawMatrix = new Matrix();

    /**
     * Guarded by its own monitor: addFrame appends at the tail and renderTask polls the head.
     * Nothing caps its length, and surfaceDestroyed is the only place that empties it.
     */
    private final Deque<byte[]> frameQueue = new LinkedList<byte[]>();


    private Canvas canvas;


    private Paint paint;

    /**
     * Starts false because init already started a thread; a detach sets it so the next attach
     * builds a fresh one.
     */
    private boolean looperQuit;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first attach reuses the thread from init; a new thread is made only after
        // onDetachedFromWindow quit the old looper.
        if (looperQuit) {
            HandlerThread handlerThread = new HandlerThread("PlVideoView");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            looperQuit = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Quitting the looper drops any pending renderTask post, so rendering only resumes once
        // surfaceCreated posts to a new handler.
        handler.getLooper().quit();
        looperQuit = true;
    }

    private void init() {
        HandlerThread handlerThread = new HandlerThread("PlVideoView");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        rect = new Rect();

        paint = new Paint();
        paint.setAntiAlias(true);

        setKeepScreenOn(true);

        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        surfaceHolder = getHolder();

        surfaceHolder.addCallback(new SurfaceHolder.Callback2() {
            @Override
            public void surfaceRedrawNeeded(SurfaceHolder holder) {

            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The flag is cleared before posting; otherwise the first run would see it set and
                // stop the loop at once.
                surfaceDestroyed = false;
                handler.post(renderTask);
                Log.i("PlVideoView", " surfaceCreated");
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceDestroyed = true;
                // Cancels the pending renderTask and drops queued frames, so a later surface
                // starts from new frames only.
                handler.removeCallbacksAndMessages(null);
                synchronized (frameQueue) {
                    frameQueue.clear();
                }
                Log.i("PlVideoView", " surfaceDestroyed");
            }
        });
    }

    private boolean surfaceDestroyed;

    private final Runnable renderTask = new Runnable() {
        @Override
        public void run() {
            byte[] frame;
            synchronized (frameQueue) {
                // The frame is polled before the flag check, so a frame taken while the surface is
                // gone is dropped.
                frame = frameQueue.poll();
            }
            // Returning without a repost ends the loop until surfaceCreated posts renderTask
            // again.
            if (surfaceDestroyed) {
                return;
            }
            // A null or empty array counts as no frame and only schedules the 50 ms retry.
            if (frame != null && frame.length != 0) {
                try {
                    canvas = surfaceHolder.lockCanvas();

                    Bitmap bitmap = BitmapFactory.decodeByteArray(frame, 0, frame.length, decodeOptions);
                    if (bitmap != null) {
                        int bitWidth = bitmap.getWidth();
                        int bitHeight = bitmap.getHeight();
                        // The frame is shown turned, so its height is the video's width. A new
                        // size measures the view again.
                        if (videoWidth != bitHeight || videoHeight != bitWidth) {
                            videoWidth = bitHeight;
                            videoHeight = bitWidth;
                            // The render thread must not lay out the view, so requestLayout is
                            // posted to the UI thread, where onMeasure reads the new size.
                            post(PlVideoView.this::requestLayout);
                        }

                        // Trace for a 720x1280 view and a 640x480 bitmap: translate by (40, 400)
                        // to centre it, rotate 270 degrees about the view centre so it lies 480
                        // wide and 640 tall, then scale by 720/480 = 1.5 and 1280/640 = 2. The two
                        // factors differ, so the picture is stretched to fill the view rather than
                        // kept in proportion.
                        drawMatrix.reset();
                        drawMatrix.postTranslate((getWidth() - bitWidth) / 2.0f, (getHeight() - bitHeight) / 2.0f);
                        // 旋转Matrix
                        drawMatrix.postRotate(270f, (float) getWidth() / 2, (float) getHeight() / 2);
                        // 缩放Matrix
                        float scaleX = 1.0f * getWidth() / bitHeight;
                        float scaleY = 1.0f * getHeight() / bitWidth;
                        drawMatrix.postScale(scaleX, scaleY, (float) getWidth() / 2, (float) getHeight() / 2);

                        canvas.drawBitmap(bitmap, drawMatrix, paint);

                        // Kept, not recycled, so saveSnapshot can re-render this exact frame.
                        frameBitmap = bitmap;
                        lastMatrix = new Matrix(drawMatrix);
                    }

                } catch (Exception e) {
                    Log.e("PlVideoView", "Frame render failed", e);
                } finally {
                    // The finally releases the canvas even when decode or draw threw; its own try
                    // covers a surface that has already been released.
                    try {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        Log.e("", "Surface may be release. e:" + e.getMessage());
                    }
                }
                // 1000 / 60 is integer division, 16 ms, so at most one frame is drawn per 16 ms
                // however full the queue is.
                handler.postDelayed(this, 1000 / 60);
            } else {
                // 无帧，延迟 50 毫秒再尝试从缓冲队列获取
                handler.postDelayed(this, 50);
            }
        }
    };




    /**
     * Writes the bitmap as JPEG at quality 100, creating missing parent folders. Any exception,
     * including a path with no parent folder, deletes the file, which is how saveSnapshot detects
     * failure.
     */
    private void saveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);

        try {

            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream out = new FileOutputStream(file);

            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // First pass, DISPLAY_CUT only: the content height is replaced so the content takes the
        // parent's aspect ratio. For a 1080x1920 parent and 1280x720 video, cheight becomes 1280 *
        // 1920 / 1080 = 2275.
        int cwidth = videoWidth;
        int cheight = videoHeight;

        int degree = (int) getRotation();
        // The parent must be a View. Before it has been measured both sizes are 0, which disables
        // both display-type passes.
        int maxWidth = ((View) getParent()).getMeasuredWidth();
        int maxHeigth = ((View) getParent()).getMeasuredHeight();

        if (maxWidth != 0 && maxHeigth != 0 && cwidth != 0 && cheight != 0 && displayType == DISPLAY_CUT) {
            if (degree == 90 || degree == 270) {
                int tmp = maxHeigth;
                maxHeigth = maxWidth;
                maxWidth = tmp;
            }
            cheight = cwidth * maxHeigth / maxWidth;
        }

        // At 90 or 270 degrees the view's own width lies along the parent's height, so the specs
        // trade places. Other angles, such as -90, measure as unrotated because only these two
        // values match.
        if (degree == 90 || degree == 270) {
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }



        int width = getDefaultSize(cwidth, widthMeasureSpec);
        int height = getDefaultSize(cheight, heightMeasureSpec);
        if (cwidth > 0 && cheight > 0) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {

                width = widthSpecSize;
                height = heightSpecSize;
                //等比例显示视频
                if (cwidth * height < width * cheight) {
                    width = height * cwidth / cheight;
                } else if (cwidth * height > width * cheight) {
                    height = width * cheight / cwidth;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // only the width is fixed, adjust the height to match aspect ratio if possible
                width = widthSpecSize;
                height = width * cheight / cwidth;
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // too tall, decrease both width and height
                    height = heightSpecSize;
                    width = height * cwidth / cheight;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                // only the height is fixed, adjust the width to match aspect ratio if possible
                height = heightSpecSize;
                width = height * cwidth / cheight;
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // too wide, decrease both width and height
                    width = widthSpecSize;
                    height = width * cheight / cwidth;
                }
            } else {
                // neither the width nor the height are fixed, try to use actual video size
                width = cwidth;
                height = cheight;
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // too tall, decrease both width and height
                    height = heightSpecSize;
                    width = height * cwidth / cheight;
                }
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // too wide, decrease both width and height
                    width = widthSpecSize;
                    height = width * cheight / cwidth;
                }
            }
        }


        // Second pass, overriding the spec-based result: FILL_PARENT takes the content size as is.
        // ALL scales the measured size so one side matches the parent and keeps the content ratio.
        if (maxWidth != 0 && maxHeigth != 0 && cwidth != 0 && cheight != 0) {

            if (displayType == DISPLAY_FILL_PARENT) {
                // 按视频原始尺寸显示
                width = cwidth;
                height = cheight;
            } else if (displayType == DISPLAY_ALL) {
                // The swap here cannot repeat the one in the first pass, because that pass runs
                // only for DISPLAY_CUT.
                if (degree == 90 || degree == 270) {
                    int tmp = maxHeigth;
                    maxHeigth = maxWidth;
                    maxWidth = tmp;
                }

                // 等比例全屏显示
                // 用窗口高宽比和图片高宽比比较
                if (1.0 * cheight / cwidth > 1.0 * maxHeigth / maxWidth) {
                    // Continuing the 1080x1920 parent and 1080x607 size: 720/1280 is below
                    // 1920/1080, so width becomes 1920 / 607 * 1080, about 3416, and height 1920,
                    // covering the parent's height.
                    height = (int) (1.0 * maxWidth / width * height);
                    width = maxWidth;
                } else if (1.0 * cheight / cwidth < 1.0 * maxHeigth / maxWidth) {
                    width = (int) (1.0 * maxHeigth / height * width);
                    height = maxHeigth;
                }
            }

        }
        rect.set(0, 0, width, height);
        setMeasuredDimension(width, height);
    }


    /**
     * Returns null if no frame has been drawn yet or the file could not be written. Otherwise it
     * returns the bitmap that was saved.
     */
    public Bitmap saveSnapshot(String absoluteFile, int flag) {


        if (frameBitmap == null) {
            return null;
        }

        Bitmap bp = frameBitmap;
        if (lastMatrix != null) {
            // createBitmap applies the rotation and scale from the last draw, but not its
            // translation, so the snapshot matches the on-screen orientation and stretch.
            bp = Bitmap.createBitmap(frameBitmap, 0, 0, frameBitmap.getWidth(), frameBitmap.getHeight(), lastMatrix, true);
        }

        if (watermark != null && !watermark.isEmpty()) {
            // Drawing text needs a mutable bitmap, so the image is copied to ARGB_8888. Sizes
            // follow the height: a 1920-high snapshot gets 96 px text at x 48 with its baseline at
            // y 1872.
            bp = bp.copy(Bitmap.Config.ARGB_8888, true);
            Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            markPaint.setColor(0x99FFFFFF);
            markPaint.setTextSize(bp.getHeight() / 20f);
            new android.graphics.Canvas(bp).drawText(watermark, bp.getHeight() / 40f, bp.getHeight() - bp.getHeight() / 40f, markPaint);
        }
        saveBitmap(absoluteFile, bp);
        // saveBitmap deletes the file on failure, so a missing file means nothing was saved and
        // the media store is skipped.
        if (!new File(absoluteFile).exists()) {
            return null;
        }
        addToMediaStore(getContext(), new File(absoluteFile));
        return bp;
    }

    /** Text drawn on the snapshots that saveSnapshot writes; empty for none. */
    private String watermark;

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    /**
     * Safe to call from any thread, as it locks the queue. Each frame is drawn once, unless the
     * surface is destroyed first and the queue cleared.
     */
    public void addFrame(byte[] frame) {
        synchronized (frameQueue) {
            frameQueue.add(frame);
        }
    }


    private void addToMediaStore(Context mContext, File file) {
        ContentValues contentValues;
        Intent mediaScanIntent;
        // From Android Q on, a row is inserted with the file path and JPEG type. Earlier versions
        // use insertImage, which adds the image to the store by file path. Both then broadcast a
        // media scan of the file's URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            contentValues = new ContentValues();
            contentValues.put("_data", file.getPath());
            contentValues.put("mime_type", "image/jpeg");

            mContext.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        } else {

            try {
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                        file.getAbsolutePath(),
                        file.getName(),
                        null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    @Override
    public void setRotation(float rotation) {
        // onMeasure depends on rotation, so a change triggers a new layout; setting the same angle
        // does nothing.
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {


    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    public void setVideoImageDisplayType(int type) {
        // Only this view re-lays out at once, though the static field has already changed for
        // every instance.
        displayType = type;
        requestLayout();
    }
}
