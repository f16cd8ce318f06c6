/*
 * Binds the smart-key firmware upgrade screen to a SmartKeyUpgradeViewModel and an
 * OtaClickHandler, turning each UpgradeState into visibility, text and step-label colors. Setters
 * and the observed viewState LiveData only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits and recomputes just the groups they touch. Bit 0x1 marks
 * a viewState change, 0x2 a new click handler, 0x4 a new view model and 0x8 a full invalidate, so
 * mask 0xa selects the click group and 0xd the state group. Button clicks go through two reusable
 * listener holders, while the title bar back arrow uses one fixed callback that reads mClickEvent
 * at click time.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapters;

/**
 * Implementing ClickCallback.Listener lets this binding act as the listener passed to mCallback25
 * with source id 1.
 */
public class OtaForSmartKeyBindingImpl extends OtaForSmartKeyBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three step icons' ids to their binding-array slots 15, 16 and 17 so mapBindings
        // can place them; these slot numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStepDownload, 15);
        sViewsWithIds.put(R.id.ivStepUpgrade, 16);
        sViewsWithIds.put(R.id.ivStepComplete, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Cached across rebinds and re-pointed through setValue, so a new handler does not allocate a
     * new listener object.
     */
    private CancelClickListener mClickEventCancelAndroidViewViewOnClickListener;
    private ReUpgradeClickListener mClickEventReUpgradeAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public OtaForSmartKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the view array; each index in it matches a cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OtaForSmartKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only viewModel.viewState, registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.selsavex.lock.widget.CircularProgressView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view gets its tag cleared here, after it has been placed in the binding
        // array.
        this.circularProgressView.setTag(null);
        this.linearLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        this.tvStepComplete.setTag(null);
        this.tvStepDownload.setTag(null);
        this.tvStepUpgrade.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new ClickCallback(this, 1);
        // Replaces the all-ones initial dirty value with 0x8 and schedules the first bind, so
        // every group runs once and the back-arrow callback gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies both 0xa and 0xd, so every
                // group runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 goes to setClickEvent and 78 to setViewModel; any other id returns false
        // to report that this layout has no such variable. A value of the wrong type for either id
        // fails at the cast.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyOtaFragment.OtaClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.smartkey.SmartKeyUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyOtaFragment.OtaClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the button listeners; the property id matches
            // the one used in setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.smartkey.SmartKeyUpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass reads viewState from the new view model
            // and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewState LiveData registered in executeBindings; any other field
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.smartkey.SmartKeyUpgradeViewModel.UpgradeState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.smartkey.SmartKeyUpgradeViewModel.UpgradeState> ViewModelViewState, int fieldId) {
        // Only fieldId 0 marks the state dirty; setting 0x1 and returning true tells the base
        // class that this binding needs a rebind.
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when there is no view model or no state value: isFailed false,
        // successed false and stepLv 0. Traced through, that gives isInProgress true, progress
        // text "0" and the c999999 color on all three step labels.
        java.lang.String viewModelViewStateProgressStringValue = null;
        int stepCompleteTextColor = 0;
        boolean isFailed = false;
        boolean viewModelViewStateNotFailed = false;
        java.lang.String viewModelViewStateStepCompleteTips = null;
        int viewModelViewStateStepLv = 0;
        boolean viewModelViewStateStepLvInt2 = false;
        boolean viewModelViewStateStepLvInt1 = false;
        boolean viewModelViewStateStepLvInt0 = false;
        java.lang.String viewModelViewStateTitle = null;
        androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.smartkey.SmartKeyUpgradeViewModel.UpgradeState> viewModelViewState = null;
        com.selsavex.lock.viewModel.smartkey.SmartKeyUpgradeViewModel.UpgradeState viewModelViewStateGetValue = null;
        boolean viewModelViewStateSuccessed = false;
        boolean viewModelViewStateNotSuccessed = false;
        int stepUpgradeLevelColor = 0;
        int stepDownloadLevelColor = 0;
        int stepUpgradeTextColor = 0;
        int stepDownloadTextColor = 0;
        int viewModelViewStateProgress = 0;
        java.lang.String viewModelViewStateStepDownloadTips = null;
        boolean isInProgress = false;
        java.lang.String viewModelViewStateStepUpgradeTips = null;
        com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyOtaFragment.OtaClickHandler clickEvent = mClickEvent;
        CancelClickListener clickEventCancelAndroidViewViewOnClickListener = null;
        ReUpgradeClickListener clickEventReUpgradeAndroidViewViewOnClickListener = null;
        com.selsavex.lock.viewModel.smartkey.SmartKeyUpgradeViewModel viewModel = mViewModel;

        // Click group, run for a new handler or a full invalidate; with a null handler both locals
        // stay null and the buttons get null listeners below.
        if ((dirtyFlags & 0xaL) != 0) {

                if (clickEvent != null) {
                    if (mClickEventCancelAndroidViewViewOnClickListener == null) {
                        mClickEventCancelAndroidViewViewOnClickListener = new CancelClickListener();
                    }
                    // setValue returns the holder itself for a non-null handler, so each listener
                    // type keeps one long-lived object.
                    clickEventCancelAndroidViewViewOnClickListener = mClickEventCancelAndroidViewViewOnClickListener.setValue(clickEvent);
                    if (mClickEventReUpgradeAndroidViewViewOnClickListener == null) {
                        mClickEventReUpgradeAndroidViewViewOnClickListener = new ReUpgradeClickListener();
                    }
                    clickEventReUpgradeAndroidViewViewOnClickListener = mClickEventReUpgradeAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        // State group, run for a viewState change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = viewModel.getViewState();
                    }
            // Called even when viewModelViewState is null, so the observer follows the current
            // LiveData and a null drops the earlier registration.
            updateLiveDataRegistration(0, viewModelViewState);


                    if (viewModelViewState != null) {
                        // read viewModel.viewState.getValue()
                        viewModelViewStateGetValue = viewModelViewState.getValue();
                    }


                    if (viewModelViewStateGetValue != null) {
                        // read viewModel.viewState.getValue().successed
                        viewModelViewStateSuccessed = viewModelViewStateGetValue.isSuccessed();
                        // read viewModel.viewState.getValue().stepCompleteTips
                        viewModelViewStateStepCompleteTips = viewModelViewStateGetValue.getStepCompleteTips();
                        // read viewModel.viewState.getValue().failed
                        isFailed = viewModelViewStateGetValue.isFailed();
                        // read viewModel.viewState.getValue().stepLv
                        viewModelViewStateStepLv = viewModelViewStateGetValue.getStepLv();
                        // read viewModel.viewState.getValue().stepUpgradeTips
                        viewModelViewStateStepUpgradeTips = viewModelViewStateGetValue.getStepUpgradeTips();
                        // read viewModel.viewState.getValue().progress
                        viewModelViewStateProgress = viewModelViewStateGetValue.getProgress();
                        // read viewModel.viewState.getValue().title
                        viewModelViewStateTitle = viewModelViewStateGetValue.getTitle();
                        // read viewModel.viewState.getValue().stepDownloadTips
                        viewModelViewStateStepDownloadTips = viewModelViewStateGetValue.getStepDownloadTips();
                    }
                // From here on, bits are set only in the local copy, and they pick which lazy
                // branches below run. 0x100 and 0x1000 are set only when not failed and gate the
                // upgrade and download level colors, which a failed state does not use.
                if((dirtyFlags & 0xdL) != 0) {
                    if(isFailed) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !viewModelViewStateFailed
                viewModelViewStateNotFailed = !isFailed;
                // read viewModelViewStateStepLv > 2
                viewModelViewStateStepLvInt2 = viewModelViewStateStepLv > 2;
                // read viewModel.viewState.getValue().progress + ""
                viewModelViewStateProgressStringValue = "" + viewModelViewStateProgress;
            // 0x20 enables the notSuccessed read only when not failed, since isInProgress is false
            // regardless once failed.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateNotFailed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateStepLvInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModelViewStateStepLv > 2 ? @color/colorPrimary : @color/c999999
                stepCompleteTextColor = viewModelViewStateStepLvInt2 ? getColorFromResource(tvStepComplete, R.color.colorPrimary) : getColorFromResource(tvStepComplete, R.color.c999999);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read !viewModelViewStateSuccessed
                viewModelViewStateNotSuccessed = !viewModelViewStateSuccessed;
        }
        // Upgrade label level color: stepLv 2 or more gets colorPrimary, lower gets c999999. For
        // example, stepLv 1 leaves this label c999999 while the download label already turns
        // colorPrimary.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModelViewStateStepLv > 1
                viewModelViewStateStepLvInt1 = viewModelViewStateStepLv > 1;
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelViewStateStepLvInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModelViewStateStepLv > 1 ? @color/colorPrimary : @color/c999999
                stepUpgradeLevelColor = viewModelViewStateStepLvInt1 ? getColorFromResource(tvStepUpgrade, R.color.colorPrimary) : getColorFromResource(tvStepUpgrade, R.color.c999999);
        }
        // Download label level color: any stepLv above 0 gets colorPrimary. With the thresholds 0,
        // 1 and 2 the labels color in order, so stepLv 3 colors all three.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read viewModelViewStateStepLv > 0
                viewModelViewStateStepLvInt0 = viewModelViewStateStepLv > 0;
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelViewStateStepLvInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read viewModelViewStateStepLv > 0 ? @color/colorPrimary : @color/c999999
                stepDownloadLevelColor = getColorFromResource(tvStepDownload, viewModelViewStateStepLvInt0 ? R.color.colorPrimary : R.color.c999999);
        }

        // isInProgress is true only when neither failed nor successed: failed false and successed
        // false give true, and failed true gives false whatever successed is. When failed, the
        // download and upgrade labels take color_fe3d3d, while the complete label keeps its stepLv
        // rule.
        if ((dirtyFlags & 0xdL) != 0) {

                // read !viewModelViewStateFailed ? !viewModelViewStateSuccessed : false
                isInProgress = viewModelViewStateNotFailed ? viewModelViewStateNotSuccessed : false;
                // read viewModelViewStateFailed ? @color/color_fe3d3d : upgrade step color
                stepUpgradeTextColor = isFailed ? getColorFromResource(tvStepUpgrade, R.color.color_fe3d3d) : stepUpgradeLevelColor;
                // read viewModelViewStateFailed ? @color/color_fe3d3d : download step color
                stepDownloadTextColor = isFailed ? getColorFromResource(tvStepDownload, R.color.color_fe3d3d) : stepDownloadLevelColor;
        }
        // The progress ring and linearLayout3 use setVisibleOrInvisible and mboundView10 uses
        // setVisibleOrGone, all driven by isInProgress. The failure row and mboundView2 follow
        // isFailed, and mboundView14 and mboundView3 follow successed.
        if ((dirtyFlags & 0xdL) != 0) {

                ViewBindingAdapters.setVisibleOrInvisible(this.circularProgressView, isInProgress);
                ViewBindingAdapters.setVisibleOrInvisible(this.linearLayout3, isInProgress);
                ViewBindingAdapters.setVisibleOrGone(this.mboundView10, isInProgress);
                ViewBindingAdapters.setVisibleOrGone(this.mboundView11, isFailed);
                ViewBindingAdapters.setVisibleOrGone(this.mboundView14, viewModelViewStateSuccessed);
                ViewBindingAdapters.setVisibleOrGone(this.mboundView2, isFailed);
                ViewBindingAdapters.setVisibleOrGone(this.mboundView3, viewModelViewStateSuccessed);
            // The progress value is shown as plain decimal text, so a progress of 45 displays as
            // "45".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelViewStateProgressStringValue);
            this.title.setTitleText(viewModelViewStateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepComplete, viewModelViewStateStepCompleteTips);
            this.tvStepComplete.setTextColor(stepCompleteTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepDownload, viewModelViewStateStepDownloadTips);
            this.tvStepDownload.setTextColor(stepDownloadTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepUpgrade, viewModelViewStateStepUpgradeTips);
            this.tvStepUpgrade.setTextColor(stepUpgradeTextColor);
        }
        // mboundView12 gets the re-upgrade listener, and both mboundView13 and mboundView14 share
        // the cancel listener that calls onBackClicked.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView12.setOnClickListener(clickEventReUpgradeAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(clickEventCancelAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(clickEventCancelAndroidViewViewOnClickListener);
        }
        // Only a full invalidate attaches the back callback, since mCallback25 never changes and
        // looks up the current handler when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            TitleBarBindingAdapter.setBackClickListener(this.title, mCallback25);
        }
    }
    // Listener Stub Implementations
    public static class ReUpgradeClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler of the latest click-group pass.
         */
        private com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyOtaFragment.OtaClickHandler value;
        public ReUpgradeClickListener setValue(com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyOtaFragment.OtaClickHandler value) {
            this.value = value;
            // Returning null for a null handler means setOnClickListener receives null rather than
            // a holder with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onRescanClicked.
            this.value.onRescanClicked(arg0);
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyOtaFragment.OtaClickHandler value;
        public CancelClickListener setValue(com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyOtaFragment.OtaClickHandler value) {
            this.value = value;
            // Same contract as ReUpgradeClickListener.setValue: null in gives null out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onBackClicked.
            this.value.onBackClicked(arg0);
        }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyOtaFragment.OtaClickHandler clickEvent = mClickEvent;

        // sourceId is not checked because mCallback25 is the only callback; with no handler set,
        // the back click does nothing.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {

            clickEvent.onExitRequested();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
