/*
 * Shows a centered loading pill: a spinner image, a 20dp gap, and white 16sp tip text on the
 * loading background. The spinner turns one full circle about its own center every second, with no
 * end. updateLoadingVisibility shows the view and starts the spin, or cancels the spin and hides
 * the view. setLoadingVisibleAsync does the same through the view's message queue.
 */
package com.selsavex.lock.video.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.video.R;

public class VideoLoadingLayout extends LinearLayout {
    private RotateAnimation mAnimation;
    private ImageView imageView;
    private TextView textView;

    public VideoLoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public VideoLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.video_loading_bg);

        imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.video_loading);
        LayoutParams layoutParams = generateDefaultLayoutParams();
        // The 20dp gap is converted to pixels for the current screen density.
        layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        addView(imageView, layoutParams);

        textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        // A size given without a unit is read as scaled pixels (sp).
        textView.setTextSize(16);
        textView.setText(context.getString(R.string.video_loading_tip));
        addView(textView);
        initAnimation();
    }

    public final void initAnimation() {
        // Pivot values of 0.5 relative to the view itself put the rotation center in the middle of
        // the image.
        mAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setDuration(1000);
        mAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * Hiding uses GONE, so the layout gives up its space while hidden.
     */
    public final void updateLoadingVisibility(boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
            imageView.startAnimation(mAnimation);
        } else {
            mAnimation.cancel();
            setVisibility(GONE);
        }
    }

    public void setLoadingVisibleAsync(boolean visible) {
        // Posting makes the change run on the view's UI thread, so callers on other threads can
        // use this.
        post(() -> updateLoadingVisibility(visible));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless rotation once the view leaves the window.
        mAnimation.cancel();
    }
}
