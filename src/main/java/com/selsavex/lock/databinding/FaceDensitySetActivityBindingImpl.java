/*
 * Keeps a settings screen's eight views in step with a view model and forwards taps on three
 * density rows to a click listener. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the affected values and pushes them to the views. Each of the five LiveData
 * values is observed under a fixed local field id from 0 to 4, which onFieldChange maps back to
 * its dirty bit. Clicks reach _internalCallbackOnClick through three callbacks, and each
 * callback's id picks the density level sent to the listener.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets each ClickCallback made in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FaceDensitySetActivityBindingImpl extends FaceDensitySetActivityBinding implements unnamed.ClickCallback.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FaceDensitySetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the view slots cast in the private constructor, bindings[0] through
        // bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FaceDensitySetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, one for each LiveData slot 0 to 4 that
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on each view was only needed to place it in the bindings array, so it is cleared
        // right after the cast.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Storing this binding on the root view lets a later bind() on the same view find it
        // instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback72 = new unnamed.ClickCallback(this, 3);
        mCallback70 = new unnamed.ClickCallback(this, 1);
        mCallback71 = new unnamed.ClickCallback(this, 2);
        // This call comes last so the first rebind sees every field already assigned, including
        // the callbacks it attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits rather than OR-ing them is enough here. 0x80 alone passes
                // every mask in executeBindings: 0x80 & 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0 are all
                // non-zero, so all five values are re-read and the click listeners are attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and only executeBindings returns the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 78 are the same ids that setClickEvent and setViewModel pass to
        // notifyPropertyChanged. An unmatched id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.LockDensitySetActivity.DensityClickListener) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.LockDensitySetActivity.FaceDensityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.LockDensitySetActivity.DensityClickListener ClickEvent) {
        // Bit 0x20 is outside the 0xdf mask, and no view update tests it. The listener is read
        // from mClickEvent only when a row is tapped, so a new listener takes effect on the next
        // tap without rebinding any view.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.LockDensitySetActivity.FaceDensityViewModel ViewModel) {
        // Bit 0x40 is in every LiveData mask, 0xc1 through 0xd0. A new view model, or null,
        // therefore makes executeBindings re-read and re-register all five LiveData fields, which
        // moves the observers off the old model's values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 for
        // img through 4 for supportHeight. An unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDensityLv((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSupportOff((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSupportLow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSupportHeight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelImg, int fieldId) {
        // fieldId 0 marks a change to the LiveData value as a whole. Returning true tells the base
        // class to schedule a rebind, in which only the img block and the image update pass their
        // masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDensityLv(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDensityLv, int fieldId) {
        // Bit 0x2 selects the densityLv block, which recomputes all three check icons together
        // because they all compare the same value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportOff(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportOff, int fieldId) {
        // Bit 0x4 reaches only the supportOff block, which updates mboundView6 and mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportLow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportLow, int fieldId) {
        // Bit 0x8 reaches only the supportLow block, which updates mboundView4 and mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportHeight(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportHeight, int fieldId) {
        // Bit 0x10 reaches only the supportHeight block, which updates mboundView2 and
        // mboundView3.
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel call during this pass cannot mix
        // values from two models.
        com.selsavex.lock.ui.device.wifilock.setting.LockDensitySetActivity.FaceDensityViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelImgGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDensityLv = null;
        boolean viewModelDensityLvEq4 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelImg = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDensityLvGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportHeightGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportLowGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportOffGet = false;
        boolean viewModelDensityLvEq1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportOff = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportLow = null;
        boolean viewModelDensityLvEq3 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportHeight = null;

        // 0xdf covers bits 0 to 4, 6 and 7. Bit 5, clickEvent, is left out because nothing below
        // reads it.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block re-reads one LiveData when its own bit, the viewModel bit 0x40 or the
            // invalidate bit 0x80 is set, for example 0xc1 = 0x80 | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.img
                    viewModelImg = null;
                    if(viewModel != null) {
                        // read viewModel.img
                        viewModelImg = viewModel.img;
                    }
                    // The slot is registered even when viewModelImg is null, so that a later
                    // model's LiveData replaces the slot-0 observer. safeUnbox turns a null holder
                    // or a null value into 0.
                    updateLiveDataRegistration(0, viewModelImg);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.img.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImg != null ? viewModelImg.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.densityLv
                    viewModelDensityLv = null;
                    if(viewModel != null) {
                        // read viewModel.densityLv
                        viewModelDensityLv = viewModel.densityLv;
                    }
                    // A null model or a null value unboxes to 0, which matches none of 1, 3 or 4,
                    // so all three rows show ic_check_default.
                    updateLiveDataRegistration(1, viewModelDensityLv);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.densityLv.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDensityLvGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDensityLv != null ? viewModelDensityLv.getValue() : null);


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelDensityLvGet == 4
                    viewModelDensityLvEq4 = (androidxDatabindingViewDataBindingSafeUnboxViewModelDensityLvGet) == (4);
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelDensityLvGet == 3
                    viewModelDensityLvEq3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelDensityLvGet) == (3);
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelDensityLvGet == 1
                    viewModelDensityLvEq1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelDensityLvGet) == (1);
                // These bits record in the local copy which way each comparison went. For
                // densityLv 3 the bits set are 0x400, 0x200 and 0x1000. They are never written
                // back to mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelDensityLvEq4) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelDensityLvEq3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelDensityLvEq1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.supportOff
                    viewModelSupportOff = null;
                    if(viewModel != null) {
                        // read viewModel.supportOff
                        viewModelSupportOff = viewModel.getSupportOff();
                    }
                    // supportOff is read through getSupportOff rather than a field, and safeUnbox
                    // turns a null holder or a null value into false.
                    updateLiveDataRegistration(2, viewModelSupportOff);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supportOff.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSupportOffGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportOff != null ? viewModelSupportOff.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.supportLow
                    viewModelSupportLow = null;
                    if(viewModel != null) {
                        // read viewModel.supportLow
                        viewModelSupportLow = viewModel.getSupportLow();
                    }
                    updateLiveDataRegistration(3, viewModelSupportLow);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supportLow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSupportLowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportLow != null ? viewModelSupportLow.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.supportHeight
                    viewModelSupportHeight = null;
                    if(viewModel != null) {
                        // read viewModel.supportHeight
                        viewModelSupportHeight = viewModel.getSupportHeight();
                    }
                    updateLiveDataRegistration(4, viewModelSupportHeight);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supportHeight.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSupportHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportHeight != null ? viewModelSupportHeight.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // The resource passed is 0 whenever the model or its img value is null.
            unnamed.ViewBindingAdapter2.setImageRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelImgGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // supportHeight drives mboundView2 and mboundView3 together, supportLow drives the
            // pair 4 and 5, and supportOff drives the pair 6 and 7. Each row and the text view
            // after it therefore always receive the same boolean.
            unnamed.ViewBindingAdapter2.setViewVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportHeightGet);
            unnamed.ViewBindingAdapter2.setViewVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportHeightGet);
        }
        // Only bit 0x80 attaches the listeners, so this runs on the first pass and after
        // invalidateAll. It does not run when the model or the click listener changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback70);
            this.mboundView4.setOnClickListener(mCallback71);
            this.mboundView6.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // For example, densityLv 1 gives ic_check_select on mboundView2 and ic_check_default
            // on mboundView4 and mboundView6. Any value other than 1, 3 or 4 leaves all three rows
            // unselected.
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView2, (viewModelDensityLvEq1) ? com.selsavex.lock.R.mipmap.ic_check_select : com.selsavex.lock.R.mipmap.ic_check_default);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView4, (viewModelDensityLvEq3) ? com.selsavex.lock.R.mipmap.ic_check_select : com.selsavex.lock.R.mipmap.ic_check_default);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView6, (viewModelDensityLvEq4) ? com.selsavex.lock.R.mipmap.ic_check_select : com.selsavex.lock.R.mipmap.ic_check_default);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            unnamed.ViewBindingAdapter2.setViewVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportLowGet);
            unnamed.ViewBindingAdapter2.setViewVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportLowGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            unnamed.ViewBindingAdapter2.setViewVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportOffGet);
            unnamed.ViewBindingAdapter2.setViewVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelSupportOffGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClickEvent to a local before the null check, so a concurrent
        // setClickEvent(null) cannot null it between the check and the call. With no listener set,
        // the tap is ignored.
        switch(sourceId) {
            case 3: {
            // localize variables for thread safety
            // clickEvent != null
            boolean clickEventJavaLangObjectNull = false;
            // clickEvent
            com.selsavex.lock.ui.device.wifilock.setting.LockDensitySetActivity.DensityClickListener clickEvent = mClickEvent;



            clickEventJavaLangObjectNull = (clickEvent) != (null);
            if (clickEventJavaLangObjectNull) {



                // Source id 3 sends level 4, id 2 sends level 3 and id 1 sends level 1. These are
                // the same levels that the check icons compare densityLv against.
                clickEvent.onDensitySelected(4);
            }
            break;
            }
            case 2: {
            // localize variables for thread safety
            // clickEvent != null
            boolean clickEventJavaLangObjectNull = false;
            // clickEvent
            com.selsavex.lock.ui.device.wifilock.setting.LockDensitySetActivity.DensityClickListener clickEvent = mClickEvent;



            clickEventJavaLangObjectNull = (clickEvent) != (null);
            if (clickEventJavaLangObjectNull) {



                clickEvent.onDensitySelected(3);
            }
            break;
            }
            case 1: {
            // localize variables for thread safety
            // clickEvent != null
            boolean clickEventJavaLangObjectNull = false;
            // clickEvent
            com.selsavex.lock.ui.device.wifilock.setting.LockDensitySetActivity.DensityClickListener clickEvent = mClickEvent;



            clickEventJavaLangObjectNull = (clickEvent) != (null);
            if (clickEventJavaLangObjectNull) {



                clickEvent.onDensitySelected(1);
            }
            break;
            }
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel.densityLv
        flag 2 (0x4L): viewModel.supportOff
        flag 3 (0x8L): viewModel.supportLow
        flag 4 (0x10L): viewModel.supportHeight
        flag 5 (0x20L): clickEvent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.densityLv != 3
        flag 9 (0x200L): viewModel.densityLv == 3
        flag 10 (0x400L): viewModel.densityLv != 4
        flag 11 (0x800L): viewModel.densityLv == 4
        flag 12 (0x1000L): viewModel.densityLv != 1
        flag 13 (0x2000L): viewModel.densityLv == 1
    flag mapping end*/
}
