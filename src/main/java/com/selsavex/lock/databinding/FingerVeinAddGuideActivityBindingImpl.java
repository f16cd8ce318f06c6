/*
 * Binds the finger-vein enrollment guide screen to a ThingsUserManagerPwdViewModel and a
 * FingerVeinAddActivity.ClickHandler. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, then re-reads and re-observes only the LiveData whose bits are set and pushes their
 * values into the views. The three click listeners are ClickCallback objects that route back
 * through _internalCallbackOnClick with ids 1 to 3. That method forwards to whatever handler is
 * stored at click time, and all access to mDirtyFlags is synchronized on this.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class FingerVeinAddGuideActivityBindingImpl extends FingerVeinAddGuideActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tvTips view has no expression of its own, so it is registered by id at slot 15.
        // mapBindings places it at bindings[15], which the private constructor passes as the last
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public FingerVeinAddGuideActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 16 slots (0 to 15). The
        // private constructor casts each slot to a fixed view type, so slot numbers here and in
        // the layout must agree or a ClassCastException follows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FingerVeinAddGuideActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the count of observed LiveData slots, matching the onFieldChange
        // cases 0 through 6 and the slot numbers given to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[5]
            , (com.selsavex.lock.widget.LockSetVideoWidget) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.selsavex.lock.widget.LockSetVideoWidget) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then marks root so that
        // later bind lookups on it return this binding.
        this.btStart.setTag(null);
        this.ivGuide.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.media.setTag(null);
        this.reStart.setTag(null);
        this.titleBarView.setTag(null);
        this.tvGuide.setTag(null);
        this.tvResult.setTag(null);
        this.tvStep.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new ClickCallback(this, 2);
        // The ids given to ClickCallback come back as sourceId in _internalCallbackOnClick. Per
        // the wiring in executeBindings, 2 belongs to btStart, 3 to reStart and 1 to mboundView4.
        mCallback139 = new ClickCallback(this, 3);
        mCallback137 = new ClickCallback(this, 1);
        // Construction ends by scheduling a full first pass, so the views are filled and the
        // listeners attached before anything is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x200 alone covers everything. Every mask
                // in executeBindings includes it; for example, 0x301 & 0x200 is nonzero, so the
                // title block runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value and branch bits
            // such as 0x400 or 0x800.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 19 and 78 are the binding ids for click and viewModel. Any other id returns false,
        // telling the caller that this layout has no such variable. A value of the wrong type
        // throws ClassCastException on the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setClick((com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinAddActivity.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinAddActivity.ClickHandler Click) {
        // The handler is stored before the flag is set. Bit 0x80 is in none of the masks in
        // executeBindings, so a new handler starts no view updates; the click callbacks simply
        // read mClick when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel ViewModel) {
        // Bit 0x100 is in every view-model mask (0x301, 0x302, 0x308, 0x310, 0x320, 0x344). A new
        // view model therefore makes all seven LiveData slots be re-read and re-registered on the
        // next pass, and a null view model unregisters them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 2, for example, is
        // addFingerVeinCountdown. A true result makes the base class request a rebind, while
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddFingerVeinCountdown((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelResultId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelAddFingerVeinState((androidx.lifecycle.MutableLiveData<com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel.FingerVeinState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to fieldId 0, the whole-value change that a LiveData emits,
     * and ORs in its slot's bit (slot n maps to bit 1 << n). Any other fieldId is ignored and
     * returns false, so no rebind follows.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x344. A countdown tick therefore rebuilds the tvStep text but
     * skips the 0x340 block for visibility, media and tips.
     */
    private boolean onChangeViewModelAddFingerVeinCountdown(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelAddFingerVeinCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddFingerVeinState(androidx.lifecycle.MutableLiveData<com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel.FingerVeinState> ViewModelAddFingerVeinState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A change that lands while the rest of
        // this method runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0 or false, so when the view model or a LiveData is missing,
        // the views receive those defaults.
        int viewModelMediaTypeGetValue = 0;
        java.lang.Integer viewModelResultIdGetValue = null;
        boolean viewModelAddFingerVeinStateIntroVisible = false;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel.FingerVeinState> viewModelAddFingerVeinState = null;
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel.FingerVeinState viewModelAddFingerVeinStateGetValue = null;
        java.lang.String viewModelAddFingerVeinStateStepsTips = null;
        java.lang.String viewModelAddFingerVeinStateStepText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResultId = null;
        boolean viewModelAddFingerVeinStateStepHintVisible = false;
        boolean viewModelAddFingerVeinStateResultVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelAddFingerVeinCountdown = null;
        boolean viewModelAddFingerVeinStateStepVisible = false;
        java.lang.String viewModelTitleTextGetValue = null;
        int viewModelAddFingerVeinStateCStepMediaType = 0;
        java.lang.String viewModelMediaUrlGetValue = null;
        boolean viewModelAddFingerVeinStateDisplaysACountdown = false;
        java.lang.String viewModelResultTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelAddFingerVeinStateCStepMedia = null;
        java.lang.String viewModelAddCountdownInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaUrl = null;

        // 0x37f is the union of all view-model masks: bits 0 to 6 plus 0x100 and 0x200. When only
        // the click bit 0x80 is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Each mask is one field bit plus 0x100 (view model) and 0x200 (full pass). For
            // example, 0x301 reruns this block when titleText changes, when the view model is
            // replaced, or on invalidateAll.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Registration happens even when viewModelTitleText is null, so slot 0 stops
                // observing the old LiveData once the view model is cleared.
                updateLiveDataRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultText
                    viewModelResultText = viewModel.resultText;
                }
                updateLiveDataRegistration(1, viewModelResultText);

                if (viewModelResultText != null) {
                    // read viewModel.resultText.getValue()
                    viewModelResultTextGetValue = viewModelResultText.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mediaType
                    viewModelMediaType = viewModel.mediaType;
                }
                // After registration, safeUnbox turns a null Integer, from a missing view model,
                // LiveData or value, into 0, so media.setMediaType always receives a primitive.
                updateLiveDataRegistration(3, viewModelMediaType);

                // read safeUnbox(viewModel.mediaType.getValue())
                viewModelMediaTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaType != null ? viewModelMediaType.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mediaUrl
                    viewModelMediaUrl = viewModel.mediaUrl;
                }
                updateLiveDataRegistration(4, viewModelMediaUrl);

                if (viewModelMediaUrl != null) {
                    // read viewModel.mediaUrl.getValue()
                    viewModelMediaUrlGetValue = viewModelMediaUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultId
                    viewModelResultId = viewModel.resultId;
                }
                updateLiveDataRegistration(5, viewModelResultId);

                if (viewModelResultId != null) {
                    // read viewModel.resultId.getValue()
                    viewModelResultIdGetValue = viewModelResultId.getValue();
                }
            }
            // 0x344 combines the state bit 0x40 with the countdown bit 0x4, because the tvStep
            // text depends on both. The state is re-read whenever either one changes.
            if ((dirtyFlags & 0x344L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addFingerVeinState
                    viewModelAddFingerVeinState = viewModel.addFingerVeinState;
                }
                updateLiveDataRegistration(6, viewModelAddFingerVeinState);

                if (viewModelAddFingerVeinState != null) {
                    // read viewModel.addFingerVeinState.getValue()
                    viewModelAddFingerVeinStateGetValue = viewModelAddFingerVeinState.getValue();
                }

                // The inner mask 0x340 leaves out the countdown bit, so the visibility flags,
                // guide media and tips are recomputed only for a state, view-model or full change.
                if ((dirtyFlags & 0x340L) != 0) {

                        // When the state value is null, all four visibility flags stay false and
                        // the media type, media URL and tips stay 0 or null.
                        if (viewModelAddFingerVeinStateGetValue != null) {
                            // read viewModel.addFingerVeinState.getValue().isIntroVisible()
                            viewModelAddFingerVeinStateIntroVisible = viewModelAddFingerVeinStateGetValue.isViewTypeIdle();
                            // read viewModel.addFingerVeinState.getValue().isResultVisible()
                            viewModelAddFingerVeinStateResultVisible = viewModelAddFingerVeinStateGetValue.isViewTypeHidden();
                            // read viewModel.addFingerVeinState.getValue().isStepVisible()
                            viewModelAddFingerVeinStateStepVisible = viewModelAddFingerVeinStateGetValue.isViewTypeActive();
                            // read viewModel.addFingerVeinState.getValue().cStepMedia
                            viewModelAddFingerVeinStateCStepMedia = viewModelAddFingerVeinStateGetValue.cStepMedia;
                            // read viewModel.addFingerVeinState.getValue().stepsTips
                            viewModelAddFingerVeinStateStepsTips = viewModelAddFingerVeinStateGetValue.stepsTips;
                            // read viewModel.addFingerVeinState.getValue().cStepMediaType
                            viewModelAddFingerVeinStateCStepMediaType = viewModelAddFingerVeinStateGetValue.cStepMediaType;
                            // read viewModel.addFingerVeinState.getValue().isStepHintVisible()
                            viewModelAddFingerVeinStateStepHintVisible = viewModelAddFingerVeinStateGetValue.isPressed();
                        }
                }

                // displaysACountdown is read on every 0x344 pass, even a countdown-only one,
                // because it decides which source fills tvStep.
                if (viewModelAddFingerVeinStateGetValue != null) {
                    // read viewModel.addFingerVeinState.getValue().displaysACountdown
                    viewModelAddFingerVeinStateDisplaysACountdown = viewModelAddFingerVeinStateGetValue.displaysACountdown;
                }
                // Exactly one branch bit is added to the local snapshot: 0x800 when a countdown is
                // shown and 0x400 otherwise. A null state leaves displaysACountdown false, so the
                // result is 0x400.
                if((dirtyFlags & 0x344L) != 0) {
                    if(viewModelAddFingerVeinStateDisplaysACountdown) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // The progress text is read only on the no-countdown branch. On the countdown branch
        // viewModelAddFingerVeinStateStepText stays null and is not used.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelAddFingerVeinStateGetValue != null) {
                    // read viewModel.addFingerVeinState.getValue().getStepText()
                    viewModelAddFingerVeinStateStepText = viewModelAddFingerVeinStateGetValue.getProgressText();
                }
        }

        // The countdown LiveData is read only when the state shows a countdown. Slot 2 is
        // registered here and is left untouched on the 0x400 branch.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addFingerVeinCountdown
                    viewModelAddFingerVeinCountdown = viewModel.addFingerVeinCountdown;
                }
                // The countdown text is the LiveData value followed by "s"; for example, a value
                // of 30 gives "30s".
                updateLiveDataRegistration(2, viewModelAddFingerVeinCountdown);

                // read viewModel.addFingerVeinCountdown.getValue() + "s"
                viewModelAddCountdownInteger = java.lang.String.valueOf(viewModelAddFingerVeinCountdown != null ? viewModelAddFingerVeinCountdown.getValue() : null) + "s";
        }

        // This picks the tvStep text: "30s" from the example above when displaysACountdown is
        // true, otherwise getProgressText() of the state.
        if ((dirtyFlags & 0x344L) != 0) {

                // read viewModel.addFingerVeinState.getValue().displaysACountdown ? viewModel.addFingerVeinCountdown.getValue() + "s" : viewModel.addFingerVeinState.getValue().getStepText()
                viewModelAddCountdownInteger = viewModelAddFingerVeinStateDisplaysACountdown ? viewModelAddCountdownInteger : viewModelAddFingerVeinStateStepText;
        }
        // Listeners are attached only on a full pass (0x200). They stay in place afterwards, since
        // each ClickCallback reads mClick when a click happens.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btStart.setOnClickListener(mCallback138);
            this.mboundView4.setOnClickListener(mCallback137);
            this.reStart.setOnClickListener(mCallback139);
        }
        // Visibility follows the state: mboundView10 from isPressed(), mboundView11 from
        // isViewTypeHidden(), mboundView2 from isViewTypeIdle() and mboundView6 from
        // isViewTypeActive(). ivGuide takes the media type and URL together from the same state.
        if ((dirtyFlags & 0x340L) != 0) {

            this.ivGuide.setMediaType(viewModelAddFingerVeinStateCStepMediaType);
            this.ivGuide.setUrl(viewModelAddFingerVeinStateCStepMedia);
            ViewBindingAdapter2.setVisible(this.mboundView10, viewModelAddFingerVeinStateStepHintVisible);
            ViewBindingAdapter2.setVisible(this.mboundView11, viewModelAddFingerVeinStateResultVisible);
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelAddFingerVeinStateIntroVisible);
            ViewBindingAdapter2.setVisible(this.mboundView6, viewModelAddFingerVeinStateStepVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuide, viewModelAddFingerVeinStateStepsTips);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The resultId value may be null; it is passed as is to ImageBindingAdapter.setImage
            // with four zero arguments.
            ImageBindingAdapter.setImage(this.ivResult, viewModelResultIdGetValue, 0, 0, 0, 0);
        }
        // Media type and URL go to the same widget in separate blocks. A URL-only change (0x10)
        // does not reapply the type, and a type-only change does not reapply the URL.
        if ((dirtyFlags & 0x308L) != 0) {

            this.media.setMediaType(viewModelMediaTypeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.media.setUrl(viewModelMediaUrlGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.titleBarView.setTitleText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGetValue);
        }
        if ((dirtyFlags & 0x344L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep, viewModelAddCountdownInteger);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when each ClickCallback was built. Ids 2 and 3 both call
        // startAdd(), 1 calls openTips(), and any other id does nothing. A null handler makes the
        // click do nothing.
        switch(sourceId) {
            case 2: {
                // click.onStartClick()
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinAddActivity.ClickHandler click = mClick;
                if (click != null) {
                    click.startAdd();
                }
                break;
            }
            case 3: {
                // click.onRestartClick()
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinAddActivity.ClickHandler click = mClick;
                if (click != null) {
                    click.startAdd();
                }
                break;
            }
            case 1: {
                // click.onGuideTextClick()
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinAddActivity.ClickHandler click = mClick;
                if (click != null) {
                    click.openTips();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.resultText
        flag 2 (0x4L): viewModel.addFingerVeinCountdown
        flag 3 (0x8L): viewModel.mediaType
        flag 4 (0x10L): viewModel.mediaUrl
        flag 5 (0x20L): viewModel.resultId
        flag 6 (0x40L): viewModel.addFingerVeinState
        flag 7 (0x80L): click
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): all (initial binding)
        flag 10 (0x400L): viewModel.addFingerVeinState.getValue().displaysACountdown is false
        flag 11 (0x800L): viewModel.addFingerVeinState.getValue().displaysACountdown is true
    flag mapping end*/
}
