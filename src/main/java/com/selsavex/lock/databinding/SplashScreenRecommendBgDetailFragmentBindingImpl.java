/*
 * Keeps the detail screen's image in step with the view model. The layout's views are mapped into
 * an array once; the root ConstraintLayout and an inner ImageView are kept, and the rest go to the
 * base class. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the bits under the lock and applies every change in one pass. The
 * image URL is read as viewModel.getSelectImg().getValue().getImgUrl(), and a null at any step
 * yields a null URL.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ImageBindingAdapter;

public class SplashScreenRecommendBgDetailFragmentBindingImpl extends SplashScreenRecommendBgDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into fixed slots of the bindings array, iv_back at 2 and confirm at 3;
        // the private constructor reads slots 0 and 1 as the root and the bound image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SplashScreenRecommendBgDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are asked for because the highest index the private constructor reads is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashScreenRecommendBgDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single LiveData registered at id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads the view model and loads the
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which still falls inside the 0x7 mask in executeBindings, so a
                // full pass rereads the whole chain.
                mDirtyFlags = 0x4L;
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
        // Only the view model's id is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before the property is notified and a rebind is requested, so the
            // pass it triggers sees the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectImg LiveData that executeBindings registers; any
                // other id is ignored and returns false.
                return onChangeViewModelSelectImg((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.RecommendSplashBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectImg(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.RecommendSplashBean> ViewModelSelectImg, int fieldId) {
        // Marks 0x1 so the next pass rereads the bean, and returning true makes the base class
        // schedule that pass.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectImgImgUrl = null;
        com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel viewModel = mViewModel;
        com.selsavex.lock.bean.RecommendSplashBean viewModelSelectImgValue = null;
        androidx.lifecycle.LiveData<com.selsavex.lock.bean.RecommendSplashBean> viewModelSelectImg = null;

        // The 0x7 mask covers all three flags, so any change reaches here; for example, a lone
        // setViewModel gives 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectImg
                    viewModelSelectImg = viewModel.getSelectImg();
                }
                // Registration runs even when the LiveData is null, which drops the observer left
                // on a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelSelectImg);

                if (viewModelSelectImg != null) {
                    viewModelSelectImgValue = viewModelSelectImg.getValue();
                }
                if (viewModelSelectImgValue != null) {
                    viewModelSelectImgImgUrl = viewModelSelectImgValue.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // No old and new URL are compared, so the image is reloaded on every dirty pass,
            // including with a null URL.
            ImageBindingAdapter.loadImage(this.mboundView1, viewModelSelectImgImgUrl, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectImg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
