/*
 * Binds the lock AM mode fragment layout to a view model and a click handler. The constructor
 * picks eight views out of the root by index. It wraps four click targets in ClickCallback objects
 * numbered 1 to 4, then calls invalidateAll to schedule a first full bind. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, re-reads only the affected LiveData values, re-registers their observers and writes
 * the results into the views; clicks come back through _internalCallbackOnClick.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so each of the four ClickCallback objects can call
 * _internalCallbackOnClick on this binding with its own source id.
 */
public class LockAmModeFragmentBindingImpl extends LockAmModeFragmentBinding implements ClickCallback.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no
     * resource-id-to-slot table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView4 and mboundView6 are the two LockSetItemWidget rows: slot 4 shows
     * auto_lock_second and opens the auto-lock time handler, slot 6 shows
     * oblique_tongue_rebound_second and opens the bolt rebound time handler.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView4;
    /**
     * mboundView5 and mboundView7 get no text here; their visibility follows supportAutoLockTime
     * and supportLatchTongueReboundTime, the same values that drive rows 4 and 6.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    /**
     * The numeric suffixes do not match the source ids: mCallback214 carries id 1, 215 carries 2,
     * 216 carries 3 and 217 carries 4, as the constructor sets them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    /**
     * mapBindings collects eight views, slots 0 to 7, from the root into the array that the
     * private constructor casts by position.
     */
    public LockAmModeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LockAmModeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observer slots 0 to 4 for the five LiveData fields
        // registered in executeBindings. Slots 1 to 3 go to the superclass fields, and the
        // LinearLayout at slot 3 is llAutoLockTime.
        super(bindingComponent, root, 5
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been taken into the array.
        this.enText.setTag(null);
        this.llAutoLockTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.zhText.setTag(null);
        // setRootTag stores this binding on the root view, which is how the binding is found again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback217 = new unnamed.ClickCallback(this, 4);
        // Each ClickCallback gets this listener and a source id, and that id selects the case in
        // _internalCallbackOnClick.
        mCallback215 = new unnamed.ClickCallback(this, 2);
        mCallback216 = new unnamed.ClickCallback(this, 3);
        mCallback214 = new unnamed.ClickCallback(this, 1);
        // This must come after the callbacks exist, because the first bind (flag 0x80) attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets 0x80 and drops any other pending bits. Every mask tested in executeBindings
        // includes 0x80 (0xdf, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0x80), so this one bit forces every
        // read and every view write.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change callbacks use to write
        // them.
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
        // 20 and 78 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false without touching state.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment.LockAmModeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x20 lies outside 0xdf and outside every view mask, so a new handler causes no view
            // update; clicks read mClickEvent when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment.LockAmModeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every value mask, from 0xc1 through 0xd0, so all five LiveData fields are
            // re-read from the new model and their observers moved to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 to 4, and it picks
        // dirty bit 1 << localFieldId; for example, slot 2 gives 0x4. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportLatchTongueReboundTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAmMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoLockSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObliqueTongueReboundSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSupportAutoLockTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportLatchTongueReboundTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportLatchTongueReboundTime, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAmMode, int fieldId) {
        // The same pattern as above with bit 0x2, which drives both check icons and
        // llAutoLockTime.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoLockSecond(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAutoLockSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObliqueTongueReboundSecond(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelObliqueTongueReboundSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportAutoLockTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportAutoLockTime, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAmMode = null;
        java.lang.Boolean viewModelSupportLatchTongueReboundTimeGetValue = null;
        java.lang.String viewModelObliqueTongueReboundSecond = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportAutoLockTime = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportLatchTongueReboundTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportAutoLockTime = null;
        java.lang.String viewModelAutoLockSecond = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportLatchTongueReboundTime = false;
        java.lang.Integer viewModelAmModeGetValue = null;
        java.lang.Boolean viewModelSupportAutoLockTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAutoLockSecond1 = null;
        boolean viewModelAmModeInt0 = false;
        boolean viewModelAmModeInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAmMode = 0;
        int viewModelAmModeInt0IconRes = 0;
        int viewModelAmModeInt1IconRes = 0;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs at the same time.
        com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment.LockAmModeFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelAutoLockSecondGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelObliqueTongueReboundSecond1 = null;
        java.lang.String viewModelObliqueTongueReboundSecondGetValue = null;

        // 0xdf covers every flag except 0x20, so only a change of click handler skips all value
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {

                // This runs on its own bit 0x1, on a new view model (0x40) or on a full rebind
                // (0x80). With a null view model, slot 0 is registered with null and safeUnbox
                // turns the missing Boolean into false.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.supportLatchTongueReboundTime
                            viewModelSupportLatchTongueReboundTime = viewModel.supportLatchTongueReboundTime;
                        }
                        // Moves the observer in slot 0 to the current LiveData, so after a view
                        // model swap the old LiveData no longer marks this binding dirty.
                        updateLiveDataRegistration(0, viewModelSupportLatchTongueReboundTime);


                        if (viewModelSupportLatchTongueReboundTime != null) {
                            // read viewModel.supportLatchTongueReboundTime.getValue()
                            viewModelSupportLatchTongueReboundTimeGetValue = viewModelSupportLatchTongueReboundTime.getValue();
                        }

                        // read ViewModel.supportLatchTongueReboundTime.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSupportLatchTongueReboundTime = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportLatchTongueReboundTimeGetValue);
                }
                // Example: a null amMode value unboxes to 0, so viewModelAmModeInt0 is true;
                // zhText gets ic_check_select, enText gets ic_check_default and llAutoLockTime is
                // passed true. A value of 1 gives the reverse icons and false, and a value such as
                // 2 gives ic_check_default on both.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amMode
                            viewModelAmMode = viewModel.amMode;
                        }
                        updateLiveDataRegistration(1, viewModelAmMode);


                        if (viewModelAmMode != null) {
                            // read viewModel.amMode.getValue()
                            viewModelAmModeGetValue = viewModelAmMode.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.amMode.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAmMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmModeGetValue);


                        // read ViewModel.amMode.getValue()==0
                        viewModelAmModeInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelAmMode) == (0);
                        // read ViewModel.amMode.getValue()==1
                        viewModelAmModeInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelAmMode) == (1);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelAmModeInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelAmModeInt1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read ViewModel.amMode.getValue()==0 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default
                        viewModelAmModeInt0IconRes = (viewModelAmModeInt0) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default);
                        // read ViewModel.amMode.getValue()==1 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default
                        viewModelAmModeInt1IconRes = (viewModelAmModeInt1) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default);
                }
                // The string goes to the widget unchanged; a null LiveData or a null value reaches
                // bindContentText as null.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.auto_lock_second
                            viewModelAutoLockSecond1 = viewModel.auto_lock_second;
                        }
                        updateLiveDataRegistration(2, viewModelAutoLockSecond1);


                        if (viewModelAutoLockSecond1 != null) {
                            // read viewModel.auto_lock_second.getValue()
                            viewModelAutoLockSecondGetValue = viewModelAutoLockSecond1.getValue();
                        }
                        viewModelAutoLockSecond = viewModelAutoLockSecondGetValue;
                }
                // The same handling as auto_lock_second, for the bolt rebound row in slot 6.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.oblique_tongue_rebound_second
                            viewModelObliqueTongueReboundSecond1 = viewModel.oblique_tongue_rebound_second;
                        }
                        updateLiveDataRegistration(3, viewModelObliqueTongueReboundSecond1);


                        if (viewModelObliqueTongueReboundSecond1 != null) {
                            // read viewModel.oblique_tongue_rebound_second.getValue()
                            viewModelObliqueTongueReboundSecondGetValue = viewModelObliqueTongueReboundSecond1.getValue();
                        }
                        viewModelObliqueTongueReboundSecond = viewModelObliqueTongueReboundSecondGetValue;
                }
                // One Boolean drives the visibility of both mboundView4 and mboundView5; a null
                // value counts as false.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.supportAutoLockTime
                            viewModelSupportAutoLockTime = viewModel.supportAutoLockTime;
                        }
                        updateLiveDataRegistration(4, viewModelSupportAutoLockTime);


                        if (viewModelSupportAutoLockTime != null) {
                            // read viewModel.supportAutoLockTime.getValue()
                            viewModelSupportAutoLockTimeGetValue = viewModelSupportAutoLockTime.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supportAutoLockTime.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSupportAutoLockTime = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportAutoLockTimeGetValue);
                }
        }
        // Each write block uses the same mask as its read block, so a view only gets values
        // computed in this pass and never the default locals.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.enText, viewModelAmModeInt1IconRes);
            ViewBindingAdapter2.setVisible(this.llAutoLockTime, viewModelAmModeInt0);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.zhText, viewModelAmModeInt0IconRes);
        }
        // The listeners are final, so attaching them on a full rebind alone is enough; enText gets
        // id 1, zhText id 2, row 4 id 3 and row 6 id 4.
        if ((dirtyFlags & 0x80L) != 0) {

            this.enText.setOnClickListener(mCallback214);
            this.mboundView4.setOnClickListener(mCallback216);
            this.mboundView6.setOnClickListener(mCallback217);
            this.zhText.setOnClickListener(mCallback215);
        }
        // Shows or hides the auto-lock row and its companion text together.
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportAutoLockTime);
            ViewBindingAdapter2.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportAutoLockTime);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView4, viewModelAutoLockSecond);
        }
        // Shows or hides the bolt rebound row and its companion text together.
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportLatchTongueReboundTime);
            ViewBindingAdapter2.setVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportLatchTongueReboundTime);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView6, viewModelObliqueTongueReboundSecond);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickCallback. The handler is read from the field at
        // click time, so a handler set after binding still receives clicks, and a null handler
        // makes the click do nothing.
        switch (sourceId) {
            case 1: {
                com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment.ClickHandler mClickEvent = this.mClickEvent;
                if (mClickEvent != null) {
                    mClickEvent.setBoltReboundMode();
                }
                break;
            }
            case 2: {
                com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment.ClickHandler mClickEvent = this.mClickEvent;
                if (mClickEvent != null) {
                    mClickEvent.setAutoLockMode();
                }
                break;
            }
            case 3: {
                com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment.ClickHandler mClickEvent = this.mClickEvent;
                if (mClickEvent != null) {
                    mClickEvent.onAutoLockTimeClick();
                }
                break;
            }
            case 4: {
                com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment.ClickHandler mClickEvent = this.mClickEvent;
                if (mClickEvent != null) {
                    mClickEvent.onBoltReboundTimeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.supportLatchTongueReboundTime
        flag 1 (0x2L): viewModel.amMode
        flag 2 (0x4L): viewModel.auto_lock_second
        flag 3 (0x8L): viewModel.oblique_tongue_rebound_second
        flag 4 (0x10L): viewModel.supportAutoLockTime
        flag 5 (0x20L): clickEvent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.amMode.getValue()==0 is false
        flag 9 (0x200L): viewModel.amMode.getValue()==0 is true
        flag 10 (0x400L): viewModel.amMode.getValue()==1 is false
        flag 11 (0x800L): viewModel.amMode.getValue()==1 is true
    flag mapping end*/
}
