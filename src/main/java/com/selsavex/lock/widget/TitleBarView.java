/*
 * Builds a reusable title bar inside a ConstraintLayout: a back icon pinned left, a bold centred
 * title, and right-side text plus an optional right icon, all created in code by initView and
 * configured from TitleBarView styled attributes. Every constructor funnels into initView, which
 * also stores minHeight, which onMeasure later uses as the floor for the bar's height. The back
 * button by default tries NavController up-navigation and otherwise finishes the hosting Activity;
 * public setters let callers change text, icons, listeners and right-text visibility after
 * inflation.
 */
package com.selsavex.lock.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.selsavex.lock.common.R;

/**
 * 功能: 公共标题栏封装
 */
public class TitleBarView extends ConstraintLayout {
    private ImageView backView;
    private TextView titleView;

    private TextView rightView;
    /**
     * Bar content height in pixels, 44dp scaled by density (88 at density 2.0); set in initView
     * before any measure pass and added to the top padding in onMeasure.
     */
    private int minHeight;
    /**
     * Created only when titleRightIcon is given, so it stays null otherwise and callers must check
     * it, as setTitleRightOnClick does.
     */
    private ImageView imageRightView;

    /**
     * Each constructor passes its arguments on to initView, so the child views exist however the
     * bar is created or inflated.
     */
    public TitleBarView(@NonNull Context context) {
        super(context);
        initView(context, null, 0, 0);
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
        // Height 0 with top and bottom tied to the parent (id 0) makes the child fill the bar's
        // height, so the whole strip at the left edge is tappable.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, 0);
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        layoutParams.leftToLeft = 0;
        return layoutParams;
    }

    private LayoutParams getRightLayoutParams() {
        // Same full-height constraint anchored to the parent's right edge; rightView and
        // imageRightView both use it, so they share that edge.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, 0);
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        layoutParams.rightToRight = 0;
        return layoutParams;
    }

    private int getStatusBarHeight() {
        int statusBarHeight = minHeight;
        Resources resources = Resources.getSystem();
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId != 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);
            if (statusBarHeight == 0) {
                statusBarHeight = minHeight;
            }
        }
        return statusBarHeight;
    }

    private LayoutParams getTitleLayoutParams() {
        // Tied to all four parent sides, the title is centred across the full bar width rather
        // than in the space between the side views.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        layoutParams.leftToLeft = 0;
        layoutParams.rightToRight = 0;
        return layoutParams;
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts dp to pixels by density: at 2.0, padding is 32 px and minHeight 88 px.
        int padding = (int) (dm.density * 16f);
        minHeight = (int) (dm.density * 44f);
        backView = new ImageView(context);
        backView.setPadding(padding, 0, padding, 0);
        addView(backView, getLeftLayoutParams());
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean success = false;
                // Any exception from the NavController lookup or navigateUp leaves success false,
                // so the click falls back to finishing the Activity.
                try {
                    NavController controller = Navigation.findNavController(view);
                    success = controller.navigateUp();
                } catch (Exception e) {
                }
                if (!success) {
                    Activity activity = (Activity) view.getContext();
                    activity.finish();
                }
            }
        });

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, getTitleLayoutParams());

        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(0, 0, padding, 0);
        addView(rightView, getRightLayoutParams());


        // Passing defStyleAttr and defStyleRes lets a theme or style supply values for attributes
        // not set in XML.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView, defStyleAttr, defStyleRes);
        Drawable backIcon = attributes.getDrawable(R.styleable.TitleBarView_titleBackIcon);
        if (backIcon != null) {
            backView.setImageDrawable(backIcon);
        } else {
            // Without titleBackIcon, the built-in back_gray mipmap is shown.
            backView.setImageResource(R.mipmap.back_gray);
        }

        //是否隐藏返回按钮
        boolean hiddenBackIcon = attributes.getBoolean(R.styleable.TitleBarView_titleNoBackIcon, false);
        backView.setVisibility(hiddenBackIcon ? GONE : VISIBLE);


        CharSequence titleText = attributes.getText(R.styleable.TitleBarView_titleText);

        int titleColor = attributes.getColor(R.styleable.TitleBarView_titleTextColor, Color.parseColor("#000000"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setText(titleText);
        titleView.setTextColor(titleColor);

        // 右侧文字
        CharSequence rightText = attributes.getText(R.styleable.TitleBarView_titleRightText);
        // Missing or empty right text hides rightView with GONE; setTitleRightText alone does not
        // show it again.
        if (!TextUtils.isEmpty(rightText)) {
            rightView.setText(rightText);
            rightView.setVisibility(VISIBLE);
        } else {
            rightView.setVisibility(GONE);
        }

        int rightTextColor = attributes.getColor(R.styleable.TitleBarView_titleRightTextColor, Color.parseColor("#4E95FF"));
        rightView.setTextColor(rightTextColor);

        float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, dm);
        // getDimension returns pixels, so both sizes are applied with COMPLEX_UNIT_PX to avoid
        // scaling twice; the 16sp default is 32 px at density 2.0 and font scale 1.
        float fontSize = attributes.getDimension(R.styleable.TitleBarView_titleTextSize, defaultTextSize);
        float rightTextSize = attributes.getDimension(R.styleable.TitleBarView_titleRightTextSize, defaultTextSize);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);



        Drawable rightIcon = attributes.getDrawable(R.styleable.TitleBarView_titleRightIcon);
        if (rightIcon != null) {
            // The icon view is added after rightView with the same right constraints, so it is
            // drawn over the text when both are visible.
            imageRightView = new ImageView(context);
            imageRightView.setImageDrawable(rightIcon);
            imageRightView.setPadding(0, 0, padding, 0);
            addView(imageRightView, getRightLayoutParams());
        }

        // Defaults to true; with fitsSystemWindows the window insets can be applied as padding,
        // and that top padding is then counted in onMeasure.
        boolean layoutStatusBar = attributes.getBoolean(R.styleable.TitleBarView_titlePaddingStatusBar, true);
        if (layoutStatusBar) {
            setFitsSystemWindows(true);
        }
        // All attributes are read before this point, so the TypedArray can be returned to the pool
        // here.
        attributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度至少为标题栏最小高度加上顶部内边距
        int minimumHeight = minHeight + getPaddingTop();
        int height;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Only an EXACTLY spec keeps its size; AT_MOST and UNSPECIFIED fall to the minimum. With
        // minHeight 88 and top padding 50 the minimum is 138, so EXACTLY 100 becomes 138 after the
        // max below, and AT_MOST 300 also gives 138.
        if (mode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = minimumHeight;
        }

        height = Math.max(minimumHeight, height);
        // Children are always measured against an exact height, which lets the full-height side
        // views fill it.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setTitleBackIcon(@DrawableRes int drawableResId) {
        backView.setImageResource(drawableResId);
    }

    public void setTitleBackOnClick(OnClickListener listener) {
        // Replaces the default navigate-up-or-finish listener entirely.
        backView.setOnClickListener(listener);
    }

    public void setTitleRightOnClick(@Nullable OnClickListener listener) {
        // The same listener goes to the icon view when it exists, so text and icon act as one
        // action.
        rightView.setOnClickListener(listener);
        if (imageRightView!=null){
            imageRightView.setOnClickListener(listener);
        }
    }

    public void setTitleRightText(String rightText) {
        // Only changes the text; if no right text came from XML the view stays GONE until
        // setTitleRightVisibility(true).
        rightView.setText(rightText);
    }

    public void setTitleRightVisibility(boolean visible) {
        // Affects only the text view; imageRightView keeps its own visibility.
        rightView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }
}
