/*
 * Links the voicemail time-setting views to a view model and a click handler. Setters store a
 * variable and raise a dirty bit, LiveData observers raise per-field bits through onFieldChange,
 * and executeBindings later reads and clears those bits to push text and listeners into the views.
 * The flag mapping at the bottom gives the meaning of each bit that the mask tests use; bit 0x20,
 * set by invalidateAll, forces a full refresh. Field slots 0 to 2 stand for startTimeState,
 * endTimeState and playDate, which match bits 0x1, 0x2 and 0x4. Four small listener classes
 * forward clicks to the current handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.VoicemailTimeSetActivity;
import com.selsavex.lock.viewModel.locksetting.VoicemailTimeSetViewModel;

public class VoicemailTimeSetActivityBindingImpl extends VoicemailTimeSetActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no expressions, so they are found by id and placed at slots
        // 5 and 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 5);
        sViewsWithIds.put(R.id.tvSupportTips, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The date item: its content text comes from playDate and its clicks go to onDateClick.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    // listeners
    private OnClickListenerImpl2 mClickEventConfirmAndroidViewViewOnClickListener;
    /**
     * The listener instances are cached across rebinds, so a new click handler only swaps their
     * target instead of creating new objects.
     */
    private OnClickListenerImpl mClickEventDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickEventEndTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickEventStartTimeAndroidViewViewOnClickListener;

    public VoicemailTimeSetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array: slots 0 to 4 hold views
        // that carry expressions, and slots 5 and 6 hold the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VoicemailTimeSetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots handled in onFieldChange. The casts fix
        // which array slot feeds each field; for example, slot 2 is startTime and slot 3 is
        // endTime.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.selsavex.lock.widget.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags on the views that were located by tag.
        this.btConfirm.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.startTime.setTag(null);
        // setRootTag stores this binding on the root so it can later be found from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is part of every mask that
                // executeBindings tests (0x37, 0x31, 0x32, 0x34, 0x28), so this one bit refreshes
                // every view and every listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 20 and 78 are accepted. Any other id changes nothing and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (20 == variableId) {
            setClickEvent((VoicemailTimeSetActivity.ClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((VoicemailTimeSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEvent(@Nullable VoicemailTimeSetActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x8 is tested only in the 0x28 mask, so a new handler rewires the four click
            // listeners without re-reading any LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VoicemailTimeSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new view model re-registers
            // and re-reads all three LiveData fields but leaves the listeners alone.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings instead of running it right away.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is startTimeState, 1 is
        // endTimeState and 2 is playDate. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTimeState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTimeState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTimeState, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTimeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlayDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change that arrives while the
            // views are updated sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndTimeStateGet = null;
        java.lang.String viewModelStartTimeStateGet = null;
        java.lang.String viewModelPlayDateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTimeState = null;
        // Reads the variables once into locals, so the whole pass works with one view model and
        // one handler.
        com.selsavex.lock.viewModel.locksetting.VoicemailTimeSetViewModel viewModel = mViewModel;
        com.selsavex.lock.ui.device.wifilock.setting.VoicemailTimeSetActivity.ClickEvent clickEvent = mClickEvent;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlayDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTimeState = null;

        OnClickListenerImpl2 mClickEventConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mClickEventEndTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl mClickEventDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mClickEventStartTimeAndroidViewViewOnClickListener = null;

        // 0x37 gathers every bit that involves the LiveData fields, so a change of only the click
        // handler (0x8) skips this block.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTimeState
                        viewModelStartTimeState = viewModel.startTimeState;
                    }
                    // Registration runs even when the view model is null, passing null, which
                    // replaces whatever slot 0 observed before.
                    updateLiveDataRegistration(0, viewModelStartTimeState);


                    // With no view model or no LiveData, the text stays null and is passed on to
                    // setText as null.
                    if (viewModelStartTimeState != null) {
                        // read viewModel.startTimeState.getValue()
                        viewModelStartTimeStateGet = viewModelStartTimeState.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeState
                        viewModelEndTimeState = viewModel.endTimeState;
                    }
                    updateLiveDataRegistration(1, viewModelEndTimeState);


                    if (viewModelEndTimeState != null) {
                        // read viewModel.endTimeState.getValue()
                        viewModelEndTimeStateGet = viewModelEndTimeState.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playDate
                        viewModelPlayDate = viewModel.playDate;
                    }
                    updateLiveDataRegistration(2, viewModelPlayDate);


                    if (viewModelPlayDate != null) {
                        // read viewModel.playDate.getValue()
                        viewModelPlayDateGet = viewModelPlayDate.getValue();
                    }
            }
        }
        // Example: a new handler sets only 0x8, so 0x28 is non-zero while 0x37 is zero, and only
        // this block and the listener assignments below run.
        if ((dirtyFlags & 0x28L) != 0) {

            // A null handler leaves all four locals null, so the setOnClickListener calls below
            // remove the old listeners.
            if (clickEvent != null) {
                // read clickEvent::onConfirmClick
                mClickEventConfirmAndroidViewViewOnClickListener = (((this.mClickEventConfirmAndroidViewViewOnClickListener == null) ? (this.mClickEventConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mClickEventConfirmAndroidViewViewOnClickListener).setValue(clickEvent));
                // read clickEvent::onEndTimeClick
                mClickEventEndTimeAndroidViewViewOnClickListener = (((this.mClickEventEndTimeAndroidViewViewOnClickListener == null) ? (this.mClickEventEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mClickEventEndTimeAndroidViewViewOnClickListener).setValue(clickEvent));
                // read clickEvent::onDateClick
                mClickEventDateAndroidViewViewOnClickListener = (((this.mClickEventDateAndroidViewViewOnClickListener == null) ? (this.mClickEventDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mClickEventDateAndroidViewViewOnClickListener).setValue(clickEvent));
                // read clickEvent::onStartTimeClick
                mClickEventStartTimeAndroidViewViewOnClickListener = (((this.mClickEventStartTimeAndroidViewViewOnClickListener == null) ? (this.mClickEventStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mClickEventStartTimeAndroidViewViewOnClickListener).setValue(clickEvent));
            }
        }
        // Each view update repeats the mask of its read block. For example, a change of
        // endTimeState alone sets 0x2, so only 0x32 passes and only endTime is rewritten.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, viewModelEndTimeStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The static setContentText on LockSetItemWidget receives the playDate value for the
            // date item.
            com.selsavex.lock.widget.LockSetItemWidget.setContentText(this.mboundView1, viewModelPlayDateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelStartTimeStateGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.btConfirm.setOnClickListener(mClickEventConfirmAndroidViewViewOnClickListener);
            this.endTime.setOnClickListener(mClickEventEndTimeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mClickEventDateAndroidViewViewOnClickListener);
            this.startTime.setOnClickListener(mClickEventStartTimeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VoicemailTimeSetActivity.ClickEvent value;
        /**
         * Returns null for a null handler, so the caller passes null to setOnClickListener;
         * otherwise it returns this with its target updated.
         */
        public OnClickListenerImpl setValue(VoicemailTimeSetActivity.ClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever handler the latest setValue stored; the other three listeners follow
            // the same pattern, each calling a different handler method.
            this.value.onDateClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VoicemailTimeSetActivity.ClickEvent value;
        public OnClickListenerImpl1 setValue(VoicemailTimeSetActivity.ClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndTimeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private VoicemailTimeSetActivity.ClickEvent value;
        public OnClickListenerImpl2 setValue(VoicemailTimeSetActivity.ClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private VoicemailTimeSetActivity.ClickEvent value;
        public OnClickListenerImpl3 setValue(VoicemailTimeSetActivity.ClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartTimeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTimeState
        flag 1 (0x2L): viewModel.endTimeState
        flag 2 (0x4L): viewModel.playDate
        flag 3 (0x8L): clickEvent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
