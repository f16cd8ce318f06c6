/*
 * Binds the voicemail setting screen to a click handler and a view model, whose viewState LiveData
 * drives which sub-layout is visible, two texts, an invalid-time marker and the audition icon.
 * Each setter and the LiveData callback set a bit in mDirtyFlags and ask for a rebind: 0x1 means
 * viewState changed, 0x2 a new handler, 0x4 a new view model, and 0x8 means everything.
 * executeBindings takes and clears those bits under the lock. It rebuilds the listeners when any
 * bit in 0xa is set and reapplies the state-driven values when any bit in 0xd is set. Four small
 * listener classes forward clicks to the current handler.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ViewBindingAdapter2;

public class VoicemailToGoOutActivityBindingImpl extends VoicemailToGoOutActivityBinding  {

    /**
     * No included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, placed in binding slots 9 to 12 after the
     * nine tagged views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBarView, 9);
        sViewsWithIds.put(R.id.videoWidget, 10);
        sViewsWithIds.put(R.id.tvSupportTips, 11);
        sViewsWithIds.put(R.id.createItem, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout viewTypeLayoutOne;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout viewTypeLayoutThree;
    @NonNull
    private final android.widget.TextView createTimeText;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget validTimeItem;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget auditionItem;
    // listeners
    private VoicemailToGoOutActivityBindingImpl.TimeSetClickListener mClickEventTimeSetAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached in these fields and reused on later rebinds; only the handler
     * inside them is swapped.
     */
    private VoicemailToGoOutActivityBindingImpl.DeleteClickListener mClickEventDeleteAndroidViewViewOnClickListener;
    private VoicemailToGoOutActivityBindingImpl.AuditionClickListener mClickEventAuditionAndroidViewViewOnClickListener;
    private VoicemailToGoOutActivityBindingImpl.AddClickListener mClickEventAddAndroidViewViewOnClickListener;

    public VoicemailToGoOutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 12, covering the tagged views and the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VoicemailToGoOutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which is later registered to
        // viewModel.viewState.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[8]
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.selsavex.lock.widget.TitleBarView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find each view, so the views do not keep
        // those tags.
        this.btAdd.setTag(null);
        this.btDelete.setTag(null);
        this.invalidItem.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewTypeLayoutOne = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.viewTypeLayoutOne.setTag(null);
        this.viewTypeLayoutThree = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.viewTypeLayoutThree.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.validTimeItem = (com.selsavex.lock.widget.LockSetItemWidget) bindings[6];
        this.validTimeItem.setTag(null);
        this.auditionItem = (com.selsavex.lock.widget.LockSetItemWidget) bindings[7];
        this.auditionItem.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets listeners and all
        // state-driven values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks, 0xa (0x8|0x2) and 0xd (0x8|0x4|0x1), so a full
                // invalidate reruns both sections of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit left means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the clickEvent variable and 78 the viewModel variable, the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false and changes nothing. A value
        // of the wrong type fails the cast.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.locksetting.VoicemailToGoOutViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler ClickEvent) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new handler.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 20 changed, then schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.locksetting.VoicemailToGoOutViewmodel ViewModel) {
        // Stores the new view model and sets bit 0x4, so the next pass re-registers its viewState
        // LiveData and reads its current value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the viewState LiveData registered in executeBindings. Other ids are
            // not observed and report no change.
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<com.selsavex.lock.viewModel.locksetting.VoicemailToGoOutViewmodel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<com.selsavex.lock.viewModel.locksetting.VoicemailToGoOutViewmodel.ViewState> ViewModelViewState, int fieldId) {
        // Only fieldId 0 sets the viewState bit 0x1. Returning true tells the caller that a rebind
        // is needed; any other fieldId is ignored.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler clickEvent = mClickEvent;
        boolean isAuditionViewStateGetValue = false;
        java.lang.String validTimeViewStateGetValue = null;
        int auditionItemArrowResJavaLangObjectNullAuditionItemAndroidDrawableIc_audition_sAuditionItemAndroidDrawableIc_audition = 0;
        com.selsavex.lock.viewModel.locksetting.VoicemailToGoOutViewmodel viewModel = mViewModel;
        int viewModelViewStateGetValueViewType = 0;
        java.lang.String viewModelViewStateGetValueCreateTime = null;

        boolean viewTypeOneBoolean0 = false;
        boolean viewModelViewStateGetValueIsInvalidTime = false;
        boolean viewTypeThreeBoolean1 = false;
        androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.locksetting.VoicemailToGoOutViewmodel.ViewState> viewModelViewState = null;
        com.selsavex.lock.viewModel.locksetting.VoicemailToGoOutViewmodel.ViewState viewModelViewStateGetValue = null;
        TimeSetClickListener clickEventTimeSetListener = null;
        DeleteClickListener clickEventDeleteListener = null;
        AuditionClickListener clickEventAuditionListener = null;
        AddClickListener clickEventAddListener = null;

        // Runs for a new handler (0x2) or a full invalidate (0x8). If clickEvent is null, every
        // listener local stays null and the views below get null listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickEvent != null) {
                // reuse the cached listeners, bound to the current click handler
                if (mClickEventTimeSetAndroidViewViewOnClickListener == null) {
                    mClickEventTimeSetAndroidViewViewOnClickListener = new TimeSetClickListener();
                }
                // setValue returns the same listener with the new handler inside it, so no new
                // listener objects are made when the handler changes.
                clickEventTimeSetListener = mClickEventTimeSetAndroidViewViewOnClickListener.setValue(clickEvent);
                if (mClickEventDeleteAndroidViewViewOnClickListener == null) {
                    mClickEventDeleteAndroidViewViewOnClickListener = new DeleteClickListener();
                }
                clickEventDeleteListener = mClickEventDeleteAndroidViewViewOnClickListener.setValue(clickEvent);
                if (mClickEventAuditionAndroidViewViewOnClickListener == null) {
                    mClickEventAuditionAndroidViewViewOnClickListener = new AuditionClickListener();
                }
                clickEventAuditionListener = mClickEventAuditionAndroidViewViewOnClickListener.setValue(clickEvent);
                if (mClickEventAddAndroidViewViewOnClickListener == null) {
                    mClickEventAddAndroidViewViewOnClickListener = new AddClickListener();
                }
                clickEventAddListener = mClickEventAddAndroidViewViewOnClickListener.setValue(clickEvent);
            }
        }
        // Runs for a viewState change (0x1), a new view model (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.viewState;
                }
                // Re-registers local field 0 against the current viewState, or against null when
                // there is no view model, so a replaced view model's LiveData is no longer
                // observed.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // With a null view model or a null state value, the locals keep their defaults:
                // texts null, flags false and viewType 0. For example, a null state still shows
                // layout one, hides layout three and uses icon_audition.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().isInvalidTime
                    viewModelViewStateGetValueIsInvalidTime = viewModelViewStateGetValue.isInvalidTime;
                    // read viewModel.viewState.getValue().validTime
                    validTimeViewStateGetValue = viewModelViewStateGetValue.validTime;
                    // read viewModel.viewState.getValue().createTime
                    viewModelViewStateGetValueCreateTime = viewModelViewStateGetValue.createTime;
                    // read viewModel.viewState.getValue().viewType
                    viewModelViewStateGetValueViewType = viewModelViewStateGetValue.viewType;
                    // read viewModel.viewState.getValue().isAudition
                    isAuditionViewStateGetValue = viewModelViewStateGetValue.isAudition;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(isAuditionViewStateGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.viewState.getValue().viewType == 0
                viewTypeOneBoolean0 = (viewModelViewStateGetValueViewType) == (0);


                // read (isAudition) ? (@mipmap/icon_audition_s) : (@mipmap/icon_audition)
                auditionItemArrowResJavaLangObjectNullAuditionItemAndroidDrawableIc_audition_sAuditionItemAndroidDrawableIc_audition = ((isAuditionViewStateGetValue) ? (R.mipmap.icon_audition_s) : (R.mipmap.icon_audition));

                // read viewModel.viewState.getValue().viewType == 1
                viewTypeThreeBoolean1 = ((viewModelViewStateGetValueViewType) == (1)) ? (true) : (false);
        }
        // Installed only when the handler part is dirty; a null listener from a null handler
        // removes click handling from all four views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btAdd.setOnClickListener(clickEventAddListener);
            this.btDelete.setOnClickListener(clickEventDeleteListener);
            this.validTimeItem.setOnClickListener(clickEventTimeSetListener);
            this.auditionItem.setOnClickListener(clickEventAuditionListener);
        }
        // Visibility follows the state value. For example, viewType 1 gives layout one false and
        // layout three true, while viewType 2 gives false for both.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter2.setVisible(this.invalidItem, viewModelViewStateGetValueIsInvalidTime);
            ViewBindingAdapter2.setVisible(this.viewTypeLayoutOne, viewTypeOneBoolean0);
            ViewBindingAdapter2.setVisible(this.viewTypeLayoutThree, viewTypeThreeBoolean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, viewModelViewStateGetValueCreateTime);
            // validTime goes to the widget's content text and isAudition picks the arrow:
            // icon_audition_s when true, icon_audition when false.
            com.selsavex.lock.widget.LockSetItemWidget.setContentText(this.validTimeItem, validTimeViewStateGetValue);
            com.selsavex.lock.widget.LockSetItemWidget.setArrowRes(this.auditionItem, auditionItemArrowResJavaLangObjectNullAuditionItemAndroidDrawableIc_audition_sAuditionItemAndroidDrawableIc_audition);
        }
    }
    // Listener Stub Implementations
    public static class TimeSetClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that receives clicks; it is set only through setValue.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler value;
        /**
         * Returns null when given a null handler, so the result can be passed straight to
         * setOnClickListener. executeBindings only calls this with a non-null handler.
         */
        public TimeSetClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler's onTimeSetClick. It relies on setValue
            // having stored a non-null handler.
            this.value.onTimeSetClick(view);
        }
    }
    /**
     * Listener for the audition item; it forwards clicks to the handler's onAuditionClick.
     */
    public static class AuditionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler value;
        public AuditionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler value) {
            this.value = value;
            // Same null rule as the other listeners: a null handler yields null, so no listener
            // with an empty handler is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onAuditionClick on the handler stored by setValue.
            this.value.onAuditionClick(view);
        }
    }
    /**
     * Listener for btAdd; it forwards clicks to the handler's add method.
     */
    public static class AddClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler value;
        public AddClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to add on the stored handler.
            this.value.add(view);
        }
    }
    /**
     * Listener for btDelete; it forwards clicks to the handler's delete method.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler value;
        public DeleteClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity.VoicemailClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to delete on the stored handler.
            this.value.delete(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
