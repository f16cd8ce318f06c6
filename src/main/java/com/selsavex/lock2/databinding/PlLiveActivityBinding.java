/*
 * Declares the binding type for the pl_live_activity layout. It holds one public final field per
 * view the layout gives an id, static bind and inflate factories, and five bindable variables: a
 * PlLiveViewModel and four Boolean flags, whose setters are left abstract. Callers get an instance
 * from inflate or bind, which go through ViewDataBinding with the default component and cast the
 * result. The subclass passes its looked-up views to the constructor and turns the variables into
 * visibility, selection and click listeners.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

public abstract class PlLiveActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionBarLayout;
    /**
     * Every view field is final and set once in the constructor from views the subclass has
     * already found, so each stays tied to one inflated layout instance.
     */
    @NonNull
    public final com.selsavex.lock.widget.AVLoadingIndicatorView avi;
    @NonNull
    public final com.selsavex.lock.widget.AVLoadingIndicatorView aviLoading;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWifiVideoLockTalkBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout doorbellLayout;
    @NonNull
    public final android.widget.FrameLayout flScreenshotPreview;

    @NonNull
    public final android.widget.ImageView ivAnswer;

    @NonNull
    public final android.widget.ImageView ivCalling;

    @NonNull
    public final com.selsavex.lock.widget.CircleImageView ivHeadPic;

    @NonNull
    public final android.widget.ImageView ivMute;

    @NonNull
    public final android.widget.ImageView ivPreview;

    @NonNull
    public final android.widget.ImageView ivRefuse;

    /**
     * Declared as a LinearLayout despite its prefix, so only container methods are available on
     * it, not ImageView ones.
     */
    @NonNull
    public final android.widget.LinearLayout ivScreenshot;

    @NonNull
    public final android.widget.ImageView ivScreenshotPreview;

    @NonNull
    public final android.widget.LinearLayout llCloseLock;

    @NonNull
    public final android.widget.LinearLayout llLoadingLayout;
    @NonNull
    public final android.widget.LinearLayout llMuteName;
    @NonNull
    public final android.widget.LinearLayout llOpenLock;
    @NonNull
    public final android.widget.LinearLayout loadingLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlVideoLayout;
    @NonNull
    public final TextView tHeadPic;

    @NonNull
    public final TextView tvCallComingAnswer;

    @NonNull
    public final TextView tvCallingTip;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLoadingTips;

    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * This type only holds the reference to the video view; nothing shown here starts or stops it.
     */
    @NonNull
    public final com.selsavex.video.plrtlive.PlVideoView videoPreview;

    /**
     * The view must be the root of an inflated pl_live_activity layout, since ViewDataBinding.bind
     * resolves the binding by that layout id.
     */
    public static PlLiveActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies layout params to the inflated view even when attachToRoot is false;
     * with true the tree is also added to root.
     */
    @NonNull
    public static PlLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component arrives untyped and is passed straight through; the cast assumes the library
     * returns this layout's binding class.
     */
    @Deprecated
    public static PlLiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlLiveActivityBinding) ViewDataBinding.bind(component, view, R.layout.pl_live_activity);
    }

    @Deprecated
    @NonNull
    public static PlLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (PlLiveActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pl_live_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from one and the caller must
     * attach it.
     */
    @NonNull
    public static PlLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlLiveActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pl_live_activity, null, false,
                component);
    }

    /**
     * _localFieldCount is how many observable fields the subclass registers
     * (PlLiveActivityBindingImpl passes 1). The view arguments must stay in this exact order,
     * because many share a type and a swap would still compile.
     */
    public PlLiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBarLayout
        , com.selsavex.lock.widget.AVLoadingIndicatorView avi
        , com.selsavex.lock.widget.AVLoadingIndicatorView aviLoading
        , android.widget.ImageView back
        , androidx.constraintlayout.widget.ConstraintLayout clWifiVideoLockTalkBack
        , androidx.constraintlayout.widget.ConstraintLayout doorbellLayout
        , android.widget.FrameLayout flScreenshotPreview
        , android.widget.ImageView ivAnswer
        , android.widget.ImageView ivCalling
        , com.selsavex.lock.widget.CircleImageView ivHeadPic
        , android.widget.ImageView ivMute
        , android.widget.ImageView ivPreview
        , android.widget.ImageView ivRefuse
        , android.widget.LinearLayout ivScreenshot
        , android.widget.ImageView ivScreenshotPreview
        , android.widget.LinearLayout llCloseLock
        , android.widget.LinearLayout llLoadingLayout
        , android.widget.LinearLayout llMuteName
        , android.widget.LinearLayout llOpenLock
        , android.widget.LinearLayout loadingLayout
        , androidx.constraintlayout.widget.ConstraintLayout rlVideoLayout
        , TextView tHeadPic
        , TextView tvCallComingAnswer
        , TextView tvCallingTip
        , TextView tvCancel
        , TextView tvLoadingTips
        , android.widget.TextView tvTips
        , com.selsavex.video.plrtlive.PlVideoView videoPreview
    ) {
        // The base class is initialised first, and the view fields are filled before the subclass
        // requests any rebind.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLayout = actionBarLayout;
        this.avi = avi;
        this.aviLoading = aviLoading;
        this.back = back;
        this.clWifiVideoLockTalkBack = clWifiVideoLockTalkBack;
        this.doorbellLayout = doorbellLayout;
        this.flScreenshotPreview = flScreenshotPreview;
        this.ivAnswer = ivAnswer;
        this.ivCalling = ivCalling;
        this.ivHeadPic = ivHeadPic;
        this.ivMute = ivMute;
        this.ivPreview = ivPreview;
        this.ivRefuse = ivRefuse;
        this.ivScreenshot = ivScreenshot;
        this.ivScreenshotPreview = ivScreenshotPreview;
        this.llCloseLock = llCloseLock;
        this.llLoadingLayout = llLoadingLayout;
        this.llMuteName = llMuteName;
        this.llOpenLock = llOpenLock;
        this.loadingLayout = loadingLayout;
        this.rlVideoLayout = rlVideoLayout;
        this.tHeadPic = tHeadPic;
        this.tvCallComingAnswer = tvCallComingAnswer;
        this.tvCallingTip = tvCallingTip;
        this.tvCancel = tvCancel;
        this.tvLoadingTips = tvLoadingTips;
        this.tvTips = tvTips;
        this.videoPreview = videoPreview;
    }

    // variables
    public abstract void setViewModel(@Nullable com.selsavex.lock.pllock.PlLiveViewModel viewModel);
    /**
     * Returns the last model passed to setViewModel, or null before one is set.
     */
    @Nullable
    public com.selsavex.lock.pllock.PlLiveViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.selsavex.lock.pllock.PlLiveViewModel mViewModel;

    /**
     * The four flags are boxed and may be null; the implementation reads null as false through
     * safeUnbox.
     */
    @Bindable
    protected java.lang.Boolean mOpenSelect;
    @Nullable
    public Boolean getOpenSelect() {
        return mOpenSelect;
    }


    /**
     * Implementations store the flag, mark it dirty and request a rebind instead of changing views
     * immediately.
     */
    public abstract void setOpenSelect(@Nullable Boolean openSelect);
    @Bindable
    protected java.lang.Boolean mIsShowLoading;
    @Nullable
    public Boolean getIsShowLoading() {
        return mIsShowLoading;
    }
    /**
     * Drives which of the loading views and the plain text view are visible.
     */
    public abstract void setIsShowLoading(@Nullable Boolean isShowLoading);
    @Bindable
    protected java.lang.Boolean mCloseSelect;
    @Nullable
    public Boolean getCloseSelect() {
        return mCloseSelect;
    }
    /**
     * Drives the selected state of one unnamed image view in the implementation.
     */
    public abstract void setCloseSelect(@Nullable Boolean closeSelect);
    @Bindable
    protected java.lang.Boolean mIsShowCalling;
    @Nullable
    public Boolean getIsShowCalling() {
        return mIsShowCalling;
    }
    /**
     * Switches visibility between doorbellLayout and rlVideoLayout.
     */
    public abstract void setIsShowCalling(@Nullable Boolean isShowCalling);
}
