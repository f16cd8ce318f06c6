/*
 * Builds a title bar in code: a back icon at the left, a bold centered title, and at the right a
 * text and an icon that share one slot. Every constructor calls initView, which adds the four
 * children and then applies the TitleBarView styled attributes. The back icon finishes the hosting
 * Activity unless a listener replaces that, and the right text and icon share one click listener.
 * onMeasure keeps the height at least 44 dp plus the top padding, which holds the system window
 * inset when fitsSystemWindows is on.
 */
package com.selsavex.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class TitleBarView extends ConstraintLayout {

    /**
     * Shared by every instance: a nonzero resource id becomes the back icon of views created later
     * that set no titleBackIcon; 0 means none.
     */
    @DrawableRes
    public static int backIconDefaultResId = 0;

    private ImageView backView;
    private TextView titleView;
    private TextView rightView;
    private ImageView imageRightView;

    /**
     * 44 dp in pixels, set in initView before any measure; also the fallback of
     * getStatusBarHeight.
     */
    private int minHeight;

    public TitleBarView(@NonNull Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public void setTitleBackIcon(@DrawableRes int drawableRes) {
        backView.setImageResource(drawableRes);
    }

    public void setTitleRightIcon(@DrawableRes int drawableRes) {
        imageRightView.setImageResource(drawableRes);
    }

    public void setTitleBackIcon(Drawable drawable) {
        backView.setImageDrawable(drawable);
    }

    public void setTitleRightIcon(Drawable drawable) {
        imageRightView.setImageDrawable(drawable);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private LayoutParams getLeftLayoutParams() {
        // Height 0 with top and bottom tied to the parent is a match-constraint size, so the child
        // spans the bar's full height.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, 0);
        params.topToTop = LayoutParams.PARENT_ID;
        params.bottomToBottom = LayoutParams.PARENT_ID;
        params.leftToLeft = LayoutParams.PARENT_ID;
        return params;
    }

    private LayoutParams getRightLayoutParams() {
        // The same full-height slot pinned to the right; both the right text and the right icon
        // use it, so they overlap when both are visible.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, 0);
        params.topToTop = LayoutParams.PARENT_ID;
        params.bottomToBottom = LayoutParams.PARENT_ID;
        params.rightToRight = LayoutParams.PARENT_ID;
        return params;
    }

    private int getStatusBarHeight() {
        // Resources.getSystem reads the platform's own resources, where the status bar height is a
        // dimen looked up by name.
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // A missing id or a zero height falls back to minHeight.
        if (resourceId == 0) return minHeight;
        int result = resources.getDimensionPixelSize(resourceId);
        return result == 0 ? minHeight : result;
    }

    private LayoutParams getTitleLayoutParams() {
        // Tying all four sides to the parent centers the title on the whole bar, not on the space
        // between the side views.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topToTop = LayoutParams.PARENT_ID;
        params.bottomToBottom = LayoutParams.PARENT_ID;
        params.leftToLeft = LayoutParams.PARENT_ID;
        params.rightToRight = LayoutParams.PARENT_ID;
        return params;
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        float density = getResources().getDisplayMetrics().density;
        // At density 3 the side padding is 48 px and minHeight 132 px; the casts truncate.
        int padding = (int) (16F * density);
        minHeight = (int) (44F * density);

        backView = new ImageView(context);
        backView.setPadding(padding, 0, padding, 0);
        // Added first, so it lies beneath later children wherever they overlap.
        addView(backView, getLeftLayoutParams());
        // The default back action finishes the Activity found by unwrapping the view's context,
        // and does nothing when no Activity is found.
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Context ctx = view.getContext();
                while (!(ctx instanceof Activity) && ctx instanceof ContextWrapper) {
                    ctx = ((ContextWrapper) ctx).getBaseContext();
                }
                if (ctx instanceof Activity) {
                    ((Activity) ctx).finish();
                }
            }
        });

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(titleView, getTitleLayoutParams());

        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(0, 0, padding, 0);
        addView(rightView, getRightLayoutParams());

        // The children exist before attributes are read, so each attribute is applied straight to
        // its view; defStyleAttr and defStyleRes supply theme and style defaults.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.TitleBarView, defStyleAttr, defStyleRes);

        //左侧返回按钮
        Drawable backIcon = typedArray.getDrawable(R.styleable.TitleBarView_titleBackIcon);
        // The attribute icon wins over the static default; with neither, the back view is empty
        // but still takes padding and clicks unless titleNoBackIcon hides it.
        if (backIcon != null) {
            backView.setImageDrawable(backIcon);
        } else {
            if (backIconDefaultResId != 0) {
                backView.setImageResource(backIconDefaultResId);
            }
        }
        boolean titleNoBackIcon = typedArray.getBoolean(R.styleable.TitleBarView_titleNoBackIcon, false);
        backView.setVisibility(titleNoBackIcon ? GONE : VISIBLE);

        //中间标题
        CharSequence titleText = typedArray.getText(R.styleable.TitleBarView_titleText);
        // Defaults to opaque black.
        int titleTextColor = typedArray.getColor(R.styleable.TitleBarView_titleTextColor, Color.parseColor("#000000"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setText(titleText);
        titleView.setTextColor(titleTextColor);

        //右侧文字
        CharSequence titleRightText = typedArray.getText(R.styleable.TitleBarView_titleRightText);
        // The right text color is read only when there is text; empty or absent text hides the
        // view.
        if (!TextUtils.isEmpty(titleRightText)) {
            int titleRightTextColor = typedArray.getColor(R.styleable.TitleBarView_titleRightTextColor,
                    Color.parseColor("#4E95FF"));
            rightView.setText(titleRightText);
            rightView.setTextColor(titleRightTextColor);
            rightView.setVisibility(VISIBLE);
        } else {
            rightView.setVisibility(GONE);
        }

        // Sizes are resolved to pixels here, 16 sp by default, and applied in pixel units so
        // setTextSize does not scale them again; at a scale of 2, 16 sp is 32 px.
        int textMainSize = typedArray.getDimensionPixelSize(R.styleable.TitleBarView_titleTextSize, spToPx(16F));
        int textHintSize = typedArray.getDimensionPixelSize(R.styleable.TitleBarView_titleRightTextSize, spToPx(16F));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textMainSize);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textHintSize);

        //右侧图标
        Drawable titleRightIcon = typedArray.getDrawable(R.styleable.TitleBarView_titleRightIcon);
        // Created after the other children, so it is added last and drawn over the right text in
        // the shared slot; it must exist before setTitleRightIconVisibility runs below.
        imageRightView = new ImageView(context);
        imageRightView.setPadding(0, 0, padding, 0);
        addView(imageRightView, getRightLayoutParams());
        setTitleRightIconVisibility(titleRightIcon != null);
        if (titleRightIcon != null) {
            imageRightView.setImageDrawable(titleRightIcon);
        }

        // On by default; the view then takes the system window insets as padding, which onMeasure
        // adds to the minimum height.
        if (typedArray.getBoolean(R.styleable.TitleBarView_titlePaddingStatusBar, true)) {
            setFitsSystemWindows(true);
        }

        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 3 with 72 px top padding the floor is 204 px: an exact 300 keeps 300, an
        // exact 150 becomes 204, and at-most or unspecified specs give 204.
        int height = minHeight + getPaddingTop();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = Math.max(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        // The height is always passed on as exact, so ConstraintLayout never sizes the bar from
        // its children.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 返回按钮(返回图片样式)
     */
    public void setTitleBackIconVisibility(boolean visible) {
        backView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 点击返回键的点击事件监听
     */
    public void setTitleBackOnClick(OnClickListener listener) {
        // Replaces the default handler that finishes the Activity.
        backView.setOnClickListener(listener);
    }

    public void setTitleRightIconVisibility(boolean visible) {
        // Hides only the icon; the right text has its own visibility setter.
        imageRightView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleRightOnClick(OnClickListener listener) {
        // The same listener goes to both right views, so a click on either triggers it.
        rightView.setOnClickListener(listener);
        imageRightView.setOnClickListener(listener);
    }

    public void setTitleRightText(String text) {
        // Leaves visibility alone: without a titleRightText attribute the view stays gone until
        // setTitleRightVisibility(true).
        rightView.setText(text);
    }

    public void setTitleRightVisibility(boolean visible) {
        rightView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public int spToPx(float spValue) {
        // The float result is truncated, so 10 sp at scale 2.625, 26.25 px, gives 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }
}
