/*
 * Binds the doorbell do-not-disturb screen to its click handler and view model, using a bit set of
 * dirty flags to decide which views to refresh. Setters and LiveData change callbacks only set
 * bits under a lock and ask for a rebind. executeBindings later takes and clears those bits, reads
 * the view model's LiveData, registers for their changes in slots 0 to 4, and pushes texts, icons,
 * visibility and click listeners into the views. The doorbell state gates the rest: when it is
 * off, both time rows are hidden and the all-day value is not read. Two small listener classes
 * forward clicks to the handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.ViewBindingAdapter2;

public class DoorbellDoNotDisturbActivityBindingImpl extends DoorbellDoNotDisturbActivityBinding  {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no binding expression are found by id and put in slots 7, 8 and 9 of the
     * array that mapBindings fills; the bound views take the lower slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 7);
        sViewsWithIds.put(R.id.ivArrow, 8);
        sViewsWithIds.put(R.id.tvAllDay, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows the on/off switch icon and takes the change-state click; slot 2 is visible only
     * while the doorbell state is on.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slots 3 and 6 are the two time rows; both open the time picker, and while the doorbell state
     * is on exactly one of them is visible, chosen by the all-day flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // variables
    private DoorbellDoNotDisturbSelectTimeClickListener mClickEventSelectTimeAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first need and then reused; each binding pass only
     * swaps the handler they forward to.
     */
    private DoorbellDoNotDisturbChangeStateClickListener mClickEventChangeStateAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 10-slot array with the views, which the private
     * constructor then casts and stores.
     */
    public DoorbellDoNotDisturbActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DoorbellDoNotDisturbActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, matching the localFieldId
        // values 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once they have been mapped; the root tag is set just
        // after.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Sets only bit 0x80, which every mask in executeBindings includes, so the first pass
        // refreshes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with the single
                // full-refresh bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by a change that arrived after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 20 and 78 are the click handler and the view model; any other id is ignored
        // and reported as false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbClickHandler ClickEvent) {
        // Bit 0x20 is tested only by the listener mask 0xa0, so a new handler does not re-read the
        // view model.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbViewModel ViewModel) {
        // Bit 0x40 is in every view-model mask (0xc1, 0xd2, 0xcc, 0xc4), so replacing the view
        // model re-reads all its LiveData and re-registers the observers in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 start time, 1 next-day
        // flag, 2 doorbell state, 3 all day, 4 end time; slot n sets dirty bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNextDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDoorbellState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAllDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the start time dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNextDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoorbellState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAllDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works with one handler and one
        // view model.
        DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbClickHandler clickEvent = mClickEvent;
        DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbViewModel viewModel = mViewModel;
        DoorbellDoNotDisturbSelectTimeClickListener clickEventSelectTimeAndroidViewViewOnClickListener = null;
        DoorbellDoNotDisturbChangeStateClickListener clickEventChangeStateAndroidViewViewOnClickListener = null;
        MutableLiveData<String> viewModelStartTime = null;
        String viewModelStartTimeGetValue = null;
        String viewModelStartTimeAndroidStringWeekDay1 = null;
        MutableLiveData<Boolean> viewModelIsNextDay = null;
        MutableLiveData<String> viewModelEndTime = null;
        Boolean viewModelIsNextDayGetValue = null;
        String viewModelEndTimeGetValue = null;
        boolean viewModelIsNextDayViewModelIsNextDayGetValue = false;
        String viewModelIsNextDayTvEndTimeContextResourcesGetStringR = null;
        MutableLiveData<Boolean> viewModelDoorbellState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoorbellStateGetValue = false;
        int viewModelDoorbellStateSwitchIcon = 0;
        MutableLiveData<Boolean> viewModelIsAllDay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValue = false;
        boolean viewModelIsAllDayInv = false;

        // Mask 0xa0 is a new handler or a full refresh. With a null handler the listener locals
        // stay null, and the views below get null listeners, which removes their click handling.
        if ((dirtyFlags & 0xa0L) != 0 && clickEvent != null) {
            if (mClickEventSelectTimeAndroidViewViewOnClickListener == null) {
                mClickEventSelectTimeAndroidViewViewOnClickListener = new DoorbellDoNotDisturbSelectTimeClickListener();
            }
            clickEventSelectTimeAndroidViewViewOnClickListener = mClickEventSelectTimeAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventChangeStateAndroidViewViewOnClickListener == null) {
                mClickEventChangeStateAndroidViewViewOnClickListener = new DoorbellDoNotDisturbChangeStateClickListener();
            }
            clickEventChangeStateAndroidViewViewOnClickListener = mClickEventChangeStateAndroidViewViewOnClickListener.setValue(clickEvent);
        }
        // 0xdf covers every input bit except the handler bit 0x20, so a change of handler alone
        // skips all view-model work.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 means the start time changed, the view model was replaced, or a full refresh is
            // due.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelStartTime = viewModel.startTime;
                }
                // Registering in slot 0 observes this LiveData, so later value changes come back
                // through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelStartTime);
                if (viewModelStartTime != null) {
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
                }
                // The text is the week_day_1 string, four spaces and the start time; with a null
                // view model or value, string concatenation appends the text null.
                viewModelStartTimeAndroidStringWeekDay1 = tvStartTime.getResources().getString(R.string.week_day_1) + "    " + viewModelStartTimeGetValue;
            }
            // 0xd2 means the next-day flag or the end time changed, the view model was replaced,
            // or a full refresh is due; both are read together because the end-time text needs
            // both.
            if ((dirtyFlags & 0xd2L) != 0) {
                if (viewModel != null) {
                    viewModelIsNextDay = viewModel.isNextDay;
                    viewModelEndTime = viewModel.endTime;
                }
                updateLiveDataRegistration(1, viewModelIsNextDay);
                updateLiveDataRegistration(4, viewModelEndTime);
                if (viewModelIsNextDay != null) {
                    viewModelIsNextDayGetValue = viewModelIsNextDay.getValue();
                }
                if (viewModelEndTime != null) {
                    viewModelEndTimeGetValue = viewModelEndTime.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing next-day flag drops the
                // morrow prefix.
                viewModelIsNextDayViewModelIsNextDayGetValue = ViewDataBinding.safeUnbox(viewModelIsNextDayGetValue);
                if (viewModelIsNextDayViewModelIsNextDayGetValue) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                // "morrow" prefix only when the end time falls on the next day
                viewModelIsNextDayTvEndTimeContextResourcesGetStringR = (viewModelIsNextDayViewModelIsNextDayGetValue ? tvEndTime.getResources().getString(R.string.morrow) : "") + "    ";
                // Example: next day true and end time 07:00 gives the morrow string, four spaces,
                // then 07:00; next day false gives four spaces, then 07:00.
                viewModelIsNextDayTvEndTimeContextResourcesGetStringR = viewModelIsNextDayTvEndTimeContextResourcesGetStringR + viewModelEndTimeGetValue;
            }
            // 0xcc means the doorbell state or the all-day flag changed, the view model was
            // replaced, or a full refresh is due; the two are re-evaluated together because the
            // all-day rows depend on the doorbell state.
            if ((dirtyFlags & 0xccL) != 0) {
                if (viewModel != null) {
                    viewModelDoorbellState = viewModel.doorbellState;
                }
                updateLiveDataRegistration(2, viewModelDoorbellState);
                // A null LiveData or a null value counts as off.
                androidxDatabindingViewDataBindingSafeUnboxViewModelDoorbellStateGetValue = ViewDataBinding.safeUnbox(viewModelDoorbellState != null ? viewModelDoorbellState.getValue() : null);
                // 0x2200 makes the isAllDay block below run while the doorbell state is on
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelDoorbellStateGetValue) {
                    dirtyFlags |= 0x2200L;
                }
                else {
                    // Off sets 0x1100 instead, which the all-day block does not test, so in that
                    // pass the all-day LiveData is neither read nor registered.
                    dirtyFlags |= 0x1100L;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelDoorbellStateGetValue) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 0xc4 leaves out the all-day bit, so the switch icon and the slot-2 visibility
                // are recomputed only when the doorbell state itself may have changed.
                if ((dirtyFlags & 0xc4L) != 0) {
                    viewModelDoorbellStateSwitchIcon = androidxDatabindingViewDataBindingSafeUnboxViewModelDoorbellStateGetValue ? R.mipmap.ic_veri_swithc_on : R.mipmap.ic_veri_swithc_off;
                }
            }
        }

        // Runs only in a pass where 0xcc was dirty and the doorbell state is on; the all-day
        // LiveData is then registered in slot 3 and read, with null counting as false.
        if ((dirtyFlags & 0x2200L) != 0) {
            if (viewModel != null) {
                viewModelIsAllDay = viewModel.isAllDay;
            }
            updateLiveDataRegistration(3, viewModelIsAllDay);
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValue = ViewDataBinding.safeUnbox(viewModelIsAllDay != null ? viewModelIsAllDay.getValue() : null);
            if ((dirtyFlags & 0x200L) != 0) {
                // The inverted flag drives slot 3, so while the doorbell state is on exactly one
                // of the two time rows is visible.
                viewModelIsAllDayInv = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValue;
            }
        }
        if ((dirtyFlags & 0xccL) != 0) {
            // With the doorbell state off, both rows are hidden whatever the all-day flag holds.
            if (!androidxDatabindingViewDataBindingSafeUnboxViewModelDoorbellStateGetValue) {
                viewModelIsAllDayInv = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValue = false;
            }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValue = false;
            viewModelIsAllDayInv = false;
        }
        // Slot 1 forwards to the handler's onSwitchClick and both time rows forward to
        // showTimePicker, through the cached listeners.
        if ((dirtyFlags & 0xa0L) != 0) {
            LockSetItemWidget.bindOnClick(this.mboundView1, clickEventChangeStateAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickEventSelectTimeAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickEventSelectTimeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // bindDrawable shows the on or off switch icon chosen above.
            com.selsavex.lock.widget.LockSetItemWidget.bindDrawable(this.mboundView1, viewModelDoorbellStateSwitchIcon);
            ViewBindingAdapter2.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelDoorbellStateGetValue);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            // Example: doorbell on and all day false shows slot 3 and hides slot 6; all day true
            // swaps them; doorbell off hides both.
            ViewBindingAdapter2.setVisible(this.mboundView3, viewModelIsAllDayInv);
            ViewBindingAdapter2.setVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValue);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelIsNextDayTvEndTimeContextResourcesGetStringR);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeAndroidStringWeekDay1);
        }
    }
    // Listener Stub Implementations
    public static class DoorbellDoNotDisturbSelectTimeClickListener implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, replaced in each binding pass that has a non-null
         * handler.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbClickHandler value;
        public DoorbellDoNotDisturbSelectTimeClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener that setValue returned for a non-null handler, so
            // value is set here.
            this.value.showTimePicker(arg0) ;
        }
    }
    public static class DoorbellDoNotDisturbChangeStateClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbClickHandler value;
        public DoorbellDoNotDisturbChangeStateClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the switch row click, with the clicked view, to the handler's
            // onSwitchClick.
            this.value.onSwitchClick(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
