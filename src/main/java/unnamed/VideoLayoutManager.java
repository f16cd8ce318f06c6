/*
 * Sizes and places a video container and its children so the video keeps its aspect ratio while
 * the container view is rotated by 0, 90, 180 or 270 degrees. It also captures rotated, scaled
 * snapshots from a TextureView. measure reads the parent's measured size, swapping width and
 * height at 90/270, and computes a size from aspectRatioMode and the video size. It measures
 * TextureView and SurfaceView children exactly at that size, hands other children to measureChild,
 * and reports the result through applyMeasuredSize. layoutChildren then positions the children
 * using adjustGravity. The setters share the public fields and request a new layout, and
 * syncWithPlayer exchanges this state with a KPlayerView's manager.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selsavex.iot.player.KPlayerView;

public abstract class VideoLayoutManager {
    /**
     * The ViewGroup that is managing the layout.
     */
    public final ViewGroup container;
    /**
     * Rotation
     */
    public int rotation;
    /**
     * The way to deal view's aspect ratio
     */
    public int aspectRatioMode;
    /**
     * The intrinsic or expected video width.
     *
     * @see VideoLayoutManager#aspectRatioMode
     */
    public int videoWidth;
    /**
     * The intrinsic or expected video height.
     *
     * @see VideoLayoutManager#aspectRatioMode
     */
    public int videoHeight;
    /**
     * the resolved width of the container managed by this LayoutManager
     * (the parent's height when rotated by 90/270 degrees),
     * this value is set in {@link #measure(int, int)}
     */
    public int containerPrimary;
    /**
     * the resolved height of the container managed by this LayoutManager
     * (the parent's width when rotated by 90/270 degrees),
     * this value is set in {@link #measure(int, int)}
     */
    public int containerSecondary;

    /**
     * Every other method reads or writes this container's rotation, pivot, children or layout
     * params. Subclasses provide prepareMeasure, applyMeasuredSize and measureChild.
     */
    public VideoLayoutManager(ViewGroup container) {
        this.container = container;
    }

    /**
     * Reverse the gravity within layoutDirection and rotation
     */
    public final int adjustGravity(int gravity) {
        // Only container rotations of 90, 180 and 270 remap gravity, and any other value keeps the
        // input. The horizontal part is read after resolving START/END against the layout
        // direction, while the vertical part is read from the raw gravity.
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, container.getLayoutDirection());
        // The result is built from the horizontal case first, and the vertical bits are then ORed
        // in. For example, LEFT|TOP at rotation 90 becomes BOTTOM from LEFT and then gains RIGHT
        // from TOP, giving BOTTOM|RIGHT.
        int grav;
        switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                if (container.getRotation() == 90 || container.getRotation() == 270) {
                    grav = Gravity.CENTER_VERTICAL;
                } else {
                    // When there is no quarter turn, the caller's full gravity is kept next to the
                    // centre bit.
                    grav = Gravity.CENTER_HORIZONTAL | gravity;
                }
                break;
            case Gravity.LEFT:
                if (container.getRotation() == 90) {
                    grav = Gravity.BOTTOM;
                } else if (container.getRotation() == 180) {
                    grav = Gravity.RIGHT;
                } else if (container.getRotation() == 270) {
                    grav = Gravity.TOP;
                } else {
                    grav = gravity;
                }
                break;
            // This case covers RIGHT, and also the case where no horizontal bit is set, so such a
            // gravity is mapped as if it were RIGHT.
            default:
                if (container.getRotation() == 90) {
                    grav = Gravity.TOP;
                } else if (container.getRotation() == 180) {
                    grav = Gravity.LEFT;
                } else if (container.getRotation() == 270) {
                    grav = Gravity.BOTTOM;
                } else {
                    grav = gravity;
                }
                break;
        }
        // At rotation 0, every horizontal case has already copied the caller's gravity into grav,
        // so the vertical cases add no new bits. The default case covers TOP and a gravity with no
        // vertical bits.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                if (container.getRotation() == 90 || container.getRotation() == 270) {
                    grav |= Gravity.CENTER_HORIZONTAL;
                } else {
                    grav |= Gravity.CENTER_VERTICAL;
                }
                break;
            case Gravity.BOTTOM:
                if (container.getRotation() == 90) {
                    grav |= Gravity.LEFT;
                } else if (container.getRotation() == 180) {
                    grav |= Gravity.TOP;
                } else if (container.getRotation() == 270) {
                    grav |= Gravity.RIGHT;
                }
                break;
            default:
                if (container.getRotation() == 90) {
                    grav |= Gravity.RIGHT;
                } else if (container.getRotation() == 180) {
                    grav |= Gravity.BOTTOM;
                } else if (container.getRotation() == 270) {
                    grav |= Gravity.LEFT;
                }
                break;
        }
        return grav;
    }

    public Bitmap snapshot(final TextureView tv, final String path) {
        // Target size 0*0 matches neither scaling case in captureSnapshot, so the snapshot is only
        // rotated by the current rotation.
        return captureSnapshot(tv, path, 0, 0, this.rotation);
    }

    /**
     * Returns null when there is no view or the view yields no bitmap. Scaling happens only when
     * both target sides are positive, or when both are -1 and the video size is known. Any other
     * pair leaves the size unchanged. For example, with a 1280*720 bitmap, -1*-1 and a 1920*1080
     * video, both axes are scaled by 1.5 before the rotation about the centre.
     */
    public Bitmap captureSnapshot(final TextureView tv, final String path, final int tWidth, final int tHeight, final int rotation) {
        if (tv == null) {
            return null;
        }

        Bitmap bitmap = tv.getBitmap();
        if (bitmap == null) {
            return null;
        }
        Matrix m = createRotationMatrix(rotation, bitmap.getWidth(), bitmap.getHeight());
        if (tWidth > 0 && tHeight > 0) {
            applyScale(m, bitmap, tWidth, tHeight);
        } else {
            if (tWidth == -1 && tHeight == -1) {
                if (videoWidth > 0 && videoHeight > 0) {
                    applyScale(m, bitmap, videoWidth, videoHeight);
                }
            }
        }
        // m is null only for a bitmap with a zero side. Otherwise a matrix always exists, even an
        // identity one at rotation 0, so the bitmap is redrawn with filtering.
        if (m != null) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        //add watermark
        if (!TextUtils.isEmpty(MediaUtils.WATERMARK)) {
            // The watermark is drawn onto the bitmap after rotation and scaling, so its position
            // is not transformed by the matrix. The log line and the saved file both use this
            // final bitmap.
            bitmap = MediaUtils.addWatermark(tv.getContext(), bitmap, MediaUtils.WATERMARK);
        }
        Logger2.log("snapshot request: " + tWidth + "*" + tHeight + ", video:" + videoWidth + "*" + videoHeight + ", bitmap:" + bitmap.getWidth() + "*" + bitmap.getHeight());
        if (!TextUtils.isEmpty(path)) {
            MediaUtils.saveBitmap(path, bitmap);
        }
        return bitmap;
    }

    /**
     * Rotates about the bitmap centre, for example around (640, 360) for 1280*720. Rotation values
     * other than 90, 180 and 270 give an identity matrix, and a zero side gives null.
     */
    public final Matrix createRotationMatrix(int rotation, int width, int height) {
        if (width == 0 || height == 0) {
            return null;
        }

        Matrix matrix = new Matrix();
        float cx = width / (float) 2;
        float cy = height / (float) 2;
        switch(rotation) {
            case 90:
            case 180:
            case 270:
                matrix.postRotate(rotation, cx, cy);
                break;
        }
        return matrix;
    }

    /**
     * Called from {@link #measure(int, int)} before the container and its children are measured.
     */
    public abstract void prepareMeasure();

    /**
     * Callback from {@link #measure(int, int)} with the resulting size of the container.
     */
    public abstract void applyMeasuredSize(int width, int height);

    public void setRotation(int rotation, boolean now) {
        // An unchanged value returns early, so the container's rotation is not set again and no
        // layout is requested.
        if (this.rotation == rotation) {
            return;
        }
        this.rotation = rotation;

        // The view rotation changes at once. Whether a layout is requested still depends on now
        // and on requestLayoutIfNeeded.
        this.container.setRotation(rotation);

        if (now) {
            this.requestLayoutIfNeeded();
        }
    }

    /**
     * Scales the matrix so that the bitmap matches the given size
     */
    public final void applyScale(Matrix m, Bitmap bitmap, int videoWidth, int videoHeight) {
        // The parameters shadow the fields of the same names, and only the arguments are read. The
        // target is compared with the unrotated bitmap size. preScale puts the scale before the
        // rotation already in the matrix, so it applies in the bitmap's own axes. For example,
        // 640*360 to 1280*720 scales both axes by 2.
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        if (bw != videoWidth || bh != videoHeight) {
            float mx = (float) videoWidth / bw;
            float my = (float) videoHeight / bh;
            m.preScale(mx, my);
        }
    }

    /**
     * Callback from {@link #measure(int, int)} when preparing measure the child of ViewGroup.
     *
     * @see android.view.View#measure(int, int)
     */
    public abstract void measureChild(View child, int childWidthMeasureSpec, int childHeightMeasureSpec);

    public void syncWithPlayer(KPlayerView player) {
        VideoLayoutManager helper = player.getHelper();
        // containerParams is read before the first copy replaces this container's layout params,
        // so the helper receives the params this container had before the exchange.
        ViewGroup.LayoutParams containerParams = this.container.getLayoutParams();
        ViewGroup.LayoutParams playerParams = player.getLayoutParams();
        this.copyStateFrom(helper, playerParams);
        helper.copyStateFrom(this, containerParams);
    }

    /**
     * Nothing is copied when lp is null or the source video size has a zero side. containerPrimary
     * and containerSecondary are not copied. rotation is assigned directly, which bypasses
     * setRotation's equality check.
     */
    public void copyStateFrom(VideoLayoutManager from, ViewGroup.LayoutParams lp) {
        if (lp != null && from.videoWidth != 0 && from.videoHeight != 0) {
            this.rotation = from.rotation;
            this.container.setRotation(from.rotation);
            this.aspectRatioMode = from.aspectRatioMode;
            this.videoWidth = from.videoWidth;
            this.videoHeight = from.videoHeight;
            this.container.setLayoutParams(lp);
        }
    }

    public void layoutChildren(boolean changed, int left, int top, int right, int bottom) {
        int count = this.container.getChildCount();
        // Children that are GONE take no space and are skipped.
        for(int i  =0; i < count; i++) {
            View child = this.container.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            if (child instanceof TextureView || child instanceof SurfaceView){
                // Video surfaces are placed at the container origin with the exact size that
                // measure gave them.
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            } else {
                // This reads the child's rotation before the next line replaces it, so it reflects
                // the rotation set on the previous layout pass.
                boolean exchangedWH = Math.abs(child.getRotation()) == 90f || Math.abs(child.getRotation()) == 270f;
                // The child is counter-rotated against the container, which keeps its on-screen
                // orientation at the container's rotation.
                child.setRotation(-this.container.getRotation());
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();

                final int parentLeft = this.container.getPaddingLeft();
                final int parentRight = right - left - this.container.getPaddingRight();
                final int parentTop = this.container.getPaddingTop();
                final int parentBottom = bottom - top - this.container.getPaddingBottom();

                int x, y;

                // The cast requires FrameLayout.LayoutParams and throws ClassCastException for any
                // other type. A gravity of -1, FrameLayout's unspecified value, is treated as
                // CENTER.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                int gravity = lp.gravity;
                if (gravity == -1) {
                    gravity = Gravity.CENTER;
                }
                gravity = this.adjustGravity(gravity);
                int absGravity = Gravity.getAbsoluteGravity(gravity, this.container.getLayoutDirection());

                // These offsets come from the container's current width and height, not from the
                // left, right, top and bottom arguments.
                int offsetX= this.container.getWidth() - child.getMeasuredWidth();
                int offsetY = this.container.getHeight() - child.getMeasuredHeight();
                // A view rotated about its centre by a quarter turn looks shifted by half the gap
                // between its sides. For a 200*100 child this halfOffset is 50.
                int halfOffset =  exchangedWH ?
                        Math.abs(child.getMeasuredHeight() - child.getMeasuredWidth()) / 2:
                        0;
                switch (absGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                    case Gravity.CENTER_HORIZONTAL:
                        x = parentLeft + (parentRight - parentLeft - width) / 2;
                        break;
                    case Gravity.LEFT:
                        x = -halfOffset + lp.getMarginStart();
                        break;
                    // This case covers RIGHT and a gravity with no horizontal bits. For example,
                    // with a 1000-wide container, a 200*100 child, halfOffset 50 and rightMargin
                    // 10, offsetX is 800 + 50 = 850 and x is 840.
                    default:
                        offsetX += halfOffset;
                        x = offsetX - lp.rightMargin;
                        break;
                }
                switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                    case Gravity.CENTER_VERTICAL:
                        y = parentTop + (parentBottom - parentTop - height) / 2;
                        break;
                    case Gravity.BOTTOM:
                        offsetY -= halfOffset;
                        y =offsetY - lp.bottomMargin;
                        break;
                    default:
                        // This case covers TOP and a gravity with no vertical bits, placed
                        // halfOffset plus the top margin below the top edge.
                        y =halfOffset + lp.topMargin;
                        break;
                }
                child.layout(x, y, x + width, y + height);
            }
        }
    }

    public int getRotation() {
        // Returns the stored field, which setRotation and copyStateFrom keep equal to the value
        // they set on the container view.
        return rotation;
    }

    /**
     * Measures the container and its children. The available space is the parent's measured size,
     * with width and height exchanged when the rotation is 90/270.
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // A GONE container reports 0*0 without calling prepareMeasure or measuring any child.
        if (this.container.getVisibility() == View.GONE) {
            this.applyMeasuredSize(0, 0);
            return;
        }
        this.prepareMeasure();

        // the rotation transform will take effect if the degree == 90/270
        boolean switchedWH = this.container.getRotation() == 90 || this.container.getRotation() == 270;
        // The container's parent must be a View that is already measured in this pass, because its
        // measured size is the space available here.
        this.containerPrimary = switchedWH ? ((View)this.container.getParent()).getMeasuredHeight() : ((View)this.container.getParent()).getMeasuredWidth();
        this.containerSecondary = switchedWH ? ((View)this.container.getParent()).getMeasuredWidth() : ((View)this.container.getParent()).getMeasuredHeight();

        // Invalid space size result
        if (0.0 == this.containerPrimary || 0.0 == this.containerSecondary) {
            this.applyMeasuredSize(0, 0);
            return;
        }

        int measuredWidth = 0;
        int measuredHeight = 0;
        int widthSpec;
        int heightSpec;
        // At 90/270 the specs are swapped, so the rest of the method works in the container's
        // unrotated axes.
        widthSpec = switchedWH ? heightMeasureSpec : widthMeasureSpec;
        heightSpec = switchedWH ? widthMeasureSpec : heightMeasureSpec;

        int targetWidth = switchedWH ? this.videoHeight:this.videoWidth;
        int targetHeight = switchedWH ? this.videoWidth:this.videoHeight;

        // Mode 0 fills the space. getDefaultSize returns the spec size for EXACTLY and AT_MOST,
        // and the parent's size for UNSPECIFIED.
        if (0 == this.aspectRatioMode) {

            /**
             * Measure the parent's size with the best fit
             */
            measuredWidth = View.getDefaultSize(containerPrimary, widthSpec);
            measuredHeight = View.getDefaultSize(containerSecondary, heightSpec);

        } else {
            // Any mode other than 0 starts from the video size. If either video side is 0, the
            // scaling block is skipped and a zero result later falls back to the container size.
            measuredWidth = View.getDefaultSize(targetWidth, widthSpec);
            measuredHeight = View.getDefaultSize(targetHeight, heightSpec);

            int specWidth = View.MeasureSpec.getSize(widthSpec);
            int specHeight = View.MeasureSpec.getSize(heightSpec);

            // This is true when the spec-derived shape and the video shape differ in orientation,
            // one landscape and the other portrait.
            boolean flippedVideo = (measuredWidth > measuredHeight && targetWidth < targetHeight)
                    || (measuredWidth < measuredHeight && targetWidth > targetHeight);

            // scale to the aspect ratio within the size of the specification
            if (targetWidth > 0 && targetHeight > 0) {
                // The ratio is always at least 1, long side over short side: 1920*1080 gives about
                // 1.78. Modes 2 and 3 force 4:3 and 16:9, and other non-zero modes keep the
                // video's own ratio.
                float ratio = Math.max(targetWidth, targetHeight) * 1.0f / Math.min(targetWidth, targetHeight);
                if (2 == aspectRatioMode) {
                    ratio = 4.0f / 3.0f;
                } else if (3 == aspectRatioMode) {
                    ratio = 16.0f / 9.0f;
                }

                // The height is fixed to the spec height and the width is derived from it. With
                // swapped specs of 1920*1080 and swapped targets of 1080*1920, flippedVideo is
                // true and the width becomes 1080 * 1.78, about 1920.
                if (switchedWH) {
                    if (flippedVideo) {
                        measuredWidth = (int) (specHeight * ratio);
                        measuredHeight = specHeight;
                    } else {
                        measuredWidth = (int) (specHeight / ratio);
                        measuredHeight = specHeight;
                    }
                    // Apply ratio constraint
                    if (measuredWidth > specWidth) {
                        measuredWidth = specWidth;
                        if (flippedVideo) {
                            measuredHeight = (int) (specWidth / ratio);
                        } else {
                            measuredHeight = (int) (specWidth * ratio);
                        }
                    }

                } else {
                    /**
                     * Predict a size by the specification of parent and target video size
                     */
                    measuredWidth = specWidth;
                    // With an exact portrait spec of 1080*1920 and a 1920*1080 video, the video
                    // is landscape, so the height is 1080 / 1.78 = 607 and the result is 1080*607,
                    // which fits the spec height.
                    if (targetWidth >= targetHeight) {
                        measuredHeight = (int) (specWidth / ratio);
                    } else {
                        measuredHeight = (int) (specWidth * ratio);
                    }
                    // Apply ratio constraint
                    if (measuredHeight > specHeight) {
                        if (targetWidth >= targetHeight) {
                            measuredWidth = (int) (specHeight * ratio);
                        } else {
                            measuredWidth = (int) (specHeight / ratio);
                        }
                        measuredHeight = specHeight;
                    }
                }
                // fall back to the size of the specification when a scaled side is zero
                measuredWidth = (0 != measuredWidth) ? measuredWidth : specWidth;
                measuredHeight = (0 != measuredHeight) ? measuredHeight : specHeight;
            }
        }

        // The pivot is placed at the centre of the measured size, so the container's view rotation
        // turns about that centre. The pivot is left unchanged when either side is zero.
        if (measuredWidth > 0 && measuredHeight > 0) {
            this.container.setPivotX(measuredWidth / (float) 2);
            this.container.setPivotY(measuredHeight / (float) 2);
        }

        for (int i  =0, count = this.container.getChildCount(); i < count; i++) {
            View child = this.container.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // Video surfaces get exactly the computed size. Other children receive the possibly
            // swapped parent specs through measureChild.
            if (child instanceof TextureView || child instanceof SurfaceView) {
                int vw = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
                int vh = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
                child.measure(vw, vh);
            } else {
                measureChild(child, widthSpec, heightSpec);
            }
        }
        // If either computed side is not positive, the parent-derived container size is reported
        // instead.
        if (measuredWidth > 0 && measuredHeight > 0) {
            applyMeasuredSize(measuredWidth, measuredHeight);
        } else {
            applyMeasuredSize(containerPrimary, containerSecondary);
        }
    }

    /**
     * Sets the aspect ratio mode
     *
     * @param ratio int
     * @param now boolean
     */
    public void setAspectRatioMode(int ratio, boolean now) {
        // An unchanged mode does nothing. A changed mode requests a layout only when now is true
        // and requestLayoutIfNeeded allows it.
        if (this.aspectRatioMode != ratio) {
            this.aspectRatioMode = ratio;
            if (now) {
                this.requestLayoutIfNeeded();
            }
        }
    }

    /**
     * get aspect ratio mode
     *
     * @return int
     */
    public int getAspectRatioMode() {
        return this.aspectRatioMode;
    }

    public void setDisplayState(int aspectRatio, int rotation) {
        // Both values are applied without a layout, and then a single layout is requested. The
        // container's view rotation still changes immediately through setRotation.
        if (this.aspectRatioMode != aspectRatio || this.rotation != rotation) {
            this.setRotation(rotation, false);
            this.setAspectRatioMode(aspectRatio, false);
            this.requestLayoutIfNeeded();
        }
    }

    public int getVideoHeight() {
        return this.videoHeight;
    }

    public void setVideoSize(int width, int height) {
        // On any change the layout is requested directly, without the checks in
        // requestLayoutIfNeeded. An unchanged size does nothing.
        if (this.videoWidth != width || this.videoHeight != height) {
            this.videoWidth = width;
            this.videoHeight = height;
            Logger2.logFormat("setVideoSize %d*%d", width, height);
            this.container.requestLayout();
        }
    }

    public int getVideoWidth() {
        return this.videoWidth;
    }

    public final void requestLayoutIfNeeded() {
        // A layout is requested only when the video size is known or an earlier measure recorded a
        // non-zero container size. Before either of these, requests are dropped.
        if ((this.videoWidth > 0 && this.videoHeight > 0)
                || (this.containerPrimary > 0 && containerSecondary > 0)) {
            container.requestLayout();
        }
    }
}
