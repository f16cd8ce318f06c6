/*
 * Binds the period-password success layout in both directions: addResultTips fills a message
 * TextView, the current password bean's nickName fills an EditText, and an inverse listener writes
 * edits in that EditText back into the bean. The title-bar back action and the finish button are
 * two ClickCallbacks, with source ids 1 and 2, that both lead to _internalCallbackOnClick. Setters
 * and LiveData observers only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * the bits and refreshes just the matching views. The full-invalidate bit 0x10, set by the
 * constructor's invalidateAll, also attaches every listener once.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.InputBindingAdapter;

public class TempPwdPeriodOpSuccessFragmentBindingImpl extends TempPwdPeriodOpSuccessFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayout2 and textView2 have ids but no expressions; they take slots 5 and 6 of the
        // seven that mapBindings fills.
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.textView2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The nickname field, the only two-way bound view in this layout.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPwdData.nickName
            //         is viewModel.currentPwdData.setNickName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
            // viewModel.currentPwdData
            androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = null;
            // viewModel.currentPwdData.getValue()
            com.selsavex.lock.bean.PeriodPwdBean viewModelCurrentPwdDataGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPwdData != null
            boolean viewModelCurrentPwdDataJavaLangObjectNull = false;
            // viewModel.currentPwdData.getValue() != null
            boolean viewModelCurrentPwdDataGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Goes through getCurrentPwdData(), the same accessor executeBindings uses, so
                // both directions reach the same LiveData.
                viewModelCurrentPwdData = viewModel.getCurrentPwdData();

                viewModelCurrentPwdDataJavaLangObjectNull = (viewModelCurrentPwdData) != (null);
                if (viewModelCurrentPwdDataJavaLangObjectNull) {


                    viewModelCurrentPwdDataGetValue = viewModelCurrentPwdData.getValue();

                    viewModelCurrentPwdDataGetValueJavaLangObjectNull = (viewModelCurrentPwdDataGetValue) != (null);
                    if (viewModelCurrentPwdDataGetValueJavaLangObjectNull) {




                        viewModelCurrentPwdDataGetValue.setNickName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * mCallback66 (id 1) goes to the title bar's back action and mCallback67 (id 2) to the finish
     * button; both are created once and reused.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public TempPwdPeriodOpSuccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, title bar, message text, EditText, finish button,
        // linearLayout2 and textView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TempPwdPeriodOpSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched LiveData fields: currentPwdData at local id 0 and
        // addResultTips at local id 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            );
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new ClickCallback(this, 2);
        mCallback66 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone appears in every mask executeBindings tests (0x1b, 0x19, 0x1a and
                // 0x10), so assigning it replaces earlier bits and still refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPSuccessFragment.OPSuccessClickHandler) variable);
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
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPSuccessFragment.OPSuccessClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Only bit 0x4 is set here, and no refresh branch tests it: 0x4 & 0x1b is 0. A new
            // handler therefore changes no views and takes effect when a click reads mClickEvent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.temppwd.PeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads both LiveData fields
            // and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids follow the updateLiveDataRegistration calls in executeBindings, 0 for
                // currentPwdData and 1 for addResultTips; returning true schedules a rebind.
                return onChangeViewModelCurrentPwdData((androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddResultTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPwdData(androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> ViewModelCurrentPwdData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A new bean value sets 0x1, which only the 0x19 branch tests, so only the
                    // nickname text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddResultTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddResultTips, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock; bits a setter sets during this pass start another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentPwdDataGetValueNickName = null;
        com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.selsavex.lock.bean.PeriodPwdBean> viewModelCurrentPwdData = null;
        com.selsavex.lock.bean.PeriodPwdBean viewModelCurrentPwdDataGetValue = null;
        java.lang.String viewModelAddResultTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddResultTips = null;

        // 0x1b covers every bit except clickEvent's 0x4, so a handler-only change skips all
        // LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPwdData
                        viewModelCurrentPwdData = viewModel.getCurrentPwdData();
                    }
                    // Called even with null so a replaced or cleared view model stops the observer
                    // on the previous LiveData.
                    updateLiveDataRegistration(0, viewModelCurrentPwdData);


                    if (viewModelCurrentPwdData != null) {
                        // read viewModel.currentPwdData.getValue()
                        viewModelCurrentPwdDataGetValue = viewModelCurrentPwdData.getValue();
                    }


                    if (viewModelCurrentPwdDataGetValue != null) {
                        // read viewModel.currentPwdData.getValue().nickName
                        viewModelCurrentPwdDataGetValueNickName = viewModelCurrentPwdDataGetValue.getNickName();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addResultTips
                        viewModelAddResultTips = viewModel.addResultTips;
                    }
                    updateLiveDataRegistration(1, viewModelAddResultTips);


                    if (viewModelAddResultTips != null) {
                        // read viewModel.addResultTips.getValue()
                        viewModelAddResultTipsGetValue = viewModelAddResultTips.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.finish.setOnClickListener(mCallback67);
            // The button binding, text watcher and both click listeners are set only on a full
            // invalidate, since their arguments never change.
            InputBindingAdapter.bindButton(this.mboundView3, 1, this.finish);
            // The last argument is the inverse listener, so every text change in the EditText runs
            // it and writes the nickname back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.titleBar.setTitleBackOnClick(mCallback66);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAddResultTipsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged, so a rebind with the same nickname neither resets the cursor nor fires
            // the text watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentPwdDataGetValueNickName);
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPSuccessFragment.OPSuccessClickHandler clickEvent = null;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPSuccessFragment.OPSuccessClickHandler clickEvent_1 = null;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull_1 = false;

        // Source id 1 is the title-bar callback and 2 the finish-button callback. Both branches
        // read mClickEvent at click time and call onConfirm when it is non-null; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                clickEvent = mClickEvent;
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onConfirm();
                }
                break;
            }
            case 2: {
                // clickEvent

                clickEvent_1 = mClickEvent;
                // clickEvent != null
                clickEventJavaLangObjectNull_1 = (clickEvent_1) != (null);
                if (clickEventJavaLangObjectNull_1) {



                    clickEvent_1.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPwdData
        flag 1 (0x2L): viewModel.addResultTips
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
