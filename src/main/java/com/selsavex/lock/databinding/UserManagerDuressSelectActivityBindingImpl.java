/*
 * Binds the duress-selection screen's view model to its views: a video widget gets the media type
 * and URL, and two rows are shown or hidden by the showFinger and showPwd flags. The constructor
 * maps the views, and each setter or LiveData change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock. It re-reads and
 * re-registers only the LiveData whose bit, or the view-model or full-refresh bit, is set, and
 * pushes those values to the views.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ViewBindingAdapter2;

public class UserManagerDuressSelectActivityBindingImpl extends UserManagerDuressSelectActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to fixed slots 4 to 7 of the 8-slot bindings
        // array; slots 0 to 3 hold the root, the video widget and the two selectable rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ivFingerprint, 5);
        sViewsWithIds.put(R.id.ivPwd, 6);
        sViewsWithIds.put(R.id.userName, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget mboundView1;

    /**
     * mapBindings walks the inflated tree and fills an array of 8 views, which the private
     * constructor below unpacks by slot index.
     */
    public UserManagerDuressSelectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserManagerDuressSelectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, local ids 0 to 3 in onFieldChange; the
        // view arguments must follow the superclass parameter order and the slot numbers above.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.selsavex.lock.widget.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Views that were located by tag have the tag cleared once they are held in fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDuressFingerprint.setTag(null);
        this.rlDuressPwd.setTag(null);
        setRootTag(root);
        // Without this the first executeBindings would see no bit set in the masks and leave every
        // view at its layout default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones initial value with 0x20,
                // which lies inside every mask in executeBindings, so the first pass binds all
                // four values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout, and a value of the wrong type fails the cast.
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.usermanager.DuressSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.DuressSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in all four masks of executeBindings, so a new view model makes every
            // LiveData be re-read and re-registered from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowFinger((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaType, int fieldId) {
        // Only fieldId 0 counts as a change; the bit 0x1 then selects just the media-type branch
        // in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFinger(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFinger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock means a change that arrives while
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or a LiveData is null: media
        // type 0, a null URL, and false for both rows.
        int viewModelMediaTypeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowFinger = null;
        java.lang.String viewModelMediaUrlGetValue = null;
        com.selsavex.lock.viewModel.usermanager.DuressSelectViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaUrl = null;
        java.lang.Integer viewModelMediaTypeGetValueJavaLangInteger = null;
        java.lang.Boolean viewModelShowFingerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaType = null;
        java.lang.Boolean viewModelShowPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPwd = null;

        // 0x3f covers all six flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is mediaType (0x1), viewModel (0x10) and full refresh (0x20). A change to
            // showPwd alone gives 0x8, which fails this test, so mediaType is neither read nor
            // re-registered.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }
                    // Called even with a null LiveData, so slot 0 always follows the current view
                    // model's field.
                    updateLiveDataRegistration(0, viewModelMediaType);


                    if (viewModelMediaType != null) {
                        // read viewModel.mediaType.getValue()
                        viewModelMediaTypeGetValueJavaLangInteger = viewModelMediaType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mediaType.getValue())
                    viewModelMediaTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaTypeGetValueJavaLangInteger);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.mediaUrl;
                    }
                    updateLiveDataRegistration(1, viewModelMediaUrl);


                    if (viewModelMediaUrl != null) {
                        // read viewModel.mediaUrl.getValue()
                        viewModelMediaUrlGetValue = viewModelMediaUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFinger
                        viewModelShowFinger = viewModel.showFinger;
                    }
                    updateLiveDataRegistration(2, viewModelShowFinger);


                    if (viewModelShowFinger != null) {
                        // read viewModel.showFinger.getValue()
                        viewModelShowFingerGetValue = viewModelShowFinger.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPwd
                        viewModelShowPwd = viewModel.showPwd;
                    }
                    updateLiveDataRegistration(3, viewModelShowPwd);


                    if (viewModelShowPwd != null) {
                        // read viewModel.showPwd.getValue()
                        viewModelShowPwdGetValue = viewModelShowPwd.getValue();
                    }
            }
        }
        // The view updates repeat the same masks, so each view is touched only when its value was
        // recomputed above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setMediaType(viewModelMediaTypeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setUrl(viewModelMediaUrlGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null Boolean is passed on as false.
            ViewBindingAdapter2.setVisible(this.rlDuressFingerprint, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFingerGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapter2.setVisible(this.rlDuressPwd, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPwdGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mediaType
        flag 1 (0x2L): viewModel.mediaUrl
        flag 2 (0x4L): viewModel.showFinger
        flag 3 (0x8L): viewModel.showPwd
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
