/*
 * Draws a toggle switch as a rounded track, a checked-color overlay whose opacity follows the
 * thumb, and a round thumb at horizontal offset x. A click calls toggle, and setChecked does the
 * same for a given value; both post work that updates isChecked and then starts a 300 ms
 * ValueAnimator between 0 and width minus height, whose updates write x and redraw. The listener
 * hears the target state when each animation starts, before the thumb moves. Only the checked flag
 * is saved and restored, in a Bundle.
 */
package com.selsavex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

public class SwitchButton extends View implements Checkable {

    private int          checkedColor   = Color.parseColor("#2D50AF");
    private int          unCheckedColor = Color.parseColor("#29787880");
    private int          circleColor    = Color.WHITE;
    private Paint        bgPaint;

    private boolean      isChecked;
    private OnCheckedChangeListener listener;

    /**
     * Left edge of the thumb in pixels: 0 when off, width minus height when on, and in between
     * while animating; onDraw also derives the overlay opacity from it.
     */
    private float        x              = 0;

    /**
     * Stays null until the first animation, and onDraw uses that null to snap x to the end that
     * matches isChecked.
     */
    private ValueAnimator mAnimator;
    private Paint        checkedPaint;
    private Paint        circlePaint;
    /**
     * 0 means no disabled color was given, so onDraw derives one from the checked or unchecked
     * color.
     */
    private int          disableColor   = 0;
    /**
     * 2 dp in pixels, set in initPaints: the gap between thumb and track edge, and the horizontal
     * track inset when a track height is set.
     */
    private float        rectPadding;
    private RectF bigRectF;// 开关的矩形区域
    private RectF smallRectF;
    /**
     * Track height in pixels; 0, the default, lets the track fill the view's full height.
     */
    private final float bgHeight;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        checkedColor = typedArray.getColor(R.styleable.SwitchButton_switchCheckedColor, checkedColor);
        unCheckedColor = typedArray.getColor(R.styleable.SwitchButton_switchUnCheckedColor, unCheckedColor);
        circleColor = typedArray.getColor(R.styleable.SwitchButton_switchCircleColor, circleColor);
        disableColor = typedArray.getColor(R.styleable.SwitchButton_switchDisableColor, disableColor);
        // The initial state is only stored; with mAnimator still null, the first draw places the
        // thumb at the matching end without animating and without calling the listener.
        isChecked = typedArray.getBoolean(R.styleable.SwitchButton_switchChecked, isChecked);
        bgHeight = typedArray.getDimension(R.styleable.SwitchButton_switchBgHeight, 0);
        setEnabled(typedArray.getBoolean(R.styleable.SwitchButton_switchEnable, true));
        typedArray.recycle();
        // Paints are built after the colors are read because each paint copies its color once.
        initPaints();

    }

    public void animateToOff() {
        // Cancels a running animation so only one animator writes x; the new one starts from the
        // full on end even if the thumb was mid-way.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(this.getWidth() - this.getHeight(), 0);
        mAnimator.start();
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(this::onOffAnimationUpdate);
        // Runs on every animateToOff, even when the switch was already off, as with a repeated
        // setChecked(false).
        if (listener != null) {
            listener.onCheckedChanged(false);
        }
    }

    public void animateToOn() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        // With width 100 and height 40 the thumb travels from 0 to 60 pixels.
        mAnimator = ValueAnimator.ofFloat(0, this.getWidth() - this.getHeight());
        mAnimator.start();
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(this::onOnAnimationUpdate);
        if (listener != null) {
            listener.onCheckedChanged(true);
        }
    }

    public final void animateToCurrentState() {
        // The direction comes only from isChecked, so callers set the flag first.
        if (isChecked) {
            animateToOn();

        } else {
            animateToOff();
        }
    }

    public void initPaints() {
        checkedPaint = new Paint();
        checkedPaint.setColor(checkedColor);
        checkedPaint.setAntiAlias(true);
        checkedPaint.setStyle(Paint.Style.FILL);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(unCheckedColor);

        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        // Registered through super so the overriding setOnClickListener below is bypassed; any
        // later setOnClickListener call replaces this toggle.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        rectPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    public final void onOffAnimationUpdate(ValueAnimator animation) {
        x = (float) animation.getAnimatedValue();
        this.invalidate();
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    public final void onOnAnimationUpdate(ValueAnimator animation) {
        x = (float) animation.getAnimatedValue();
        this.invalidate();
    }

    public final void applyChecked(boolean checked) {
        this.isChecked = checked;
        animateToCurrentState();
    }

    public final void flipChecked() {
        // XOR with true inverts the flag.
        this.isChecked ^= true;
        animateToCurrentState();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both rectangles are built once, from the size at the first draw, and reused afterwards.
        if (bigRectF == null) {
            float bgPadding = 0;
            float horizontalPadding = 0;
            if (bgHeight > 0) {
                // Centers the track vertically: height 60 with bgHeight 40 gives 10 px above and
                // below, plus rectPadding at each side.
                bgPadding = (getHeight() - bgHeight) / 2;
                horizontalPadding = rectPadding;
            }
            bigRectF = new RectF(horizontalPadding, bgPadding, getWidth() - horizontalPadding, getHeight() -
                    bgPadding);
            smallRectF = new RectF(horizontalPadding, bgPadding, getWidth() - horizontalPadding, getHeight() - bgPadding);
        }
        canvas.drawRoundRect(bigRectF, getHeight() / 2f,
                getHeight() / 2f, bgPaint);
        if (mAnimator == null) {
            // Only before any animation, such as after inflation or state restore, is x reset from
            // isChecked.
            x = isChecked ? getWidth() - getHeight() : 0;
        }
        if (x > 0) {
            checkedPaint.setColor(checkedColor);
        } else {
            checkedPaint.setColor(Color.TRANSPARENT);
        }
        if (isEnabled()) {
            // Opacity grows with travel: x 30 of 60 gives 127; when width equals height the
            // division is 0/0, NaN, which casts to 0.
            checkedPaint.setAlpha((int) (x / (getWidth() - getHeight()) * 255));
        } else {
            int disabledColor;
            // A set disableColor wins; otherwise the checked or unchecked color is used at alpha
            // 100 of 255, replacing the whole paint color chosen above.
            if (disableColor != 0) {
                disabledColor = disableColor;
            } else {
                disabledColor = x > 0 ? ColorUtils.setAlphaComponent(checkedColor, 100) :
                        ColorUtils.setAlphaComponent(unCheckedColor, 100);
            }
            checkedPaint.setColor(disabledColor);
        }
        canvas.drawRoundRect(smallRectF, getHeight() / 2f,
                getHeight() / 2f, checkedPaint);

        // The thumb's center is half the height right of x, and its radius is half the height
        // minus rectPadding, so it stays inside the track.
        canvas.drawCircle(x + getHeight() / 2f, getHeight() / 2f, getHeight() / 2f - rectPadding, circlePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        try {
            // read the state first: View rejects a Bundle that is not a saved view state
            if (state instanceof Bundle) {
                Bundle bundle = (Bundle) state;
                isChecked = bundle.getBoolean("switchState");
            }
            // The exception super throws for a Bundle is caught below, so the flag read above
            // survives and the next draw places the thumb.
            super.onRestoreInstanceState(state);
        } catch (Exception e) {

        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Must be called because View throws if a subclass skips it; its returned state is dropped
        // and only the flag is kept.
        super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putBoolean("switchState", isChecked);
        return bundle;
    }


    @Override
    public void setChecked(boolean checked) {
        // Posted, so isChecked() keeps the old value until the UI thread runs applyChecked.
        post(() -> applyChecked(checked));
    }

    public void setCheckedColor(int checkedColor) {
        // Read on every draw, so it shows at the next redraw; nothing is invalidated here.
        this.checkedColor = checkedColor;
    }

    public void setCircleColor(int circleColor) {
        // circlePaint copied its color in initPaints, so the new value is not drawn unless
        // initPaints runs again.
        this.circleColor = circleColor;
    }

    public void setDisableColor(int disableColor) {
        this.disableColor = disableColor;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // A new listener removes the toggle installed by initPaints, so clicks stop flipping the
        // switch unless that listener calls toggle.
        super.setOnClickListener(l);
    }

    public void setUnCheckedColor(int unCheckedColor) {
        // bgPaint copied its color in initPaints, so the new value is not drawn unless initPaints
        // runs again.
        this.unCheckedColor = unCheckedColor;
    }

    @Override
    public void toggle() {
        // The flip uses isChecked as it is when the posted action runs, so two quick toggles end
        // in the starting state.
        post(() -> flipChecked());
    }

    public interface OnCheckedChangeListener {

        /**
         * Receives the target state when an animation begins.
         */
        void onCheckedChanged(boolean checked);
    }
}
