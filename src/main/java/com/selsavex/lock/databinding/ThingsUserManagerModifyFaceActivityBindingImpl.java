/*
 * Binds the face-editing layout to its ClickEvent handler and view model. Setters and the LiveData
 * observer only raise bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under a lock and refreshes only what they cover: the key name and timestamp text
 * from viewModel.pwdData, the title bar back listener from the handler, and the two click
 * callbacks on a full rebind. Clicks on the delete button and on the RelativeLayout return through
 * _internalCallbackOnClick, which looks up the handler when the click happens rather than at bind
 * time.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Implementing ClickCallback.Listener funnels both fixed click callbacks into
 * _internalCallbackOnClick with their source ids.
 */
public class ThingsUserManagerModifyFaceActivityBindingImpl extends ThingsUserManagerModifyFaceActivityBinding implements unnamed.ClickCallback.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built with source id 2, set on the delete button, and ends in delete().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    /**
     * Built with source id 1, set on mboundView2, and ends in editName().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    static {
        sIncludes = null;
        // tv_userName alone is found by resource id, landing in slot 6; slots 0 to 5 are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_userName, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private FaceClickListener mClickEventBackAndroidViewViewOnClickListener;

    public ThingsUserManagerModifyFaceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, hold every view this class keeps, and the private constructor's
        // casts assume this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerModifyFaceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field is declared, pwdData under id 0; slot 5 is the delete button, slot
        // 1 the title bar and slot 6 the user-name text.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new unnamed.ClickCallback(this, 2);
        mCallback195 = new unnamed.ClickCallback(this, 1);
        // The callbacks are created first because the full pass scheduled here attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still forces every block to run, since both masks checked in
                // executeBindings, 0xa and 0xd, contain it.
                mDirtyFlags = 0x8L;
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

    /**
     * Id 20 routes to the ClickEvent handler and id 78 to the view model; any other id yields
     * false, signalling that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFaceActivity.ClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raising only 0x2 means the next pass matches mask 0xa and updates the title bar listener,
     * while leaving the text views untouched.
     */
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFaceActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers with the same id 20 that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Flag 0x4 lies inside mask 0xd, so the next pass fetches pwdData from the new model and moves
     * the LiveData registration to it.
     */
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Only local id 0, the pwdData LiveData, is recognised; for any other id it returns false and
     * no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdData((androidx.lifecycle.MutableLiveData<com.selsavex.thingsmodelmanager.bean.KeyData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdData(androidx.lifecycle.MutableLiveData<com.selsavex.thingsmodelmanager.bean.KeyData> ViewModelPwdData, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and counts as a change; any other id is ignored.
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
        // Taking and zeroing the flags inside the lock lets a change made during binding raise
        // fresh bits for a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps the whole pass on one handler and one model.
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFaceActivity.ClickEvent clickEvent = mClickEvent;
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelPwdDataP_key_name = null;
        long viewModelPwdDataTimestamp = 0;
        android.view.View.OnClickListener clickEventBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.selsavex.thingsmodelmanager.bean.KeyData> viewModelPwdData = null;
        com.selsavex.thingsmodelmanager.bean.KeyData viewModelPwdDataValue = null;

        // Mask 0xa is a new handler (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // With no handler the listener stays null and the title bar gets null; otherwise a
            // single FaceClickListener is created once and retargeted.
            if (clickEvent != null) {
                // read clickEvent::back
                clickEventBackAndroidViewViewOnClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new FaceClickListener()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
            }
        }
        // Mask 0xd is a new pwdData value (0x1), a new model (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pwdData
                    viewModelPwdData = viewModel.pwdData;
                }
                // Observes the current pwdData, or clears the observation when the model or its
                // LiveData is null, so later value changes reach onChangeViewModelPwdData and set
                // 0x1.
                updateLiveDataRegistration(0, viewModelPwdData);


                if (viewModelPwdData != null) {
                    // read viewModel.pwdData.getValue()
                    viewModelPwdDataValue = viewModelPwdData.getValue();
                }


                // A missing value leaves the name null and the timestamp 0, and those defaults are
                // what get bound.
                if (viewModelPwdDataValue != null) {
                    // read viewModel.pwdData.getValue().getTimestamp()
                    viewModelPwdDataTimestamp = viewModelPwdDataValue.getTimestamp();
                    // read viewModel.pwdData.getValue().getP_key_name()
                    viewModelPwdDataP_key_name = viewModelPwdDataValue.getP_key_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The callbacks are fixed objects, so they are attached only when 0x8 is set.
            this.delete.setOnClickListener(mCallback196);
            this.mboundView2.setOnClickListener(mCallback195);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The key name fills mboundView3, and the project adapter turns the timestamp into
            // text on mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPwdDataP_key_name);
            unnamed.TitleBarBindingAdapter.setTimestampText(this.mboundView4, viewModelPwdDataTimestamp);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Gets null whenever no handler is set.
            unnamed.TitleBarBindingAdapter.setTitleBarClickListener(this.title, clickEventBackAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView2 and source id 2 from the delete button, as fixed when
        // the callbacks were built.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFaceActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                // The handler is copied to a local, so the null check and the call see the same
                // object; with no handler the click is dropped.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.editName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFaceActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent.delete()



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.delete();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class FaceClickListener implements android.view.View.OnClickListener{
        /**
         * Sends a back click, with its view, to the handler's back method; one instance survives
         * rebinds and only its target is swapped.
         */
        private com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFaceActivity.ClickEvent value;
        public FaceClickListener setValue(com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFaceActivity.ClickEvent value) {
            this.value = value;
            // Yielding null for a null handler lets the caller pass null directly to the title bar
            // rather than a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdData
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
