/*
 * Builds a vertical, centred tab item from XML attributes: a Lottie view above a text label. One
 * boolean attribute marks the tab as selected and sets the starting Lottie progress, the frame
 * shown by a frame-animation background and the label's starting colour. Afterwards, the play
 * methods start a frame animation and switch the label to the selected colour, and the stop and
 * idle methods return it to the idle colour. Lottie progress updates can also switch the label to
 * the selected colour.
 */
package com.selsavex.lock.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.selsavex.lock.R;

public class TabMenu extends LinearLayout {


    LottieAnimationView ivView;
    TextView textView;

    public TabMenu(@NonNull Context context) {
        super(context);
        setupViews(context, null, 0);
    }

    public TabMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context, attrs, 0);
    }

    public TabMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context, attrs, defStyleAttr);
    }

    public final void setupViews(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Attributes are read by their index in R.styleable.TabMenu
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabMenu);

        ivView = new LottieAnimationView(context);
        // Index 3 gives the animation view's width and height, defaulting to 82 px; the float
        // dimension is truncated to int.
        LayoutParams animLayoutParams = new LayoutParams((int) typedArray.getDimension(3, 82), (int) typedArray.getDimension(3, 82));
        ivView.setLayoutParams(animLayoutParams);
        ivView.setMinFrame(3);
        // Index 7 is the selected flag: true starts the Lottie view at progress 1, false at 0.
        ivView.setProgress(typedArray.getBoolean(7,false) ? 1.0f : 0.0f);
        ivView.addAnimatorUpdateListener(valueAnimator -> {
            updateTextColor(valueAnimator);
        });
        Drawable icon = typedArray.getDrawable(1);
        if (icon != null) {
            ivView.setBackground(icon);
        }
        boolean selected = typedArray.getBoolean(7,false);
        // A frame-animation background is held on its last frame when selected or its first
        // otherwise, and stopped so it doesn't run on its own.
        if (ivView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivView.getBackground();
            animationDrawable.selectDrawable(selected ? animationDrawable.getNumberOfFrames() - 1 : 0);
            animationDrawable.stop();
        }
        addView(ivView);

        textView = new TextView(context);
        LayoutParams textLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textLayoutParams);
        textView.setText(typedArray.getString(4));

        textView.setTextColor(Color.parseColor(selected ? "#4E95FF" : "#8E8E93"));
        // Index 6 is read in pixels with an 11 px default and applied as raw pixels, so it gets no
        // density scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,typedArray.getDimensionPixelSize(6,11));
        typedArray.recycle();
        addView(textView);
    }


    /**
     * Runs on every Lottie update; once progress passes 0.3 the label takes the selected colour,
     * and nothing here turns it back.
     */
    public final void updateTextColor(ValueAnimator valueAnimator) {
        if (ivView.getProgress() > 0.3f) {
            textView.setTextColor(Color.parseColor("#4E95FF"));
        }
    }

    public void playAnimation() {
        // The current background must be an AnimationDrawable; any other type makes the cast
        // throw, and a missing background fails on start.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivView.getBackground();
        animationDrawable.start();
        textView.setTextColor(Color.parseColor("#4E95FF"));
    }

    public void playAnimationFromResource(@DrawableRes int anim) {
       // Loads a new drawable on each call and replaces the background with it; the resource must
       // be an animation list or the cast throws.
       AnimationDrawable animationDrawable = (AnimationDrawable) getContext().getDrawable(anim);
       ivView.setBackground(animationDrawable);
       animationDrawable.start();
       textView.setTextColor(Color.parseColor("#4E95FF"));
    }


    public void stopAnimation(boolean reverse) {
        AnimationDrawable animationDrawable = (AnimationDrawable) ivView.getBackground();
        animationDrawable.selectDrawable(0);
        animationDrawable.stop();
        textView.setTextColor(Color.parseColor("#8E8E93"));
    }

    public void setIdleBackground(@DrawableRes int drawable) {
        ivView.setBackground(getContext().getDrawable(drawable));
        textView.setTextColor(Color.parseColor("#8E8E93"));
    }
    public void setMaxFrame(int frame) {
        ivView.setMaxFrame(frame);
    }

}
