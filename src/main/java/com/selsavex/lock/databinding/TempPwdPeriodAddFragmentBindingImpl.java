/*
 * Connects a layout for adding a period or timeless password to a PeriodViewModel and a
 * PeriodPwdAddFragment.PeriodPwdClickHandler. Setters and LiveData observers record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * and pushes only the affected values into the views. Bit 0x1 marks the currentPwdData LiveData,
 * 0x2 isTimelessMode, 0x4 the click handler, 0x8 the view model and 0x10 a full refresh. Edits in
 * editText flow back into the current bean's pwd, and clicks on the date, time, repeat and
 * random-password views reach _internalCallbackOnClick by number.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ViewBindingAdapter2;

/**
 * Implements unnamed.ClickCallback.Listener so the seven ClickCallback objects built in the
 * constructor can hand their clicks back here together with the number each was built with.
 */
public class TempPwdPeriodAddFragmentBindingImpl extends TempPwdPeriodAddFragmentBinding implements unnamed.ClickCallback.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.textView to slot 21 of the array filled by mapBindings, which is why
        // bindings[21] is the TextView handed to the base constructor.
        sViewsWithIds.put(R.id.textView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are views that are not fields of the base class, each taken from the bindings array by
     * its slot number; for example mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Each callback is built once in the constructor with a number from 1 to 7 and attached to its
     * view in the 0x10 pass of executeBindings. They read mViewModel and mClickEvent only when
     * clicked, so they never need rebuilding when those variables change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // listeners
    private ClickEventListener mClickEventAddAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editText's text changes, through the watcher installed in the 0x10 pass. It
        // copies the text into the pwd field of the bean currently held by currentPwdData, and
        // does nothing if the view model, the LiveData or its value is null. The bean is changed
        // in place and no dirty flag is set here, so this method does not by itself schedule a
        // rebind.
        @Override
        public void onChange() {
            // Inverse of ViewModel.currentPwdData.pwd
            //         is viewModel.getCurrentPwdData().getValue().setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel
            com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCurrentPwdData().getValue()
            com.selsavex.lock.bean.PeriodPwdBean viewModelCurrentPwdDataValue = null;
            // viewModel.getCurrentPwdData()
            androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdDataGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentPwdDataGetValue = viewModel.getCurrentPwdData();

                if (viewModelCurrentPwdDataGetValue != null) {

                    viewModelCurrentPwdDataValue = viewModelCurrentPwdDataGetValue.getValue();


                    if (viewModelCurrentPwdDataValue != null) {
                        // read viewModel.getCurrentPwdData().getValue().setPwd(java.lang.String)
                        viewModelCurrentPwdDataValue.setPwd(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects the layout's 22 views into an array indexed by slot, which the private
     * constructor unpacks into fields.
     */
    public TempPwdPeriodAddFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TempPwdPeriodAddFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData slots, 0 and 1,
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            );
        // Clears the tag on each bound view once mapping is done, so the tags the layout used for
        // binding are not left on the views.
        this.addPwd.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView4.setTag(null);
        this.titleBar.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback118 = new unnamed.ClickCallback(this, 4);
        // The numbers are the sourceId values _internalCallbackOnClick switches on: 1 random
        // password, 2 start date, 3 start time, 4 and 7 end time, 5 repeat, 6 end date.
        mCallback116 = new unnamed.ClickCallback(this, 2);
        mCallback120 = new unnamed.ClickCallback(this, 6);
        mCallback117 = new unnamed.ClickCallback(this, 3);
        mCallback115 = new unnamed.ClickCallback(this, 1);
        mCallback121 = new unnamed.ClickCallback(this, 7);
        mCallback119 = new unnamed.ClickCallback(this, 5);
        // Schedules the first full binding pass; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, because every mask tested in executeBindings includes 0x10, so
     * this single bit redoes all bindings: 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x14 are all
     * non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True whenever any change bit is waiting for executeBindings, which resets the flags to zero
     * at its start.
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
     * Routes a variable by id: 20 sets the click handler and 78 the view model, the same ids those
     * setters pass to notifyPropertyChanged. Any other id changes nothing and returns false. The
     * value is cast without a check, so an object of the wrong type for 20 or 78 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdAddFragment.PeriodPwdClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.temppwd.PeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before marking 0x4, so the next executeBindings rebuilds addPwd's
     * listener from it. The numbered callbacks on the other views read mClickEvent at click time
     * and are not affected by this bit.
     */
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdAddFragment.PeriodPwdClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which is part of both the 0x19 and 0x1a masks. A new view model therefore
     * refreshes the pwd data, the formatted times and the timeless-mode parts, and moves both
     * LiveData observations to the new model's objects.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.temppwd.PeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, 0 for currentPwdData and 1 for isTimelessMode. Returning true
     * asks for a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCurrentPwdData((androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean>) object, fieldId);
        case 1 :
            return onChangeViewModelIsTimelessMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPwdData(androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> ViewModelCurrentPwdData, int fieldId) {
        // Only a change reported with fieldId 0 marks 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimelessMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTimelessMode, int fieldId) {
        // Same rule as for currentPwdData, but it sets 0x2, so only the timeless-mode part of
        // executeBindings reruns.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that arrives while views are being
     * updated sets fresh bits and causes another pass instead of being lost. Each block below runs
     * only when one of its bits is in the local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and those defaults are what the views receive when the
        // view model or the bean is absent. For example, with no view model addPwd is disabled and
        // every bound text view is set to null.
        java.lang.String viewModelFormatTimeStartTime = null;
        androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = null;
        java.lang.String viewModelCurrentPwdDataPwd = null;
        java.lang.String viewModelFormatDateStartTime = null;
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdAddFragment.PeriodPwdClickHandler clickEvent = mClickEvent;
        java.lang.String viewModelIsTimelessModeGetBooleanTitleBarAndroidStringPeriodPwdAndroidString = null;
        boolean viewModelHasInput = false;
        java.lang.String viewModelFormatTimeEndTime = null;
        com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
        com.selsavex.lock.bean.PeriodPwdBean viewModelCurrentPwdDataValue = null;
        java.lang.String viewModelFormatWeekItems = null;
        java.lang.String viewModelFormatDateEndTime = null;
        java.util.ArrayList<java.lang.Integer> viewModelCurrentPwdDataItems = null;
        long viewModelCurrentPwdDataStartTime = 0;
        long viewModelCurrentPwdDataEndTime = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTimelessMode = null;
        java.lang.Boolean viewModelIsTimelessModeGetDirtyFlag = null;
        ClickEventListener clickEventAddAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValue = false;
        boolean isTimelessModeScopeSoManyMeaninglessNames = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValueReversed = null;


        // 0x19 is 0x10 | 0x8 | 0x1: a full refresh, a new view model or a new currentPwdData
        // value.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPwdData
                    viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                }
                // Called even with null, so the observation in slot 0 follows whichever LiveData
                // the current view model exposes, or is dropped when there is none.
                updateLiveDataRegistration(0, viewModelCurrentPwdData);


                if (viewModelCurrentPwdData != null) {
                    // read viewModel.currentPwdData.getValue()
                    viewModelCurrentPwdDataValue = viewModelCurrentPwdData.getValue();
                }


                // With a null bean, start and end stay 0 and pwd and items stay null.
                if (viewModelCurrentPwdDataValue != null) {
                    // read viewModel.currentPwdData.startTime
                    viewModelCurrentPwdDataStartTime = viewModelCurrentPwdDataValue.getStartTime();
                    // read viewModel.currentPwdData.items
                    viewModelCurrentPwdDataItems = viewModelCurrentPwdDataValue.getItems();
                    // read viewModel.currentPwdData.pwd
                    viewModelCurrentPwdDataPwd = viewModelCurrentPwdDataValue.getPwd();
                    // read viewModel.currentPwdData.endTime
                    viewModelCurrentPwdDataEndTime = viewModelCurrentPwdDataValue.getEndTime();
                }

                // hasInput is asked even when the bean is null, and its result alone decides
                // whether addPwd is enabled.
                if (viewModel != null) {
                    // read viewModel.hasInput(viewModel.currentPwdData.getValue())
                    viewModelHasInput = viewModel.hasInput(viewModelCurrentPwdDataValue);
                }



                // With a view model but no bean, formatTime and formatDate receive 0 and
                // formatWeek receives null.
                if (viewModel != null) {
                    // read viewModel.formatTime(viewModel.currentPwdData.startTime)
                    viewModelFormatTimeStartTime = viewModel.formatTime(viewModelCurrentPwdDataStartTime);
                    // read viewModel.formatDate(viewModel.currentPwdData.startTime)
                    viewModelFormatDateStartTime = viewModel.formatDate(viewModelCurrentPwdDataStartTime);
                    // read viewModel.formatWeek(viewModel.currentPwdData.items)
                    viewModelFormatWeekItems = viewModel.formatWeek(viewModelCurrentPwdDataItems);
                    // read viewModel.formatDate(viewModel.currentPwdData.endTime)
                    viewModelFormatDateEndTime = viewModel.formatDate(viewModelCurrentPwdDataEndTime);
                    // read viewModel.formatTime(viewModel.currentPwdData.endTime)
                    viewModelFormatTimeEndTime = viewModel.formatTime(viewModelCurrentPwdDataEndTime);
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2: a full refresh, a new view model or a new isTimelessMode
        // value.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTimelessMode
                    viewModelIsTimelessMode = viewModel.isTimelessMode;
                }
                // Called even with null, so the observation in slot 1 follows the current view
                // model's isTimelessMode or is dropped.
                updateLiveDataRegistration(1, viewModelIsTimelessMode);


                if (viewModelIsTimelessMode != null) {
                    // read viewModel.isTimelessMode.getValue()
                    viewModelIsTimelessModeGetDirtyFlag = viewModelIsTimelessMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelessMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimelessModeGetDirtyFlag);
            // Records in the local copy which branch the timeless value chose: 0x40 and 0x100 for
            // true, 0x20 and 0x80 for false. A null Boolean counts as false because safeUnbox maps
            // null to false, so an unset flag picks the period strings and visibility.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelessMode.getValue())
            isTimelessModeScopeSoManyMeaninglessNames = !androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValue;


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelessMode.getValue()) ? titleBar.getResources().getString(R.string.timeliness_pwd) : titleBar.getResources().getString(R.string.period_pwd)
                viewModelIsTimelessModeGetBooleanTitleBarAndroidStringPeriodPwdAndroidString = ((androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValue) ? (titleBar.getResources().getString(R.string.timeliness_pwd)) : (titleBar.getResources().getString(R.string.period_pwd)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelessMode.getValue()) ? mboundView4.getResources().getString(R.string.select_effective_time) : mboundView4.getResources().getString(R.string.period_pwd_select_effect_time)
                androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValueReversed = ((androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValue) ? (mboundView4.getResources().getString(R.string.select_effective_time)) : (mboundView4.getResources().getString(R.string.period_pwd_select_effect_time)));
        }
        // 0x14 is 0x10 | 0x4: a full refresh or a new click handler. One ClickEventListener object
        // is reused and only its handler is swapped; with no handler the local listener stays
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
                if(clickEvent != null) {
                    // read clickEvent::add
                    if (mClickEventAddAndroidViewViewOnClickListener == null) {
                        mClickEventAddAndroidViewViewOnClickListener = new ClickEventListener();
                    }
                    clickEventAddAndroidViewViewOnClickListener = mClickEventAddAndroidViewViewOnClickListener.withClickEvent(clickEvent);
                }
        }
        // Pushes the pwd data. mboundView10 and mboundView19 both get the end time text,
        // mboundView17 the end date, mboundView6 and mboundView8 the start date and time, and
        // mboundView13 the weekday text.
        if ((dirtyFlags & 0x19L) != 0) {

            this.addPwd.setEnabled(viewModelHasInput);
            // TextViewBindingAdapter.setText leaves editText alone when the text is unchanged, so
            // writing back the pwd that the inverse listener just stored does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelCurrentPwdDataPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFormatTimeEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelFormatWeekItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelFormatDateEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelFormatTimeEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFormatDateStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFormatTimeStartTime);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null listener here removes any earlier handler from addPwd.
            this.addPwd.setOnClickListener(clickEventAddAndroidViewViewOnClickListener);
        }
        // 0x10 comes only from invalidateAll and the initial all-ones value. The watcher and the
        // numbered callbacks depend on no variable, so they are attached once per full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is installed; the three null arguments leave the before,
            // on and after text callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            // mboundView12 reports 5 (repeat), mboundView16 6 (end date), mboundView18 7 (end
            // time), mboundView5 2 (start date), mboundView7 3 (start time), mboundView9 4 (end
            // time) and textView4 1 (random password).
            this.mboundView12.setOnClickListener(mCallback119);
            this.mboundView16.setOnClickListener(mCallback120);
            this.mboundView18.setOnClickListener(mCallback121);
            this.mboundView5.setOnClickListener(mCallback116);
            this.mboundView7.setOnClickListener(mCallback117);
            this.mboundView9.setOnClickListener(mCallback118);
            this.textView4.setOnClickListener(mCallback115);
        }
        // In timeless mode, setVisible gets true for mboundView14, mboundView15 and mboundView5
        // and false for mboundView11, mboundView12 and mboundView9; otherwise it is the reverse.
        // mboundView4 and the title bar get the strings picked earlier from the same flag.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView11, isTimelessModeScopeSoManyMeaninglessNames);
            ViewBindingAdapter2.setVisible(this.mboundView12, isTimelessModeScopeSoManyMeaninglessNames);
            ViewBindingAdapter2.setVisible(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValue);
            ViewBindingAdapter2.setVisible(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValueReversed);
            ViewBindingAdapter2.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxIsTimelessModeGetValue);
            ViewBindingAdapter2.setVisible(this.mboundView9, isTimelessModeScopeSoManyMeaninglessNames);
            this.titleBar.setTitleText(viewModelIsTimelessModeGetBooleanTitleBarAndroidStringPeriodPwdAndroidString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdAddFragment.PeriodPwdClickHandler clickEvent = mClickEvent;
        // viewModel
        com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;



        // Each case reads mViewModel and mClickEvent afresh at click time. Cases 2 to 7 do nothing
        // unless both exist and currentPwdData is non-null, and then pass its current value, which
        // may itself be null, to the handler.
        switch(sourceId) {
            // Source 4 comes from mboundView9 and, like source 7 from mboundView18, calls
            // onEndTimeClick.
            case 4: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // clickEvent
                clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCurrentPwdData()
                androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = null;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((clickEventJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onEndTimeClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            // Source 2 comes from mboundView5.
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // clickEvent
                clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCurrentPwdData()
                androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = null;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((clickEventJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onStartDateClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            // Source 6 comes from mboundView16.
            case 6: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // clickEvent
                clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCurrentPwdData()
                androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = null;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((clickEventJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onEndDateClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            // Source 3 comes from mboundView7.
            case 3: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // clickEvent
                clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCurrentPwdData()
                androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = null;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((clickEventJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onStartTimeClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            // Source 7 comes from mboundView18.
            case 7: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // clickEvent
                clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCurrentPwdData()
                androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = null;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((clickEventJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onEndTimeClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            // Source 5 comes from mboundView12.
            case 5: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // clickEvent
                clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCurrentPwdData()
                androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = null;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((clickEventJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    if (viewModelCurrentPwdData != null) {
                        clickEvent.onRepeatClick(viewModelCurrentPwdData.getValue());
                    }
                }
                break;
            }
            // Source 1 comes from textView4 and needs only the view model; the click handler is
            // not consulted.
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.makeRandomPassword();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class ClickEventListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler for addPwd's clicks; withClickEvent swaps it in place so
         * executeBindings can reuse one listener object across handler changes.
         */
        private com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdAddFragment.PeriodPwdClickHandler value;
        /**
         * Returns null for a null handler, so addPwd ends up with no listener rather than one that
         * holds null.
         */
        public ClickEventListener withClickEvent(com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdAddFragment.PeriodPwdClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's add method.
            this.value.add(arg0);
        }
    }
}
