/*
 * Builds a settings row from an inflated data-binding layout: a title, a content text, an optional
 * upgrade tip and a right-hand arrow image. The row can be set up from XML attributes in the
 * constructor, through data-binding adapters, or through public setters. The arrow image accepts a
 * resource id, a StateListDrawable or anything Glide can load. Many static methods at the end only
 * forward to the binding adapters, either for the arrow or content or title, or by setting a click
 * listener on the whole row.
 */
package com.selsavex.lock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.WidgetSetItemBinding;

public class LockSetItemWidget extends FrameLayout {
    WidgetSetItemBinding mBinding;

    public LockSetItemWidget(@NonNull Context context) {
        this(context, null);
    }

    public LockSetItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockSetItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a null parent, the root's layout_* attributes in widget_set_item are not applied.
        // addView then gives it FrameLayout's default layout params.
        mBinding = (WidgetSetItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_set_item, null, false);
        View view = mBinding.getRoot();
        addView(view);
        // attrs is null when the one-argument constructor is used. The array then returns only
        // defaults, and null strings are skipped by the text setters.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LockSetItemWidget);

        // The numeric indices must match positions in the R.styleable.LockSetItemWidget array.
        // Adding or renaming an attribute there can shift them. If the attributes are absent, the
        // upgrade tip is hidden and the arrow is shown.
        setTitleText(typedArray.getString(4));
        setContentText(typedArray.getString(3));

