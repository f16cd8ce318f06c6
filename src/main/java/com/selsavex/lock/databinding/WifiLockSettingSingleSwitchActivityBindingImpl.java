/*
 * Binds a settings screen of nine views to twelve LiveData fields read from a view model, plus a
 * click handler. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, re-reads only
 * the affected fields, re-registers observers on them, and pushes the results to the views through
 * binding adapters. Bits 0x1–0x800 stand for the LiveData fields, 0x1000 for the handler, 0x2000
 * for the view model and 0x4000 for a full invalidation. Each view-model step is guarded by its
 * field bit plus 0x2000 and 0x4000; listener steps are guarded by 0x1000 plus 0x4000.
 */
package com.selsavex.lock.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class WifiLockSettingSingleSwitchActivityBindingImpl extends WifiLockSettingSingleSwitchActivityBinding  {

    /**
     * Null, so mapBindings is given no include layouts to expand for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings is given no extra id-only views beyond the nine bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title bar: gets its title resource from viewModel.title and its left click from the
     * handler's back method.
     */
    @NonNull
    private final com.selsavex.lock.widget.TitleBarView mboundView1;
    /**
     * Video widget: gets media type and URL, and is visible only when showVideoWidget is true and
     * the URL is non-empty.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget mboundView2;
    /**
     * Item whose content text switches between the opened and toOpen strings; clicks go to
     * onVoipClick, and it is shown or hidden together with mboundView4 by isSupportVoIP.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Switch item: the right-hand icon follows itemState, the title comes from itemTitle, and
     * clicks go to onStateClick.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView5;
    /**
     * Text view whose text resource comes from itemTips.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Trigger-mode item showing automatic_mode or manual_mode; clicks go to onTriggerModeClick,
     * and it is shown together with mboundView8 by supportTriggerModeSet.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;
    /**
     * Listener instances are cached in these fields. Each is created on the first bind with a
     * non-null handler, then re-pointed at the current handler by setValue on later binds, so
     * repeated rebinds do not allocate new listeners.
     */
    private ChangeStateClickListener mClickEventChangeStateAndroidViewViewOnClickListener;
    private SetForWeixinClickListener mClickEventToSetForWeixinAndroidViewViewOnClickListener;
    private TriggerModeClickListener mClickEventTriggerModeClickAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings collects the nine bound views (indices 0–8) from the
     * inflated root into the array that the private constructor unpacks.
     */
    public WifiLockSettingSingleSwitchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 to the base class, which matches the local field ids 0–11 handled by onFieldChange
     * and registered in executeBindings.
     */
    private WifiLockSettingSingleSwitchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            );
        // Each bindings slot is cast to the view type the layout holds at that index; a wrong type
        // there would fail here with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view has been captured, so the view's tag no longer holds
        // binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Sets only the full-invalidation bit. This replaces the all-ones start value of
        // mDirtyFlags, so the first executeBindings runs every step.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the pending bits. This loses nothing, because 0x4000 is part of
     * every guard mask used for the view and listener steps.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit, from a setter, a LiveData change or invalidation, has not yet
     * been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the matching typed setter: 20 goes to the click handler and
     * 78 to the view model, the same ids the setters pass to notifyPropertyChanged. Any other id
     * returns false and changes nothing. A value of the wrong type for a known id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before setting bit 0x1000. Because 0x1000 is outside 0x6fff, a handler
     * change only rebinds the four click listeners and leaves every view-model value alone.
     */
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000, which is inside every view-model mask. The next executeBindings therefore
     * re-reads all twelve LiveData fields from the new model and moves the observer registrations
     * to them. Click listeners are untouched because 0x5000 does not include 0x2000.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Each case number equals the local field id used with updateLiveDataRegistration in
     * executeBindings. The cast matches the LiveData element type registered under that id. An
     * unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPvn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowVideoWidget((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelItemTips((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelVoipIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSupportVoIP((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelItemState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSupportTriggerModeSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTriggerModeAuto((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelItemTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 marks bit 0x1 and returns true. Any other fieldId
     * returns false and leaves the flags unchanged. Bit 0x1 re-runs only the isPvn tip-text step
     * for mboundView8.
     */
    private boolean onChangeViewModelIsPvn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPvn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls inside mask 0x6102 only, so it re-evaluates the video widget's visibility and
     * nothing else.
     */
    private boolean onChangeViewModelShowVideoWidget(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowVideoWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads triggerModeAuto and re-applies mboundView7's mode text.
     */
    private boolean onChangeViewModelTriggerModeAuto(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTriggerModeAuto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads itemTitle and re-applies the title resource on mboundView5.
     */
    private boolean onChangeViewModelItemTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads mediaType and calls setMediaType on the video widget.
     */
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads itemTips and re-applies mboundView6's text resource; no other step is
     * affected.
     */
    private boolean onChangeViewModelItemTips(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads voipIsOpen and swaps mboundView3's content text.
     */
    private boolean onChangeViewModelVoipIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVoipIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads title and re-applies the title bar's title resource.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads supportTriggerModeSet and re-applies visibility on mboundView7 and
     * mboundView8.
     */
    private boolean onChangeViewModelSupportTriggerModeSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportTriggerModeSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads itemState and swaps the on/off icon on mboundView5.
     */
    private boolean onChangeViewModelItemState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads isSupportVoIP and re-applies visibility on mboundView3 and mboundView4.
     */
    private boolean onChangeViewModelIsSupportVoIP(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSupportVoIP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls inside both 0x6100 and 0x6102. A URL change therefore updates the widget's
     * URL and also re-checks its visibility, since an empty URL hides it.
     */
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits into a local copy and clears the field inside one lock. Any
        // change arriving during this pass sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below (0, false, null) only reach a view through a step guarded by the same
        // mask that computes them. The exception is the URL-empty check, which stays false unless
        // the local 0x1000000 bit is set.
        int viewModelMediaTypeGetValue = 0;
        com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler clickEvent = mClickEvent;
        java.lang.Boolean viewModelSupportTriggerModeSetGetValue = null;
        com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickEventToSetForWeixinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventTriggerModeClickAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelTitleGetValue = null;
        boolean viewModelShowVideoWidgetGetValueBoolean = false;
        java.lang.Boolean viewModelShowVideoWidgetGetValue = null;
        java.lang.Integer viewModelItemTitleGetValue = null;
        boolean viewModelIsSupportVoIPGetValue = false;
        java.lang.String viewModelMediaUrlGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPvnGetValue = false;
        java.lang.String stringValueOfMContextGetResourcesGetStringViewModelIsPvnGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsPvnGetValueR_string_pvn_trigger_mode_tipsR_string_trigger_mode_tips = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPvn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowVideoWidget = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportTriggerModeSet = null;
        java.lang.Boolean viewModelItemStateGetValue = null;
        java.lang.Boolean viewModelIsPvnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSupportVoIP = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemTips = null;
        java.lang.String stringValueOfMContextGetResourcesGetStringViewModelVoipIsOpenGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelVoipIsOpenGetValueR_string_toOpen = null;
        java.lang.Boolean viewModelVoipIsOpenGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVoipIsOpenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitle = null;
        android.view.View.OnClickListener clickEventBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVoipIsOpen = null;
        java.lang.Boolean viewModelIsSupportVoIPGetValue1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemTitleGetValue = 0;
        int mboundView5AndroidStringStringContentViewModelItemStateGetValueJavaLangObjectNullR_mipmap_ic_veri_swithc_onR_mipmap_ic_veri_swithc_off = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportTriggerModeSetGetValue = false;
        java.lang.String mboundView7AndroidStringStringContentViewModelTriggerModeAutoGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelTriggerModeAutoGetValue1AndroidGetResourcesGetStringR_string_automatic_modeR_string_manual_mode = null;
        android.view.View.OnClickListener clickEventChangeStateAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTriggerModeAuto = null;
        java.lang.Integer viewModelTriggerModeAutoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTriggerModeAutoGetValue = false;
        int viewModelItemTipsGetValue = 0;
        boolean viewModelItemStateGetValueBoolean = false;
        boolean textUtilsIsEmptyViewModelMediaUrlGetValue = false;
        boolean viewModelShowVideoWidgetGetValueBooleanTextUtilsIsEmptyViewModelMediaUrlGetValueBooleanFalse = false;

        // Runs when the handler was set (0x1000) or on full invalidation (0x4000).
        if ((dirtyFlags & 0x5000L) != 0) {

                // With a null handler, all four listener locals stay null, so the views below
                // receive null listeners.
                if (clickEvent != null) {
                    // read ClickEvent::toSetForWeixin
                    clickEventToSetForWeixinAndroidViewViewOnClickListener = (((mClickEventToSetForWeixinAndroidViewViewOnClickListener == null) ? (mClickEventToSetForWeixinAndroidViewViewOnClickListener = new SetForWeixinClickListener()) : mClickEventToSetForWeixinAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read ClickEvent::triggerModeClick
                    clickEventTriggerModeClickAndroidViewViewOnClickListener = (((mClickEventTriggerModeClickAndroidViewViewOnClickListener == null) ? (mClickEventTriggerModeClickAndroidViewViewOnClickListener = new TriggerModeClickListener()) : mClickEventTriggerModeClickAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read ClickEvent::changeState
                    clickEventChangeStateAndroidViewViewOnClickListener = (((mClickEventChangeStateAndroidViewViewOnClickListener == null) ? (mClickEventChangeStateAndroidViewViewOnClickListener = new ChangeStateClickListener()) : mClickEventChangeStateAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read ClickEvent::back
                    clickEventBackAndroidViewViewOnClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new BackClickListener()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // Skips all view-model reads when only the handler changed. 0x6fff covers every field bit
        // plus the view-model and invalidation bits.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // The field is read from the current view model. If the view model is null, the
            // LiveData is null and the value unboxes to false, so trigger_mode_tips is chosen.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel != null ? viewModel.isPvn : null
                    viewModelIsPvn = ((viewModel != null) ? viewModel.isPvn : null);

                    // Ties local field id 0 to this LiveData, so later changes come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsPvn);


                    // read ViewModel.isPvn.getValue()
                    viewModelIsPvnGetValue = ((viewModelIsPvn != null) ? viewModelIsPvn.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isPvn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPvnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPvnGetValue);
                // These bits go only into the local copy; mDirtyFlags is not touched. The string
                // choice itself is made by the expression below.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPvnGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isPvn.getValue()) ? @string/pvn_trigger_mode_tips : @string/trigger_mode_tips
                    stringValueOfMContextGetResourcesGetStringViewModelIsPvnGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsPvnGetValueR_string_pvn_trigger_mode_tipsR_string_trigger_mode_tips = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPvnGetValue) ? (mboundView8.getResources().getString(R.string.pvn_trigger_mode_tips)) : (mboundView8.getResources().getString(R.string.trigger_mode_tips)));
            }

            // Also runs on a mediaUrl change (0x100), because the widget's visibility depends on
            // the URL as well as on showVideoWidget.
            if ((dirtyFlags & 0x6102L) != 0) {

                    // read viewModel != null ? viewModel.showVideoWidget : null
                    viewModelShowVideoWidget = ((viewModel != null) ? viewModel.showVideoWidget : null);

                    updateLiveDataRegistration(1, viewModelShowVideoWidget);


                    // read ViewModel.showVideoWidget.getValue()
                    viewModelShowVideoWidgetGetValue = ((viewModelShowVideoWidget != null) ? viewModelShowVideoWidget.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showVideoWidget.getValue())
                    viewModelShowVideoWidgetGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVideoWidgetGetValue);
                // When showVideoWidget is true, the local bit 0x1000000 is set. That bit is what
                // enables the URL-emptiness check further down. When it is false, the check is
                // skipped and visibility ends up false.
                if((dirtyFlags & 0x6102L) != 0) {
                    if(viewModelShowVideoWidgetGetValueBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Null view model, null LiveData or a null value all unbox to 0, which is what
            // setMediaType receives.
            if ((dirtyFlags & 0x6004L) != 0) {

                    // read viewModel != null ? viewModel.mediaType : null
                    viewModelMediaType = ((viewModel != null) ? viewModel.mediaType : null);

                    updateLiveDataRegistration(2, viewModelMediaType);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mediaType.getValue())
                    viewModelMediaTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelMediaType != null) ? viewModelMediaType.getValue() : null);
            }

            // itemTips holds an int resource id; a missing value becomes 0 before it reaches
            // setTextRes.
            if ((dirtyFlags & 0x6008L) != 0) {

                    // read viewModel != null ? viewModel.itemTips : null
                    viewModelItemTips = ((viewModel != null) ? viewModel.itemTips : null);

                    updateLiveDataRegistration(3, viewModelItemTips);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.itemTips.getValue())
                    viewModelItemTipsGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelItemTips != null) ? viewModelItemTips.getValue() : null);
            }

            // true gives the opened string and false or null gives toOpen. Both are resolved
            // through mboundView3's resources.
            if ((dirtyFlags & 0x6010L) != 0) {


                    // read viewModel != null ? viewModel.voipIsOpen : null
                    viewModelVoipIsOpen = ((viewModel != null) ? viewModel.voipIsOpen : null);

                    updateLiveDataRegistration(4, viewModelVoipIsOpen);


                    // read ViewModel.voipIsOpen.getValue()
                    viewModelVoipIsOpenGetValue = ((viewModelVoipIsOpen != null) ? viewModelVoipIsOpen.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.voipIsOpen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVoipIsOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVoipIsOpenGetValue);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVoipIsOpenGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.voipIsOpen.getValue()) ? @string/opened : @string/toOpen
                    stringValueOfMContextGetResourcesGetStringViewModelVoipIsOpenGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelVoipIsOpenGetValueR_string_toOpen = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVoipIsOpenGetValue) ? (mboundView3.getResources().getString(R.string.opened)) : (mboundView3.getResources().getString(R.string.toOpen)));
            }

            // A null title unboxes to 0, which is passed as the title resource id.
            if ((dirtyFlags & 0x6020L) != 0) {

                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = ((viewModel != null) ? viewModel.title : null);

                    updateLiveDataRegistration(5, viewModelTitle);


                    // read ViewModel.title.getValue()
                    viewModelTitleGetValue = ((viewModelTitle != null) ? viewModelTitle.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.title.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleGetValue);
            }
            // A single unboxed boolean drives visibility for two views; null counts as false and
            // hides both.
            if ((dirtyFlags & 0x6040L) != 0) {

                    // read viewModel != null ? viewModel.isSupportVoIP : null
                    viewModelIsSupportVoIP = ((viewModel != null) ? viewModel.isSupportVoIP : null);

                    updateLiveDataRegistration(6, viewModelIsSupportVoIP);


                    // read ViewModel.isSupportVoIP.getValue()
                    viewModelIsSupportVoIPGetValue1 = ((viewModelIsSupportVoIP != null) ? viewModelIsSupportVoIP.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSupportVoIP.getValue())
                    viewModelIsSupportVoIPGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSupportVoIPGetValue1);
            }
            // Picks the icon by state: true gives ic_veri_swithc_on, and false or null gives
            // ic_veri_swithc_off.
            if ((dirtyFlags & 0x6080L) != 0) {

                    // read viewModel != null ? viewModel.itemState : null
                    viewModelItemState = ((viewModel != null) ? viewModel.itemState : null);

                    updateLiveDataRegistration(7, viewModelItemState);


                    // read ViewModel.itemState.getValue()
                    viewModelItemStateGetValue = ((viewModelItemState != null) ? viewModelItemState.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.itemState.getValue())
                    viewModelItemStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemStateGetValue);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelItemStateGetValueBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.itemState.getValue()) ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
                    mboundView5AndroidStringStringContentViewModelItemStateGetValueJavaLangObjectNullR_mipmap_ic_veri_swithc_onR_mipmap_ic_veri_swithc_off = ((viewModelItemStateGetValueBoolean) ? (R.mipmap.ic_veri_swithc_on) : (R.mipmap.ic_veri_swithc_off));
            }
            // The URL is kept raw and may be null. It is handed to setUrl as is.
            if ((dirtyFlags & 0x6100L) != 0) {


                    // read viewModel != null ? viewModel.mediaUrl : null
                    viewModelMediaUrl = ((viewModel != null) ? viewModel.mediaUrl : null);

                    updateLiveDataRegistration(8, viewModelMediaUrl);


                    // read ViewModel.mediaUrl.getValue()
                    viewModelMediaUrlGetValue = ((viewModelMediaUrl != null) ? viewModelMediaUrl.getValue() : null);
            }
            // Null or false hides both trigger-mode views.
            if ((dirtyFlags & 0x6200L) != 0) {


                    // read viewModel != null ? viewModel.supportTriggerModeSet : null
                    viewModelSupportTriggerModeSet = ((viewModel != null) ? viewModel.supportTriggerModeSet : null);

                    updateLiveDataRegistration(9, viewModelSupportTriggerModeSet);


                    // read ViewModel.supportTriggerModeSet.getValue()
                    viewModelSupportTriggerModeSetGetValue = ((viewModelSupportTriggerModeSet != null) ? viewModelSupportTriggerModeSet.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.supportTriggerModeSet.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSupportTriggerModeSetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportTriggerModeSetGetValue);
            }
            // Only the exact value 1 counts as automatic. For example, 1 gives automatic_mode,
            // while 0, 2 or null (unboxed to 0) give manual_mode.
            if ((dirtyFlags & 0x6400L) != 0) {


                    // read viewModel != null ? viewModel.triggerModeAuto : null
                    viewModelTriggerModeAuto = ((viewModel != null) ? viewModel.triggerModeAuto : null);

                    updateLiveDataRegistration(10, viewModelTriggerModeAuto);


                    // read ViewModel.triggerModeAuto.getValue()
                    viewModelTriggerModeAutoGetValue = ((viewModelTriggerModeAuto != null) ? viewModelTriggerModeAuto.getValue() : null);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.triggerModeAuto.getValue()) == 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelTriggerModeAutoGetValue = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTriggerModeAutoGetValue) == 1);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTriggerModeAutoGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.triggerModeAuto.getValue()) == 1 ? @string/automatic_mode : @string/manual_mode
                    mboundView7AndroidStringStringContentViewModelTriggerModeAutoGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelTriggerModeAutoGetValue1AndroidGetResourcesGetStringR_string_automatic_modeR_string_manual_mode = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTriggerModeAutoGetValue) ? (mboundView7.getResources().getString(R.string.automatic_mode)) : (mboundView7.getResources().getString(R.string.manual_mode)));
            }
            // A null itemTitle unboxes to 0, which becomes the title resource id for mboundView5.
            if ((dirtyFlags & 0x6800L) != 0) {

                    // read viewModel != null ? viewModel.itemTitle : null
                    viewModelItemTitle = ((viewModel != null) ? viewModel.itemTitle : null);

                    updateLiveDataRegistration(11, viewModelItemTitle);


                    // read ViewModel.itemTitle.getValue()
                    viewModelItemTitleGetValue = ((viewModelItemTitle != null) ? viewModelItemTitle.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.itemTitle.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemTitleGetValue);
            }
        }
        // the media URL only matters while the video widget is shown
        if ((dirtyFlags & 0x1000000L) != 0) {

                // If the view model is null, the LiveData read in the 0x6100 step, or null, is
                // kept.
                if (viewModel != null) {
                    // read viewModel.mediaUrl
                    viewModelMediaUrl = viewModel.mediaUrl;
                }
                // Uses local field id 8, the same id as the 0x6100 step, so both paths share one
                // observer slot.
                updateLiveDataRegistration(8, viewModelMediaUrl);


                // With no LiveData, the value stays as read earlier or null. TextUtils.isEmpty
                // treats null as empty, so the widget then stays hidden.
                if (viewModelMediaUrl != null) {
                    // read ViewModel.mediaUrl.getValue()
                    viewModelMediaUrlGetValue = viewModelMediaUrl.getValue();
                }


                // read !TextUtils.isEmpty(ViewModel.mediaUrl.getValue())
                textUtilsIsEmptyViewModelMediaUrlGetValue = !TextUtils.isEmpty(viewModelMediaUrlGetValue);
        }

        // Final visibility for the video widget. For example, show=true with url "a.mp4" gives
        // true; show=true with url "" or null gives false; show=false gives false without looking
        // at the URL.
        if ((dirtyFlags & 0x6102L) != 0) {

                // read ViewModel.showVideoWidget.getValue() ? !TextUtils.isEmpty(ViewModel.mediaUrl.getValue()) : false
                viewModelShowVideoWidgetGetValueBooleanTextUtilsIsEmptyViewModelMediaUrlGetValueBooleanFalse = ((viewModelShowVideoWidgetGetValueBoolean) ? (textUtilsIsEmptyViewModelMediaUrlGetValue) : (false));
        }
        // The apply steps from here on use the same masks as the reads above, so a view is touched
        // only when one of its inputs changed or everything was invalidated.
        if ((dirtyFlags & 0x6400L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView7, mboundView7AndroidStringStringContentViewModelTriggerModeAutoGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelTriggerModeAutoGetValue1AndroidGetResourcesGetStringR_string_automatic_modeR_string_manual_mode);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Passes the chosen mipmap id to the widget's right-arrow drawable adapter.
            com.selsavex.lock.widget.LockSetItemWidget.setDrawableArrowRight(this.mboundView5, mboundView5AndroidStringStringContentViewModelItemStateGetValueJavaLangObjectNullR_mipmap_ic_veri_swithc_onR_mipmap_ic_veri_swithc_off);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView3, stringValueOfMContextGetResourcesGetStringViewModelVoipIsOpenGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelVoipIsOpenGetValueR_string_toOpen);
        }
        // All four click targets are rebound together, even if only one method would change,
        // because they share the handler bit.
        if ((dirtyFlags & 0x5000L) != 0) {

            // The title bar's left click goes through TitleBarBindingAdapter.setLeftClick rather
            // than through setOnClickListener.
            TitleBarBindingAdapter.setLeftClick(this.mboundView1, clickEventBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickEventToSetForWeixinAndroidViewViewOnClickListener);
            // mboundView5 gets its listener through a static LockSetItemWidget adapter, whereas
            // mboundView3 and mboundView7 use plain setOnClickListener.
            com.selsavex.lock.widget.LockSetItemWidget.setOnClickListener(this.mboundView5, clickEventChangeStateAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickEventTriggerModeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // The unboxed title int is handed to setTitleRes as a resource id.
            TitleBarBindingAdapter.setTitleRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.setTitleRes(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelItemTitleGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The same boolean is applied to both the item and the text view below it.
            ViewBindingAdapter2.setVisible(this.mboundView3, viewModelIsSupportVoIPGetValue);
            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelIsSupportVoIPGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // TitleBarBindingAdapter.setTextRes is applied here to a plain TextView, taking the
            // itemTips resource id.
            TitleBarBindingAdapter.setTextRes(this.mboundView6, viewModelItemTipsGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The same boolean shows or hides both trigger-mode views together.
            ViewBindingAdapter2.setVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportTriggerModeSetGetValue);
            ViewBindingAdapter2.setVisible(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportTriggerModeSetGetValue);
        }
        if ((dirtyFlags & 0x6102L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelShowVideoWidgetGetValueBooleanTextUtilsIsEmptyViewModelMediaUrlGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Applied whenever the media type changes, independent of whether the widget is
            // currently visible.
            this.mboundView2.setMediaType(viewModelMediaTypeGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Applied on any URL change, including null, independent of the widget's visibility.
            this.mboundView2.setUrl(viewModelMediaUrlGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Uses the string chosen in the isPvn step; only that step's mask triggers this set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfMContextGetResourcesGetStringViewModelIsPvnGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsPvnGetValueR_string_pvn_trigger_mode_tipsR_string_trigger_mode_tips);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to; reassigned on each bind that sees handler bit
         * 0x1000 or a full invalidation.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener, and onClick is
         * never reached with a null value through that path.
         */
        public BackClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's back method.
            this.value.back(arg0);
        }
    }
    /**
     * Forwards clicks on the switch item to the handler's onStateClick; it uses the same
     * null-returning setValue scheme as the other listeners.
     */
    public static class ChangeStateClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler value;
        public ChangeStateClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onStateClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView3 to the handler's onVoipClick.
     */
    public static class SetForWeixinClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler value;
        public SetForWeixinClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onVoipClick(arg0);
        }
    }
    /**
     * Forwards clicks on the trigger-mode item to the handler's onTriggerModeClick.
     */
    public static class TriggerModeClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler value;
        public TriggerModeClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onTriggerModeClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPvn
        flag 1 (0x2L): viewModel.showVideoWidget
        flag 2 (0x4L): viewModel.mediaType
        flag 3 (0x8L): viewModel.itemTips
        flag 4 (0x10L): viewModel.voipIsOpen
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.isSupportVoIP
        flag 7 (0x80L): viewModel.itemState
        flag 8 (0x100L): viewModel.mediaUrl
        flag 9 (0x200L): viewModel.supportTriggerModeSet
        flag 10 (0x400L): viewModel.triggerModeAuto
        flag 11 (0x800L): viewModel.itemTitle
        flag 12 (0x1000L): ClickEvent
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.triggerModeAuto.getValue() == 1 ? @string/automatic_mode : @string/manual_mode
        flag 16 (0x10000L): viewModel.triggerModeAuto.getValue() == 1 ? @string/automatic_mode : @string/manual_mode
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPvn.getValue()) ? @string/pvn_trigger_mode_tips : @string/trigger_mode_tips
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPvn.getValue()) ? @string/pvn_trigger_mode_tips : @string/trigger_mode_tips
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.voipIsOpen.getValue()) ? @string/opened : @string/toOpen
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.voipIsOpen.getValue()) ? @string/opened : @string/toOpen
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemState.getValue()) ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemState.getValue()) ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVideoWidget.getValue()) ? !TextUtils.isEmpty(viewModel.mediaUrl.getValue()) : false
        flag 24 (0x1000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVideoWidget.getValue()) ? !TextUtils.isEmpty(viewModel.mediaUrl.getValue()) : false
    flag mapping end*/
}
