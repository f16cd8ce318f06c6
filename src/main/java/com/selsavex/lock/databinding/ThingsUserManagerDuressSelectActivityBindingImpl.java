/*
 * Keeps the duress-select screen in step with three visibility flags and a view model's two
 * LiveData values. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. LiveData changes arrive through onFieldChange and set their own bits. executeBindings
 * takes and clears the bits under the lock, then uses masks to update only the views affected: the
 * three option rows' visibility and the video widget's media type and URL. Because each mask
 * includes the full-refresh bit 0x40, invalidateAll pushes every value at once.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;

import unnamed.ViewBindingAdapter2;

public class ThingsUserManagerDuressSelectActivityBindingImpl extends ThingsUserManagerDuressSelectActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Untagged views with their array slots 5 to 9. Slots 0 to 4 are the root, the video
        // widget and the three option rows that the constructor reads.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ivFingerVein, 6);
        sViewsWithIds.put(R.id.ivFingerprint, 7);
        sViewsWithIds.put(R.id.ivPwd, 8);
        sViewsWithIds.put(R.id.userName, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget mboundView1;

    public ThingsUserManagerDuressSelectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, cover every view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerDuressSelectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves slot 0 for the view model's mediaType LiveData and
        // slot 1 for its mediaUrl. These are the slot ids used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.selsavex.lock.widget.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDuressFingerVein.setTag(null);
        this.rlDuressFingerprint.setTag(null);
        this.rlDuressPwd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings contains it, so the
                // first pass sets all five bound views.
                mDirtyFlags = 0x40L;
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
        // Ids 68, 66, 67 and 78 select showPwd, showFinger, showFingerVein and the view model. Any
        // other id returns false, and a value of the wrong type fails at the cast.
        if (68 == variableId) {
            setShowPwd((Boolean) variable);
        }
        else if (66 == variableId) {
            setShowFinger((Boolean) variable);
        }
        else if (67 == variableId) {
            setShowFingerVein((Boolean) variable);
        }
        else if (78 == variableId) {
            setViewModel((ThingsUserManagerPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFinger(@Nullable Boolean ShowFinger) {
        this.mShowFinger = ShowFinger;
        synchronized(this) {
            // Each flag setter ORs only its own bit (0x8 here, 0x10 for the finger vein flag, 0x4
            // for the password flag), so the next pass refreshes just that row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setShowFingerVein(@Nullable Boolean ShowFingerVein) {
        this.mShowFingerVein = ShowFingerVein;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setShowPwd(@Nullable Boolean ShowPwd) {
        this.mShowPwd = ShowPwd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ThingsUserManagerPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in both 0x61 and 0x62. Setting a new view model therefore re-reads and
            // re-registers both of its LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field slot. Slots other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaType, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true. Any other id leaves the flags
        // untouched and returns false.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock leaves any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one value per field.
        java.lang.Boolean showPwd = mShowPwd;
        java.lang.Boolean showFinger = mShowFinger;
        java.lang.Boolean showFingerVein = mShowFingerVein;
        java.lang.Integer viewModelMediaTypeGetValue = null;
        boolean showPwdBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaType = null;
        int viewModelMediaTypeIntUnboxed = 0;
        boolean showFingerBoolean = false;
        java.lang.String viewModelMediaUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaUrl = null;
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel = mViewModel;
        boolean showFingerVeinBoolean = false;

        // Each flag's mask pairs its own bit with 0x40: showPwd uses 0x44, showFinger 0x48 and
        // showFingerVein 0x50. A null Boolean leaves the local at false.
        if ((dirtyFlags & 0x44L) != 0) {
                if (showPwd != null) {
                    // read showPwd.booleanValue()
                    showPwdBoolean = showPwd.booleanValue();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                if (showFinger != null) {
                    // read showFinger.booleanValue()
                    showFingerBoolean = showFinger.booleanValue();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                if (showFingerVein != null) {
                    // read showFingerVein.booleanValue()
                    showFingerVeinBoolean = showFingerVein.booleanValue();
                }
        }

        // 0x63 gathers everything tied to the view model: its own bit 0x20, the two LiveData bits
        // 0x1 and 0x2, and the full refresh 0x40.
        if ((dirtyFlags & 0x63L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }
                    // Registration runs even when viewModel is null. Passing null then drops any
                    // earlier observation held in slot 0.
                    updateLiveDataRegistration(0, viewModelMediaType);

                    if (viewModelMediaType != null) {
                        // read viewModel.mediaType.getValue()
                        viewModelMediaTypeGetValue = viewModelMediaType.getValue();
                    }

                    // read safeUnbox(viewModel.mediaType.getValue())
                    viewModelMediaTypeIntUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaTypeGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.mediaUrl;
                    }
                    // Slot 1 is re-registered the same way. With no model, the URL stays null and
                    // setUrl receives null.
                    updateLiveDataRegistration(1, viewModelMediaUrl);

                    if (viewModelMediaUrl != null) {
                        // read viewModel.mediaUrl.getValue()
                        viewModelMediaUrlGetValue = viewModelMediaUrl.getValue();
                    }
            }
        }
        // Example: a mediaUrl change sets only 0x2. That matches 0x62 but not 0x61, so setUrl runs
        // and setMediaType does not.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.setMediaType(viewModelMediaTypeIntUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView1.setUrl(viewModelMediaUrlGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Each row's visibility goes through ViewBindingAdapter2.setVisible with the unboxed
            // flag, so a null flag is passed as false.
            ViewBindingAdapter2.setVisible(this.rlDuressFingerVein, showFingerVeinBoolean);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter2.setVisible(this.rlDuressFingerprint, showFingerBoolean);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapter2.setVisible(this.rlDuressPwd, showPwdBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