        setArrowRes(typedArray.getDrawable(2));
        // A missing dimension comes back as 0, which the arrow size setters treat as "keep the
        // layout's size".
        setArrowWidth(typedArray.getDimension(1, 0));
        setArrowHeight(typedArray.getDimension(0, 0));
        setUpgradeTipsVisible(typedArray.getBoolean(6, false));
        setShowArrow(typedArray.getBoolean(5, true));
        typedArray.recycle();
    }


    /**
     * The value can be of any type. setArrowRes(Object) chooses how to show it.
     */
    @BindingAdapter("setArrow")
    public static void bindArrowRes(LockSetItemWidget widget, Object o) {
        widget.setArrowRes(o);
    }


    @BindingAdapter("setArrowClick")
    public static void bindArrowClick(LockSetItemWidget lockSetItemWidget, View.OnClickListener onClickListener) {
        lockSetItemWidget.setArrowClick(onClickListener);
    }

    /**
     * This overloads the String adapter on the same attribute. Data binding picks one by the
     * expression's type. An int is looked up as a string resource, so it must be a valid id.
     */
    @BindingAdapter("setContent")
    public static void bindContentRes(LockSetItemWidget widget, int res) {
        widget.setContentText(widget.getContext().getString(res));
    }

    @BindingAdapter("setContent")
    public static void bindContentText(LockSetItemWidget widget, String res) {
        widget.setContentText(res);
    }


    @BindingAdapter("setTitle")
    public static void bindTitleRes(LockSetItemWidget widget, @StringRes int res) {
        widget.setTitleText(widget.getContext().getString(res));
    }

    @BindingAdapter("setTitle")
    public static void bindTitleText(LockSetItemWidget widget, String res) {
        widget.setTitleText(res);
    }


    /**
     * 是否显示升级tips
     */
    @BindingAdapter("showUpgrade")
    public static void bindShowUpgrade(LockSetItemWidget lockSetItemWidget, boolean showUpgrade) {
        lockSetItemWidget.setUpgradeTipsVisible(showUpgrade);
    }


    /**
     * 状态改变
     */
    @BindingAdapter("viewStateChange")
    public static void bindViewState(LockSetItemWidget lockSetItemWidget, boolean viewState) {
        lockSetItemWidget.setStateEnable(viewState);
    }


    /**
     * 根据可用或不可用状态设置标题和内容的文字颜色
     */
    public void setStateEnable(boolean b) {
        // When enabled, the title and content get different colours. When disabled, both use
        // c999999.
        if (b) {
            mBinding.title.setTextColor(getContext().getColor(R.color.color_333333));
            mBinding.content.setTextColor(Color.parseColor("#808487"));
        } else {
            mBinding.title.setTextColor(getContext().getColor(R.color.c999999));
            mBinding.content.setTextColor(getContext().getColor(R.color.c999999));
        }
    }

    /**
     * Appends to the current content, so repeated calls add up. setContentText replaces the text
     * instead.
     */
    public void appendSpannable(SpannableString spannableString) {
        mBinding.content.append(spannableString);
    }

    public void appendText(String text) {
        mBinding.content.append(text);
    }

    /**
     * 获取content的字符串
     */
    public String getContentStr() {
        // Returns plain text. Any spans added through appendSpannable are dropped.
        return mBinding.content.getText().toString();
    }

    /**
     * Same target as setBack: both set the arrow's listener, so the last call wins.
     */
    private void setArrowClick(View.OnClickListener listener) {
        mBinding.arrow.setOnClickListener(listener);
    }

    private void setArrowHeight(float height) {
        // Zero means the attribute was not set, and the XML size is kept. Other values are cut to
        // whole pixels, for example 24.6 becomes 24.
        if (height == 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.arrow.getLayoutParams();
        layoutParams.height = (int) height;
        mBinding.arrow.setLayoutParams(layoutParams);
    }

    private void setArrowWidth(float width) {
        if (width == 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.arrow.getLayoutParams();
        layoutParams.width = (int) width;
        mBinding.arrow.setLayoutParams(layoutParams);
    }

    public final void setUpgradeTipsVisible(boolean show) {
        // GONE rather than INVISIBLE, so the hidden tip takes up no space in the row.
        mBinding.tvUpdateTips.setVisibility(show ? VISIBLE : GONE);
    }

    public void setArrowRes(Object res) {
        // An id of 0 or less is ignored, so the current image stays. A StateListDrawable is set
        // directly so its states work. Any other non-null value, such as a URL string, goes to
        // Glide with its disk cache turned off, tied to this view's lifecycle. Null changes
        // nothing.
        if (res instanceof Integer) {
            Integer res1 = (Integer) res;
            if (res1 > 0) {
                mBinding.arrow.setImageResource(res1);
            }
        } else if (res instanceof StateListDrawable) {
            mBinding.arrow.setImageDrawable((StateListDrawable) res);
        } else if (res != null) {
            Glide.with(this)
                    .load(res)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mBinding.arrow);
        }

    }

    public void setBack(View.OnClickListener onClickListener) {
        mBinding.arrow.setOnClickListener(onClickListener);
    }

    /**
     * Null is ignored rather than clearing the text. Pass an empty string to clear it.
     */
    public void setContentText(String content) {
        if (null != content) {
            mBinding.content.setText(content);
        }
    }

    private void setTitleText(String title) {
        if (null != title) {
            mBinding.title.setText(title);
        }
    }

    /**
     * 设置内容文本的MovementMethod
     */
    public void setMovementMethod(MovementMethod method) {
        // For example, LinkMovementMethod is needed for ClickableSpans added through
        // appendSpannable to react to taps.
        mBinding.content.setMovementMethod(method);
    }

    public void setShowArrow(boolean showArrow) {
        // GONE also removes the arrow's click target set by setArrowClick or setBack.
        mBinding.arrow.setVisibility(showArrow ? VISIBLE : GONE);
    }

    // The same binding adapters under the names the generated bindings call them by.

    public static void applyArrowRes(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    /**
     * This static two-argument method overloads the instance setArrowRes(Object). The two differ
     * in their parameters, so calls are not ambiguous.
     */
    public static void setArrowRes(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void setArrowImage(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void setArrowImageView(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void setCheckIcon(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void setDrawable(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void bindDrawable(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void setDrawableArrowRight(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void setDrawableId(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void setIconResource(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void setImageRes(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void setRightImage(LockSetItemWidget widget, Object res) { bindArrowRes(widget, res); }

    public static void applyArrowClick(LockSetItemWidget widget, View.OnClickListener listener) { bindArrowClick(widget, listener); }

    public static void setOnArrowClickListener(LockSetItemWidget widget, View.OnClickListener listener) { bindArrowClick(widget, listener); }

    public static void setSwitchClickListener(LockSetItemWidget widget, View.OnClickListener listener) { bindArrowClick(widget, listener); }

    /** A click anywhere on the item. */
    public static void bindItemClickListener(LockSetItemWidget widget, View.OnClickListener listener) { widget.setOnClickListener(listener); }

    /**
     * These item-click forwarders put the listener on the whole row, not on the arrow as the
     * arrow-click forwarders above do.
     */
    public static void bindOnClick(LockSetItemWidget widget, View.OnClickListener listener) { widget.setOnClickListener(listener); }

    public static void setItemClickListener(LockSetItemWidget widget, View.OnClickListener listener) { widget.setOnClickListener(listener); }

    public static void setOnItemClick(LockSetItemWidget widget, View.OnClickListener listener) { widget.setOnClickListener(listener); }

    public static void setOnClickListener(LockSetItemWidget widget, View.OnClickListener listener) { widget.setOnClickListener(listener); }

    public static void applyContentRes(LockSetItemWidget widget, int res) { bindContentRes(widget, res); }

    public static void setContentRes(LockSetItemWidget widget, int res) { bindContentRes(widget, res); }

    public static void applyContentText(LockSetItemWidget widget, String text) { bindContentText(widget, text); }

    /**
     * This overloads the instance setContentText(String). Both end in the same null check.
     */
    public static void setContentText(LockSetItemWidget widget, String text) { bindContentText(widget, text); }

    public static void setText(LockSetItemWidget widget, String text) { bindContentText(widget, text); }

    public static void applyTitleRes(LockSetItemWidget widget, int res) { bindTitleRes(widget, res); }

    public static void setTitleRes(LockSetItemWidget widget, int res) { bindTitleRes(widget, res); }

    public static void applyTitleText(LockSetItemWidget widget, String text) { bindTitleText(widget, text); }

    /**
     * The instance setTitleText is private, so this static method and the binding adapters are the
     * only ways to set the title from outside the class.
     */
    public static void setTitleText(LockSetItemWidget widget, String text) { bindTitleText(widget, text); }

    /**
     * Shows or hides the upgrade tip through the same adapter as showUpgrade.
     */
    public static void setShowUpgrade(LockSetItemWidget widget, boolean show) { bindShowUpgrade(widget, show); }
}
