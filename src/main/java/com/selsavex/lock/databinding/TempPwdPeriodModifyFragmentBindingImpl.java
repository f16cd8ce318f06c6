/*
 * Binds the period or timeliness password edit screen. It reads a PeriodViewModel's current
 * password bean and timeless-mode flag, then pushes formatted name, number, dates, times,
 * visibilities, the title and the modify button's enabled state into the layout's views. Setters
 * and LiveData changes each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and recomputes only the groups whose bits are set. Row clicks go
 * through seven ClickCallback instances to _internalCallbackOnClick, which passes the current bean
 * to the click handler only when both a handler and a view model are set.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdAddFragment;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so the seven row callbacks created in the constructor arrive
 * in _internalCallbackOnClick with their source id.
 */
public class TempPwdPeriodModifyFragmentBindingImpl extends TempPwdPeriodModifyFragmentBinding implements ClickCallback.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed at fixed
        // slots 23, 24 and 25 of the bindings array. The private constructor casts those slots to
        // the scroll view and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.textView, 24);
        sViewsWithIds.put(R.id.pwd_name, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view stored at slot N of the bindings array. These views are
     * driven by expressions in executeBindings but stay private to this class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click callbacks for the tappable rows. Each wraps a source id from 1 to 7 and is attached
     * only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback51;
    // listeners
    private ModifyClickListener mClickEventModifyAndroidViewViewOnClickListener;
    /**
     * Created on the first binding pass that has a click handler and reused afterwards; setValue
     * swaps the handler it forwards to.
     */
    private DeleteClickListener mClickEventDeleteAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 26-slot array (indices 0 to 25) with the tagged views and
     * the id-mapped views, and the private constructor wires the fields from that array.
     */
    public TempPwdPeriodModifyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TempPwdPeriodModifyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields. Slot 0 is the currentPwdData LiveData
        // and slot 1 is isTimelessMode, matching the ids used in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            );
        // Once a view located through its binding tag has been captured into a field, its tag is
        // cleared.
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.modify.setTag(null);
        this.titleBar.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback49 = new unnamed.ClickCallback(this, 3);
        // Source ids match the rows wired in executeBindings: 1 on mboundView2, 2 on mboundView6,
        // 3 on mboundView8, 4 on mboundView10, 5 on mboundView13, 6 on mboundView17 and 7 on
        // mboundView19.
        mCallback47 = new unnamed.ClickCallback(this, 1);
        mCallback52 = new unnamed.ClickCallback(this, 6);
        mCallback50 = new unnamed.ClickCallback(this, 4);
        mCallback48 = new unnamed.ClickCallback(this, 2);
        mCallback53 = new unnamed.ClickCallback(this, 7);
        mCallback51 = new unnamed.ClickCallback(this, 5);
        // Schedules the first full binding pass; bit 0x10 drives every group in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every group. Each
                // mask tested in executeBindings (0x14, 0x19, 0x1a, 0x1b and 0x10) contains that
                // bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits left by setters between passes, means the views are out
            // of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 78 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // is not handled and is reported by returning false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdModifyFragment.ModifyClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.temppwd.PeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdModifyFragment.ModifyClickHandler ClickEvent) {
        // Bit 0x4 limits the next pass to re-attaching the modify and cancel listeners. Row
        // callbacks read mClickEvent at click time, so they need no rebind.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.temppwd.PeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both LiveData sources from the new model and
            // re-register their observers, so a replaced model stops driving the views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPwdData((androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTimelessMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPwdData(androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> ViewModelCurrentPwdData, int fieldId) {
        // fieldId 0 is the whole-value change reported when the observed LiveData emits, so any
        // new bean marks the bean-driven views with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimelessMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTimelessMode, int fieldId) {
        // Bit 0x2 reaches only the placeholder text group, through mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so flags set while views are being updated
            // schedule a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and these defaults reach the views whenever a source
        // is missing. For example, with a model but no bean, num shows "0", start and end time 0
        // are formatted, and isTimeliness false picks the period title and the non-timeliness
        // rows.
        java.lang.String viewModelFormatDateViewModelCurrentPwdDataStartTime = null;
        java.lang.String viewModelFormatTimeViewModelCurrentPwdDataEndTime = null;
        java.lang.String viewModelFormatWeekViewModelCurrentPwdDataItems = null;
        boolean viewModelIsTimelessModeBoolean = false;
        java.lang.String viewModelFormatTimeViewModelCurrentPwdDataStartTime = null;
        com.selsavex.lock.bean.PeriodPwdBean viewModelCurrentPwdDataValue = null;
        java.lang.String viewModelCurrentPwdDataValueNickName = null;
        java.util.ArrayList<java.lang.Integer> viewModelCurrentPwdDataValueItems = null;
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdModifyFragment.ModifyClickHandler clickEvent = mClickEvent;
        java.lang.String viewModelEffectTimePlaceholderTextView3 = null;
        androidx.lifecycle.LiveData viewModelIsTimelessMode = null;
        java.lang.String viewModelCurrentPwdDataValueNumToString = null;
        long viewModelCurrentPwdDataValueEndTime = 0;
        long viewModelCurrentPwdDataValueStartTime = 0;
        java.lang.String viewModelFormatDateViewModelCurrentPwdDataEndTime = null;
        int viewModelCurrentPwdDataValueNum = 0;
        boolean viewModelCurrentPwdDataValueIsTimeliness = false;
        boolean viewModelCurrentPwdDataValueIsTimelessBoolean = false;
        boolean viewModelHasModify = false;
        androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = null;
        com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
        DeleteClickListener mClickEventDeleteAndroidViewViewOnClickListenerValue = null;
        ModifyClickListener mClickEventModifyAndroidViewViewOnClickListenerValue = null;
        java.lang.String timelessTitle = null;


        // Example: setClickEvent alone leaves 0x4. Since 0x4 & 0x14 is non-zero and 0x4 & 0x1b is
        // zero, only the listeners are refreshed. With a null handler the Value locals stay null,
        // and the buttons' listeners are set to null below.
        if ((dirtyFlags & 0x14L) != 0 && clickEvent != null) {
            if (mClickEventDeleteAndroidViewViewOnClickListener == null) {
                mClickEventDeleteAndroidViewViewOnClickListener = new DeleteClickListener();
            }
            // setValue returns the stub itself for a non-null handler.
            mClickEventDeleteAndroidViewViewOnClickListenerValue = mClickEventDeleteAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventModifyAndroidViewViewOnClickListener == null) {
                mClickEventModifyAndroidViewViewOnClickListener = new ModifyClickListener();
            }
            mClickEventModifyAndroidViewViewOnClickListenerValue = mClickEventModifyAndroidViewViewOnClickListener.setValue(clickEvent);
        }
        // 0x1b covers bean change, timeless-mode change, model change and full rebind. Example: a
        // timeless-mode change (0x2) fails the 0x19 test and runs only the 0x1a block.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if(viewModel != null) {
                    // read ViewModel.currentPwdData
                    viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                }
                // Registering slot 0 observes the LiveData, so its updates arrive at
                // onFieldChange. A null value drops any earlier observer in that slot.
                updateLiveDataRegistration(0, viewModelCurrentPwdData);


                if (viewModelCurrentPwdData != null) {
                        // read ViewModel.currentPwdData.getValue()
                        viewModelCurrentPwdDataValue = viewModelCurrentPwdData.getValue();
                }

                if (viewModelCurrentPwdDataValue != null) {
                        // read ViewModel.currentPwdData.getValue().getStartTime()
                        viewModelCurrentPwdDataValueStartTime = viewModelCurrentPwdDataValue.getStartTime();
                        // read ViewModel.currentPwdData.getValue().getNum()
                        viewModelCurrentPwdDataValueNum = viewModelCurrentPwdDataValue.getNum();
                        // read ViewModel.currentPwdData.getValue().isTimeliness()
                        viewModelCurrentPwdDataValueIsTimeliness = viewModelCurrentPwdDataValue.isTimeliness();
                        // read ViewModel.currentPwdData.getValue().getItems()
                        viewModelCurrentPwdDataValueItems = viewModelCurrentPwdDataValue.getItems();
                        // read ViewModel.currentPwdData.getValue().getNickName()
                        viewModelCurrentPwdDataValueNickName = viewModelCurrentPwdDataValue.getNickName();
                        // read ViewModel.currentPwdData.getValue().getEndTime()
                        viewModelCurrentPwdDataValueEndTime = viewModelCurrentPwdDataValue.getEndTime();
                }
                // Bits 0x40 and 0x20 are set only in the local copy, to mark which title branch
                // applies.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCurrentPwdDataValueIsTimeliness) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read ViewModel.hasModify(ViewModel.currentPwdData.getValue())
                if(viewModel != null) {
                    // hasModify receives the bean, which may be null, and its result becomes the
                    // modify button's enabled state.
                    viewModelHasModify = viewModel.hasModify(viewModelCurrentPwdDataValue);
                }

                // Start and end times are each formatted twice, once as a date and once as a time,
                // for separate views.
                if(viewModel != null) {
                    // read ViewModel.formatTime(ViewModel.currentPwdData.getValue().getStartTime())
                    viewModelFormatTimeViewModelCurrentPwdDataStartTime = viewModel.formatTime(viewModelCurrentPwdDataValueStartTime);
                    // read ViewModel.formatDate(ViewModel.currentPwdData.getValue().getStartTime())
                    viewModelFormatDateViewModelCurrentPwdDataStartTime = viewModel.formatDate(viewModelCurrentPwdDataValueStartTime);
                    // read ViewModel.formatWeek(ViewModel.currentPwdData.getValue().getItems())
                    viewModelFormatWeekViewModelCurrentPwdDataItems = viewModel.formatWeek(viewModelCurrentPwdDataValueItems);
                    // read ViewModel.formatDate(ViewModel.currentPwdData.getValue().getEndTime())
                    viewModelFormatDateViewModelCurrentPwdDataEndTime = viewModel.formatDate(viewModelCurrentPwdDataValueEndTime);
                    // read ViewModel.formatTime(ViewModel.currentPwdData.getValue().getEndTime())
                    viewModelFormatTimeViewModelCurrentPwdDataEndTime = viewModel.formatTime(viewModelCurrentPwdDataValueEndTime);
                }

                // read String.valueOf(ViewModel.currentPwdData.getValue().getNum())
                viewModelCurrentPwdDataValueNumToString = java.lang.String.valueOf(viewModelCurrentPwdDataValueNum);
                // read !ViewModel.currentPwdData.getValue().isTimeliness()
                viewModelCurrentPwdDataValueIsTimelessBoolean = !viewModelCurrentPwdDataValueIsTimeliness;

                // read ViewModel.currentPwdData.getValue().isTimeliness() ? @string/timeliness_pwd_modify : @string/period_pwd_modify
                timelessTitle = ((viewModelCurrentPwdDataValueIsTimeliness) ? (titleBar.getResources().getString(R.string.timeliness_pwd_modify)) : (titleBar.getResources().getString(R.string.period_pwd_modify)));
            }

            // Runs for a timeless-mode change, a model change or a full rebind, independently of
            // the bean block above.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isTimelessMode
                    viewModelIsTimelessMode = viewModel.isTimelessMode;
                }
                // Slot 1 observation; changes to this LiveData set bit 0x2 through onFieldChange.
                updateLiveDataRegistration(1, viewModelIsTimelessMode);

                // read ViewModel.isTimelessMode.getValue()
                viewModelIsTimelessModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimelessMode != null ? (java.lang.Boolean) viewModelIsTimelessMode.getValue() : null);
                // safeUnbox turns a null model, null LiveData or unset value into false, so
                // mboundView5 then gets the period_pwd_select_effect_time text.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsTimelessModeBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read ViewModel.isTimelessMode.getValue() ? @string/select_effective_time : @string/period_pwd_select_effect_time
                viewModelEffectTimePlaceholderTextView3 = ((viewModelIsTimelessModeBoolean) ? (mboundView5.getResources().getString(R.string.select_effective_time)) : (mboundView5.getResources().getString(R.string.period_pwd_select_effect_time)));
            }
        }
        // The cancel button's listener runs the handler's delete, and the modify button's listener
        // runs onSaveClick.
        if ((dirtyFlags & 0x14L) != 0) {
            this.cancel.setOnClickListener(mClickEventDeleteAndroidViewViewOnClickListenerValue);
            this.modify.setOnClickListener(mClickEventModifyAndroidViewViewOnClickListenerValue);
        }
        // mboundView6, 15 and 16 receive isTimeliness as their visibility flag, while
        // mboundView10, 12 and 13 receive its negation, so the two groups always switch in
        // opposite directions. mboundView11 and mboundView20 both show the formatted end time.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView10, viewModelCurrentPwdDataValueIsTimelessBoolean);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelFormatTimeViewModelCurrentPwdDataEndTime);
            ViewBindingAdapter2.setVisible(this.mboundView12, viewModelCurrentPwdDataValueIsTimelessBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView13, viewModelCurrentPwdDataValueIsTimelessBoolean);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelFormatWeekViewModelCurrentPwdDataItems);
            ViewBindingAdapter2.setVisible(this.mboundView15, viewModelCurrentPwdDataValueIsTimeliness);
            ViewBindingAdapter2.setVisible(this.mboundView16, viewModelCurrentPwdDataValueIsTimeliness);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelFormatDateViewModelCurrentPwdDataEndTime);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelFormatTimeViewModelCurrentPwdDataEndTime);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentPwdDataValueNickName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentPwdDataValueNumToString);
            ViewBindingAdapter2.setVisible(this.mboundView6, viewModelCurrentPwdDataValueIsTimeliness);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelFormatDateViewModelCurrentPwdDataStartTime);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelFormatTimeViewModelCurrentPwdDataStartTime);
            // The modify button stays disabled without a view model, because viewModelHasModify
            // then keeps its default of false.
            this.modify.setEnabled(viewModelHasModify);
            this.titleBar.setTitleText(timelessTitle);
        }
        // Row callbacks never change after construction, so they are attached only on a full
        // rebind (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView10.setOnClickListener(mCallback50);
            this.mboundView13.setOnClickListener(mCallback51);
            this.mboundView17.setOnClickListener(mCallback52);
            this.mboundView19.setOnClickListener(mCallback53);
            this.mboundView2.setOnClickListener(mCallback47);
            this.mboundView6.setOnClickListener(mCallback48);
            this.mboundView8.setOnClickListener(mCallback49);
        }
        // mboundView5 gets the placeholder chosen from isTimelessMode.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelEffectTimePlaceholderTextView3);
        }
    }
    // Listener Stub Implementations
    public static class ModifyClickListener implements android.view.View.OnClickListener{
        /**
         * The handler currently forwarded to; it is replaced on each listener refresh.
         */
        private com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdModifyFragment.ModifyClickHandler value;
        /**
         * Returns null for a null handler, so the button gets no listener rather than one holding
         * a null handler.
         */
        public ModifyClickListener setValue(com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdModifyFragment.ModifyClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the modify button's click to the handler's onSaveClick.
            this.value.onSaveClick(arg0);
        }
    }
    /**
     * Follows the same pattern as ModifyClickListener but forwards to delete; it is attached to
     * the cancel button.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdModifyFragment.ModifyClickHandler value;
        public DeleteClickListener setValue(com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdModifyFragment.ModifyClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0);
        }
    }
    /**
     * Dispatches the seven row callbacks by source id. Each case copies mClickEvent and mViewModel
     * into locals first, and does nothing unless both are set and the LiveData exists. It then
     * passes the LiveData's current value, which may be null, to the handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdModifyFragment.ModifyClickHandler clickEvent = mClickEvent;
                com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
                if (clickEvent != null && viewModel != null) {
                    // read ViewModel.currentPwdData
                    androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onNicknameClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            case 2: {
                // Cases 2, 3, 4, 6 and 7 hold the handler through the
                // PeriodPwdAddFragment.PeriodPwdClickHandler type. The ModifyClickHandler stored
                // in mClickEvent must therefore be assignable to that type for these assignments
                // to compile.
                PeriodPwdAddFragment.PeriodPwdClickHandler clickEvent = mClickEvent;
                com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
                if (clickEvent != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onStartDateClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            case 3: {
                PeriodPwdAddFragment.PeriodPwdClickHandler clickEvent = mClickEvent;
                com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
                if (clickEvent != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onStartTimeClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            case 4: {
                PeriodPwdAddFragment.PeriodPwdClickHandler clickEvent = mClickEvent;
                com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
                if (clickEvent != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onEndTimeClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            case 5: {
                com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdModifyFragment.ModifyClickHandler clickEvent = mClickEvent;
                com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
                if (clickEvent != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onRepeatClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            case 6: {
                PeriodPwdAddFragment.PeriodPwdClickHandler clickEvent = mClickEvent;
                com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
                if (clickEvent != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onEndDateClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            case 7: {
                PeriodPwdAddFragment.PeriodPwdClickHandler clickEvent = mClickEvent;
                com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
                if (clickEvent != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onEndTimeClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * the first pass. Every read and write of this field is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
