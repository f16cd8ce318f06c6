/*
 * Shows a blurred copy of a background bitmap, and can clip its own top corners when drawn.
 * refreshBG passes the source to getBitmap, which copies its bottom rows into a bitmap of the
 * target size. blur then shrinks that copy by scaleFactor and bakes in top corners, 20 dp when
 * needCorners is set. Below Android 12 it blurs the pixels with RenderScript; from Android 12 on
 * it shows them sharp and sets a blur RenderEffect on the view. The result stays in overlay and is
 * recycled on the next refresh. The onDraw clipping uses cornerRadius and topCornersRounded,
 * separate from needCorners.
 */
package com.selsavex.lock.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import android.annotation.SuppressLint;
import unnamed.DensityUtil;

@SuppressLint(value = "AppCompatCustomView")
public class BlurBGImageView extends AppCompatImageView {
    /**
     * Milliseconds.
     */
    private final static int FADE_IN_DURATION = 500;
    /**
     * Divides both sides before blurring, so a 1080x600 crop becomes 540x300.
     */
    private final static int DEFAULT_SCALE_FACTOR = 2;
    /**
     * The RenderScript path caps this at 25; RenderEffect uses it as is.
     */
    private final static int DEFAULT_BLUR_RADIUS = 50;
    private int scaleFactor = DEFAULT_SCALE_FACTOR;
    private int radius = DEFAULT_BLUR_RADIUS;

    /**
     * A zero value means the view's current width or height.
     */
    private int outWidth = 0, outHeight = 0;
    private boolean needCorners = false;
    private Bitmap overlay;
    private float cornerRadius = 0;
    private boolean topCornersRounded = false;
    private Paint paint;
    private Path path;

    public BlurBGImageView(Context context) {
        super(context);
        init();
    }

    public BlurBGImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlurBGImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Fills an opaque white top-rounded shape, then draws the source with SRC_IN, so source pixels
     * survive only inside the shape and the rest is transparent; radius 0 gives a plain copy.
     */
    private Bitmap addTopRoundCorners(Bitmap bitmap, float cornerRadius) {
        Bitmap output = Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xffffffff;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        // Pairs are x,y radii for top-left, top-right, bottom-right, bottom-left, so only the top
        // corners round.
        float[] radii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0};

        Path path = new Path();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    private void applyFadeInAnimation(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setDuration(FADE_IN_DURATION);
        animator.start();
    }

    /**
     * Recycles originBitmap and destroys its RenderScript context before returning, so callers use
     * only the returned bitmap.
     */
    private Bitmap applyRenderScriptBlur(Context context, Bitmap originBitmap, float radius) {
        RenderScript renderScript = RenderScript.create(context);
        Bitmap blurredBitmap = Bitmap.createBitmap(originBitmap.getWidth(),
                originBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, originBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, blurredBitmap);
        // U8_4 matches the four bytes per pixel of ARGB_8888.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(Math.min(radius, 25f));
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(blurredBitmap);
        originBitmap.recycle();
        renderScript.destroy();
        return blurredBitmap;
    }

    private void blur(Bitmap originBitmap, ImageView toView, float radius) {
        if (overlay != null) {
            overlay.recycle();
        }
        // Integer division, so scaleFactor must be positive and no larger than either side, or
        // createScaledBitmap gets a zero size.
        Bitmap destination = Bitmap.createScaledBitmap(originBitmap,
                originBitmap.getWidth() / scaleFactor, originBitmap.getHeight() / scaleFactor, false);
        this.overlay = destination;
        overlay = addTopRoundCorners(overlay, needCorners ? DensityUtil.dp2px(getContext(), 20.0F) : 0.0F);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            overlay = applyRenderScriptBlur(getContext(), overlay, radius);
            toView.setImageBitmap(overlay);
        } else {
            // Only this branch sets FIT_END.
            toView.setScaleType(ImageView.ScaleType.FIT_END);
            toView.setImageBitmap(overlay);
            toView.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR));
        }
    }

    /**
     * Copies h bottom rows of the source onto a transparent target, with height = (screen y +
     * outHeight − source height) / 2 and h = min(outHeight − height, source height). A view at y
     * 1800, 400 tall, over a 2340-tall source gives height −70 and h 470.
     */
    private Bitmap getBitmap(Bitmap bitmap) {
        int outWidth = this.outWidth;
        if (outWidth == 0) {
            outWidth = getWidth();
        }
        int outHeight = this.outHeight;
        if (outHeight == 0) {
            outHeight = getHeight();
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        //算出控件不一样部分的高度
        int height = (location[1] + outHeight - bitmap.getHeight()) / 2;
        int h = Math.min(outHeight - height, bitmap.getHeight());

        // Needs a laid-out view or preset outWidth and outHeight, since a zero size makes
        // createBitmap throw.
        Bitmap output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (h <= 0) {
            return output;
        }
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - h,
                bitmap.getWidth(), h);
        // The crop is drawn at the top-left; with h 470 over a 400-tall target, the result grows
        // to 470 tall.
        return mergeBitmaps(output, bitmap2);
    }

    private void init() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * The result takes the larger width and height, and draws bitmap2 over bitmap1 at the origin.
     */
    private Bitmap mergeBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        int width = Math.max(bitmap1.getWidth(), bitmap2.getWidth());
        int height = Math.max(bitmap1.getHeight(), bitmap2.getHeight());

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap1, 0, 0, null);
        canvas.drawBitmap(bitmap2, 0, 0, null);
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clips to a top-rounded path, then fills it with the default black paint, so transparent
        // image areas show black within the clip.
        if (topCornersRounded && cornerRadius > 0) {
            path.reset();
            float[] radii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0};
            path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), paint);
        }
        super.onDraw(canvas);
    }

    public void refreshBG(Bitmap smoothBG) {
        // A null source is ignored.
        if (null != smoothBG) {
            Bitmap fbg = getBitmap(smoothBG);
            if (null != fbg) {
                blur(fbg, this, radius);
                // Safe to recycle, as blur has already built overlay as a new bitmap from it.
                fbg.recycle();
            }

        }
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setNeedCorners(boolean needCorners) {
        // Takes effect at the next refreshBG; no redraw is requested.
        this.needCorners = needCorners;
    }

    public void setScaleFactor(int scaleFactor) {
        // Takes effect at the next refreshBG.
        this.scaleFactor = scaleFactor;
    }

    public void setTopCornersRounded(boolean topCornersRounded) {
        this.topCornersRounded = topCornersRounded;
        invalidate();
    }
}
