/*
 * Drives a four-panel guide dialog from a view model. An integer step LiveData picks the visible
 * panel, two Drawable LiveData fill the panel images, and a click on a panel calls next with the
 * following step. setViewModel and the LiveData observers (through onFieldChange) set bits in
 * mDirtyFlags, and requestRebind leads to executeBindings. That method takes and clears the bits,
 * then re-reads and re-observes only the sources whose bits are set, then applies the results to
 * the views. Every read and write of mDirtyFlags is made under the binding's own lock.
 */
package com.selsavex.lock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.dialog.WifiLockGuideDialogFragment;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

public class DialogWifiLockUseGuideBindingImpl extends DialogWifiLockUseGuideBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all seven bound views arrive in mapBindings slots 0 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public DialogWifiLockUseGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWifiLockUseGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the observed LiveData slots: 0 for the fourth image, 1 for
        // step and 2 for the second image, matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new ClickCallback(this, 4);
        mCallback160 = new ClickCallback(this, 2);
        mCallback159 = new ClickCallback(this, 1);
        mCallback161 = new ClickCallback(this, 3);
        // Starts with the rebind-all bit so the first pass binds visibility, images and click
        // listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask used in executeBindings (0x19, 0x1a, 0x1c), so a full
                // invalidation re-reads all three LiveData and sets the listeners again.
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
        // 78 is the id of the viewModel variable
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.dialog.WifiLockGuideDialogFragment.WiFiLockGuideDialogViewModel) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.dialog.WifiLockGuideDialogFragment.WiFiLockGuideDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks of all three LiveData sections, so a new model, including
            // null, makes the next pass re-read and re-register every source.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot
                // is ignored and returns false.
                return onChangeViewModelGetFourthImg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondImg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetFourthImg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelGetFourthImg, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 then makes the next pass
        // re-read only the fourth image, and true reports that the change affects this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStep, int fieldId) {
        // Bit 0x2 limits the next pass to re-reading the step and updating panel visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondImg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelSecondImg, int fieldId) {
        // Bit 0x4 limits the next pass to re-reading the second image.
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
            // Copying and zeroing the bits in one locked block means a change that arrives during
            // binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelGetFourthImgGetValue = null;
        Drawable viewModelSecondImgGetValue = null;
        boolean stepIsOne = false;
        boolean stepIsTwo = false;
        boolean stepIsThree = false;
        boolean stepIsFour = false;
        boolean showLayoutFive = false;
        LiveData<Drawable> viewModelGetFourthImg = null;
        // Reads the model once, so all sources in this pass come from the same instance even if
        // setViewModel runs meanwhile.
        WifiLockGuideDialogFragment.WiFiLockGuideDialogViewModel viewModel = mViewModel;
        Integer viewModelStepGetValue = null;
        LiveData<Drawable> viewModelSecondImg = null;
        int viewModelStepValue = 0;
        LiveData<Integer> viewModelStep = null;

        // 0x1f covers every source bit plus rebind-all; when none is set, no LiveData is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the fourth image (0x1), a new model (0x8) or rebind-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFourthImg()
                        viewModelGetFourthImg = viewModel.getFourthImg();
                    }
                    // Moves observer slot 0 to the current LiveData; a null here drops the old
                    // observer when there is no model.
                    updateLiveDataRegistration(0, viewModelGetFourthImg);

                    if (viewModelGetFourthImg != null) {
                        // read viewModel.getFourthImg().getValue()
                        viewModelGetFourthImgGetValue = viewModelGetFourthImg.getValue();
                    }
            }
            // 0x1a is step (0x2), a new model or rebind-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStep()
                        viewModelStep = viewModel.getStep();
                    }
                    updateLiveDataRegistration(1, viewModelStep);

                    if (viewModelStep != null) {
                        // read viewModel.getStep().getValue()
                        viewModelStepGetValue = viewModelStep.getValue();
                    }

                    // safeUnbox turns a null step into 0, which matches no panel, so all four
                    // panels stay hidden until a step is set.
                    viewModelStepValue = ViewDataBinding.safeUnbox(viewModelStepGetValue);
                    stepIsThree = viewModelStepValue == 3;
                    stepIsOne = viewModelStepValue == 1;
                    stepIsFour = viewModelStepValue == 4;
                    stepIsTwo = viewModelStepValue == 2;

                // Records in the local copy only whether the step is 4 (0x40) or not (0x20). The
                // mark feeds showLayoutFive below and never reaches mDirtyFlags.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(stepIsFour) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1c is the second image (0x4), a new model or rebind-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecondImg()
                        viewModelSecondImg = viewModel.getSecondImg();
                    }
                    updateLiveDataRegistration(2, viewModelSecondImg);

                    if (viewModelSecondImg != null) {
                        // read viewModel.getSecondImg().getValue()
                        viewModelSecondImgGetValue = viewModelSecondImg.getValue();
                    }
            }
        }

        // Traced: step 4 sets stepIsFour, giving true; step 5 sets 0x20 and equals 5, giving true;
        // step 2 sets 0x20 but is not 5, giving false.
        if ((dirtyFlags & 0x1aL) != 0) {
            // the last layout is shown on step 4 and on step 5
            showLayoutFive = stepIsFour || ((dirtyFlags & 0x20L) != 0 && viewModelStepValue == 5);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // At steps 1 to 3 one matching panel is visible, the last panel covers steps 4 and 5,
            // and any other value, including 0, hides all four.
            ViewBindingAdapter2.setVisible(this.mboundView1, stepIsOne);
            ViewBindingAdapter2.setVisible(this.mboundView2, stepIsTwo);
            ViewBindingAdapter2.setVisible(this.mboundView4, stepIsThree);
            ViewBindingAdapter2.setVisible(this.mboundView5, showLayoutFive);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callbacks are final and never change, so they are attached only on a full
            // rebind.
            this.mboundView1.setOnClickListener(mCallback159);
            this.mboundView2.setOnClickListener(mCallback160);
            this.mboundView4.setOnClickListener(mCallback161);
            this.mboundView5.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // mboundView3 shows the second image, and receives null when there is no model or
            // value.
            ViewBindingAdapter2.setImageDrawable(this.mboundView3, viewModelSecondImgGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView6 shows the fourth image, and receives null when there is no model or
            // value.
            ViewBindingAdapter2.setImageDrawable(this.mboundView6, viewModelGetFourthImgGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The panel shown at step n calls next(n + 1): panel one calls next(2), panels two and
        // three call next(3) and next(4), and the last panel (steps 4 and 5) calls next(5). A
        // click when no model is set does nothing.
        switch (sourceId) {
            case 1: {
                WifiLockGuideDialogFragment.WiFiLockGuideDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.next(2);
                }
                break;
            }
            case 2: {
                WifiLockGuideDialogFragment.WiFiLockGuideDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.next(3);
                }
                break;
            }
            case 3: {
                WifiLockGuideDialogFragment.WiFiLockGuideDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.next(4);
                }
                break;
            }
            case 4: {
                WifiLockGuideDialogFragment.WiFiLockGuideDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.next(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.getFourthImg()
        0x2L: viewModel.getStep()
        0x4L: viewModel.getSecondImg()
        0x8L: viewModel
        0x10L: rebind all
        0x20L: step is not 4
        0x40L: step is 4
    */
}
