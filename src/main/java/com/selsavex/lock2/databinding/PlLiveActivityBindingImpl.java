/*
 * Implements the pl_live_activity binding. The constructor maps the inflated tree into a 32-slot
 * array, hands the views to the base class and requests a first rebind. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind, while
 * onFieldChange sets bit 0x1 when the view model's mute field changes. executeBindings later takes
 * and clears those bits, then updates only the views whose masks intersect them, turning the flags
 * into visibility, selection, a mute image and click listeners that call into PlLiveViewModel.
 */
package com.selsavex.lock2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

import unnamed.BR;
import unnamed.ViewBindingAdapter2;
import unnamed.ClickCallback;

/**
 * ClickCallback.Listener lets mCallback1 route back-button clicks into _internalCallbackOnClick
 * with source id 1.
 */
public class PlLiveActivityBindingImpl extends PlLiveActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 11 to 31; slots 0 to 10 are filled by mapBindings without this
        // map, so the array needs 32 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_preview, 11);
        sViewsWithIds.put(R.id.video_preview, 12);
        sViewsWithIds.put(R.id.avi_loading, 13);
        sViewsWithIds.put(R.id.tv_loading_tips, 14);
        sViewsWithIds.put(R.id.fl_screenshot_preview, 15);
        sViewsWithIds.put(R.id.iv_screenshot_preview, 16);
        sViewsWithIds.put(R.id.action_bar_layout, 17);
        sViewsWithIds.put(R.id.ll_mute_name, 18);
        sViewsWithIds.put(R.id.iv_screenshot, 19);
        sViewsWithIds.put(R.id.cl_wifi_video_lock_talk_back, 20);
        sViewsWithIds.put(R.id.tv_calling_tip, 21);
        sViewsWithIds.put(R.id.ll_open_lock, 22);
        sViewsWithIds.put(R.id.ll_close_lock, 23);
        sViewsWithIds.put(R.id.iv_refuse, 24);
        sViewsWithIds.put(R.id.iv_answer, 25);
        sViewsWithIds.put(R.id.tv_cancel, 26);
        sViewsWithIds.put(R.id.tv_call_coming_answer, 27);
        sViewsWithIds.put(R.id.iv_head_pic, 28);
        sViewsWithIds.put(R.id.t_head_pic, 29);
        sViewsWithIds.put(R.id.avi, 30);
        sViewsWithIds.put(R.id.tv_tips, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5, 6 and 9, like mboundView0, sit in slots without ids; they receive bound values
     * but have no public field, so they exist only in this class.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private TalkbackClickListener mViewModelOnClickTalkbackAndroidViewViewOnClickListener;

    public PlLiveActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PlLiveActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0 registers viewModel.muteStateField. The bindings
        // indices follow the base constructor's parameter order, so back comes from slot 7 and
        // rlVideoLayout from slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.selsavex.lock.widget.AVLoadingIndicatorView) bindings[30]
            , (com.selsavex.lock.widget.AVLoadingIndicatorView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (com.selsavex.lock.widget.CircleImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (com.selsavex.video.plrtlive.PlVideoView) bindings[12]
            );
        // The tags are cleared on every view that carries a bound value, dropping the markers used
        // to locate it, and setRootTag then records this binding on the root.
        this.back.setTag(null);
        this.doorbellLayout.setTag(null);
        this.ivCalling.setTag(null);
        this.ivMute.setTag(null);
        this.llLoadingLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlVideoLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // This runs after mCallback1 is assigned, so the first executeBindings finds a listener to
        // put on back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for all inputs at once, and every update mask in executeBindings
                // includes it, so this refreshes every view. The other input bits are 0x1 for the
                // mute field, 0x2 for openSelect, 0x4 for isShowLoading, 0x8 for closeSelect, 0x10
                // for isShowCalling and 0x20 for viewModel.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without storing anything.
        boolean variableSet = true;
        if (BR.openSelect == variableId) {
            setOpenSelect((java.lang.Boolean) variable);
        }
        else if (BR.isShowLoading == variableId) {
            setIsShowLoading((java.lang.Boolean) variable);
        }
        else if (BR.closeSelect == variableId) {
            setCloseSelect((java.lang.Boolean) variable);
        }
        else if (BR.isShowCalling == variableId) {
            setIsShowCalling((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selsavex.lock.pllock.PlLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenSelect(@Nullable Boolean OpenSelect) {
        // Like the other setters, this only records bit 0x2 and defers view work. requestRebind
        // schedules executeBindings, so several setter calls in a row are handled in one pass.
        this.mOpenSelect = OpenSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.openSelect);
        super.requestRebind();
    }

    @Override
    public void setIsShowLoading(@Nullable Boolean IsShowLoading) {
        // Bit 0x4 feeds the visibility of both loading layouts and mboundView9.
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowLoading);
        super.requestRebind();
    }

    @Override
    public void setCloseSelect(@Nullable Boolean CloseSelect) {
        // Bit 0x8 drives the selected state of mboundView6.
        this.mCloseSelect = CloseSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.closeSelect);
        super.requestRebind();
    }

    @Override
    public void setIsShowCalling(@Nullable Boolean IsShowCalling) {
        // Bit 0x10 switches between doorbellLayout and rlVideoLayout.
        this.mIsShowCalling = IsShowCalling;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowCalling);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.pllock.PlLiveViewModel ViewModel) {
        // Bit 0x20 reaches both the talkback listener (mask 0x60) and the mute field registration
        // and image (mask 0x61).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateRegistration(0, ...) in executeBindings;
        // any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMuteStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMuteStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMuteState, int fieldId) {
        // ObservableField.set reports changes as BR._all, so this is the branch that fires;
        // returning true makes the base class schedule a rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view update in this pass uses the same
        // values.
        java.lang.Boolean openSelect = mOpenSelect;
        java.lang.Boolean isShowLoading = mIsShowLoading;
        java.lang.Boolean closeSelect = mCloseSelect;
        java.lang.Boolean isShowCalling = mIsShowCalling;
        com.selsavex.lock.pllock.PlLiveViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickTalkbackAndroidViewViewOnClickListener = null;
        boolean openSelectBoolean = false;
        boolean closeSelectBoolean = false;
        int isShowLoadingViewGONEViewVISIBLE = 0;
        int isShowLoadingViewVISIBLEViewGONE = 0;
        int isShowCallingViewVISIBLEViewGONE = 0;
        int isShowCallingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMuteState = null;
        boolean viewModelMuteStateGetValue = false;
        int viewModelMuteStateIvMuteAndroidIdRealTimeVideoMuteViewModelMuteStateIvMuteAndroidIdRealTimeVideoMuteSeleted = 0;

        // For example, setOpenSelect(true) sets 0x2, and 0x2 & 0x42 is nonzero, so
        // openSelectBoolean becomes true and mboundView5 is later marked selected; a null flag
        // unboxes to false.
        if ((dirtyFlags & 0x42L) != 0) {
            // read openSelect
            openSelectBoolean = ViewDataBinding.safeUnbox(openSelect);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // read isShowLoading
            boolean isShowLoadingBoolean = ViewDataBinding.safeUnbox(isShowLoading);
            if (isShowLoadingBoolean) {
                    // The bits from 0x80 upward are only set here and never tested, so they do not
                    // change which views update.
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80L;
            }
            // With isShowLoading true, llLoadingLayout and loadingLayout become VISIBLE and
            // mboundView9 becomes GONE; false or null gives the reverse.
            isShowLoadingViewGONEViewVISIBLE = ((isShowLoadingBoolean) ? (View.GONE) : (View.VISIBLE));
            isShowLoadingViewVISIBLEViewGONE = ((isShowLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read closeSelect
            closeSelectBoolean = ViewDataBinding.safeUnbox(closeSelect);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read isShowCalling
            boolean isShowCallingBoolean = ViewDataBinding.safeUnbox(isShowCalling);
            if (isShowCallingBoolean) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            // With isShowCalling true, doorbellLayout is shown and rlVideoLayout hidden; false or
            // null does the opposite, so this pass leaves exactly one of the two visible.
            isShowCallingViewVISIBLEViewGONE = ((isShowCallingBoolean) ? (View.VISIBLE) : (View.GONE));
            isShowCallingViewGONEViewVISIBLE = ((isShowCallingBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // With no view model the local listener stays null and ivCalling's click listener
                // is cleared below; otherwise the single cached TalkbackClickListener is pointed
                // at the current model.
                if (viewModel != null) {
                    // read viewModel::onClickTalkback
                    if (this.mViewModelOnClickTalkbackAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnClickTalkbackAndroidViewViewOnClickListener = new TalkbackClickListener();
                    }
                    viewModelOnClickTalkbackAndroidViewViewOnClickListener = this.mViewModelOnClickTalkbackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.muteStateField
                    viewModelMuteState = viewModel.muteStateField;
                }
                // Registering slot 0 moves the observer from any previous mute field to the
                // current one, and passing null when there is no view model drops the old
                // registration.
                updateRegistration(0, viewModelMuteState);

                java.lang.Boolean viewModelMuteStateGet = null;
                if (viewModelMuteState != null) {
                    // read viewModel.muteStateField.get()
                    viewModelMuteStateGet = viewModelMuteState.get();
                }
                // A missing view model, field or value unboxes to false, which picks
                // R.mipmap.real_time_video_mute; true picks real_time_video_mute_seleted.
                viewModelMuteStateGetValue = ViewDataBinding.safeUnbox(viewModelMuteStateGet);
                if (viewModelMuteStateGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

            // read viewModel.muteStateField.get() ? @mipmap/real_time_video_mute_seleted : @mipmap/real_time_video_mute
            viewModelMuteStateIvMuteAndroidIdRealTimeVideoMuteViewModelMuteStateIvMuteAndroidIdRealTimeVideoMuteSeleted = ((viewModelMuteStateGetValue) ? (R.mipmap.real_time_video_mute_seleted) : (R.mipmap.real_time_video_mute));
        }

        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // mCallback1 never changes, so back is given its listener only on a full invalidation
            // (bit 0x40).
            this.back.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.doorbellLayout.setVisibility(isShowCallingViewVISIBLEViewGONE);
            this.rlVideoLayout.setVisibility(isShowCallingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivCalling.setOnClickListener(viewModelOnClickTalkbackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter2.setImageResource(this.ivMute, viewModelMuteStateIvMuteAndroidIdRealTimeVideoMuteViewModelMuteStateIvMuteAndroidIdRealTimeVideoMuteSeleted);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.llLoadingLayout.setVisibility(isShowLoadingViewVISIBLEViewGONE);
            this.loadingLayout.setVisibility(isShowLoadingViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(isShowLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapter2.setSelected(this.mboundView5, openSelectBoolean);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter2.setSelected(this.mboundView6, closeSelectBoolean);
        }
    }
    // Listener Stub Implementations
    public static class TalkbackClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model that onClick forwards to; it is replaced on each pass with bit 0x20 or
         * 0x40 that has a non-null model.
         */
        private com.selsavex.lock.pllock.PlLiveViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener, and returns itself
         * otherwise, so one instance is reused across view models.
         */
        public TalkbackClickListener setValue(com.selsavex.lock.pllock.PlLiveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because setValue is only
            // called with a non-null model and only then returns this.
            this.value.onClickTalkback(view); 
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * sourceId is not checked because mCallback1, with id 1, is the only callback; when there is
     * no view model a back click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsavex.lock.pllock.PlLiveViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
