/*
 * Concrete binding for the modify-password layout: it keeps a bit mask of which inputs changed
 * and, in executeBindings, pushes only the affected values into the views. Setting the click
 * handler or view model, or a change in the view model's titleText or pwdData LiveData reported
 * through onFieldChange, sets a bit and requests a rebind. executeBindings then takes and clears
 * the mask, reads the values and updates the title, key name, time text and the visibility of two
 * buttons. Three ClickCallback listeners route clicks through _internalCallbackOnClick to whatever
 * handler is current, while the title bar's back action uses a reused BackClickListener.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;
import unnamed.TitleBarBindingAdapter;

public class ThingsUserManagerModifyPwdActivityBindingImpl extends ThingsUserManagerModifyPwdActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_userName is located by id, into slot 7; slots 0 to 6 are filled by the views the
        // constructor reads below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_userName, 7);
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
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;

    public ThingsUserManagerModifyPwdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into an 8-slot array before delegating, because the superclass
        // constructor already needs the button, title bar and text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerModifyPwdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields watched: titleText as local id 0 and pwdData as local
        // id 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Each mapped view's lookup tag is cleared here; the root instead gets the binding
        // attached through setRootTag.
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new ClickCallback(this, 3);
        mCallback203 = new ClickCallback(this, 1);
        mCallback204 = new ClickCallback(this, 2);
        // Sets the full-rebind bit, so the first executeBindings also installs the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x10 is part of every mask tested in
                // executeBindings, so every value is re-read anyway.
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
        // Id 20 routes to setClickEvent and id 78 to setViewModel, the same ids those setters pass
        // to notifyPropertyChanged; any other id changes nothing and returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPwdActivity.ClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPwdActivity.ClickEvent ClickEvent) {
        // The field is written before the bit is set, so a rebind that sees 0x4 reads the new
        // handler; through mask 0x14 only the back listener is rebuilt.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel ViewModel) {
        // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model makes executeBindings re-read
        // both LiveData fields and re-register their observers; 0x8 & 0x14 is 0, so the back
        // listener is left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which registered LiveData fired: 0 for titleText and 1 for
        // pwdData, as passed to updateLiveDataRegistration. Returning true marks the binding
        // dirty; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPwdData((androidx.lifecycle.MutableLiveData<com.selsavex.thingsmodelmanager.bean.KeyData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; only then is bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdData(androidx.lifecycle.MutableLiveData<com.selsavex.thingsmodelmanager.bean.KeyData> ViewModelPwdData, int fieldId) {
        // Sets 0x2, so only the views driven by pwdData are refreshed through mask 0x1a.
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
        // Reading and zeroing the mask under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGetValue = null;
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPwdActivity.ClickEvent clickEvent = mClickEvent;
        androidx.lifecycle.MutableLiveData<com.selsavex.thingsmodelmanager.bean.KeyData> viewModelPwdData = null;
        long viewModelPwdDataGetValueTimestamp = 0;
        android.view.View.OnClickListener clickEventBackAndViewClickEventBackAndroidViewViewOnClickListener = null;
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelPwdDataGetValueP_key_name = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        boolean viewModelPwdDataGetValueP_key_idIsZero = false;
        boolean viewModelPwdDataGetValueP_key_idIsNotZero = false;
        int viewModelPwdDataGetValueP_key_id = 0;
        com.selsavex.thingsmodelmanager.bean.KeyData viewModelPwdDataGetValue = null;

        // 0x14 covers a new click handler or a full rebind. With a null handler the local stays
        // null, and the title bar receives no back listener.
        if ((dirtyFlags & 0x14L) != 0) {

                // A single BackClickListener is created lazily and reused; setValue swaps in the
                // current handler.
                if (clickEvent != null) {
                    // read clickEvent::back
                    clickEventBackAndViewClickEventBackAndroidViewViewOnClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new BackClickListener()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // 0x1b is the union of the two LiveData branches below, so this work is skipped when only
        // the click handler changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Registering slot 0 observes the current titleText and drops any earlier one;
                    // with a null view model it registers null, and the title receives null.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pwdData
                        viewModelPwdData = viewModel.pwdData;
                    }
                    // Slot 1 does the same for pwdData.
                    updateLiveDataRegistration(1, viewModelPwdData);


                    if (viewModelPwdData != null) {
                        // read viewModel.pwdData.getValue()
                        viewModelPwdDataGetValue = viewModelPwdData.getValue();
                    }


                    // When pwdData or its value is null the defaults stand: id 0, a null name and
                    // timestamp 0. That counts as the zero-id case below.
                    if (viewModelPwdDataGetValue != null) {
                        // read viewModel.pwdData.getValue().timestamp
                        viewModelPwdDataGetValueTimestamp = viewModelPwdDataGetValue.getTimestamp();
                        // read viewModel.pwdData.getValue().p_key_id
                        viewModelPwdDataGetValueP_key_id = viewModelPwdDataGetValue.getP_key_id();
                        // read viewModel.pwdData.getValue().p_key_name
                        viewModelPwdDataGetValueP_key_name = viewModelPwdDataGetValue.getP_key_name();
                    }


                    // read viewModel.pwdData.getValue().p_key_id == 0
                    viewModelPwdDataGetValueP_key_idIsZero = viewModelPwdDataGetValueP_key_id == 0;
                    // read viewModel.pwdData.getValue().p_key_id != 0
                    viewModelPwdDataGetValueP_key_idIsNotZero = viewModelPwdDataGetValueP_key_id != 0;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a titleText change, a new view model or a full rebind; a null value is
            // passed through as is.
            this.title.setTitleText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full rebind, because the callbacks look up mClickEvent at click time,
            // so a later setClickEvent needs no reattachment.
            this.delete.setOnClickListener(mCallback205);
            this.mboundView2.setOnClickListener(mCallback203);
            this.mboundView5.setOnClickListener(mCallback204);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Exactly one of delete and mboundView5 gets true. With p_key_id 5, delete gets true
            // and mboundView5 false; with id 0 or no data, the reverse.
            ViewBindingAdapter2.setVisible(this.delete, viewModelPwdDataGetValueP_key_idIsNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPwdDataGetValueP_key_name);
            // The raw timestamp is handed to TitleBarBindingAdapter.setTimeText for mboundView4;
            // it is 0 when there is no key data.
            TitleBarBindingAdapter.setTimeText(this.mboundView4, viewModelPwdDataGetValueTimestamp);
            ViewBindingAdapter2.setVisible(this.mboundView5, viewModelPwdDataGetValueP_key_idIsZero);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Receives null when there is no click handler, matching what
            // BackClickListener.setValue returns for a null value.
            TitleBarBindingAdapter.backClickListener(this.title, clickEventBackAndViewClickEventBackAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClickEvent to a local once, so a concurrent setClickEvent cannot null
        // it between the check and the call; a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPwdActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    // Source 1 is a click on mboundView2.
                    clickEvent.showEditNameDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPwdActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    // Source 2 is mboundView5, which receives true for visibility only when
                    // p_key_id is 0.
                    clickEvent.openAddPwdScreen();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPwdActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    // Source 3 is the delete button, which receives true for visibility only when
                    // p_key_id is not 0.
                    clickEvent.delete();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * The handler whose back method runs on a title-bar back click; replaced on each rebind
         * that matches mask 0x14.
         */
        private com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPwdActivity.ClickEvent value;
        public BackClickListener setValue(com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPwdActivity.ClickEvent value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the handler's back method.
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
