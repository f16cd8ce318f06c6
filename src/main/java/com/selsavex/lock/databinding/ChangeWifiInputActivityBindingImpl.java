/*
 * Connects the Wi-Fi input screen's views to a ChangeWifiInputViewModel and a WifiInputHandler in
 * both directions. Setters and observable-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits under the lock, clears them, and pushes only the
 * affected values into the views. Text typed into the two EditTexts flows back through two
 * InverseBindingListeners into the view model's wifi and password fields. The next button's click
 * reaches the handler's onNextClick. Bit 0x40, set by invalidateAll, is the only bit that attaches
 * the button listener and the text watchers, so a full pass must run before any edit is mirrored
 * back.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsavex.lock.R;

import unnamed.ClickCallback;

/**
 * The class is itself the listener passed to the ClickCallback built in the constructor, which is
 * why it implements ClickCallback.Listener.
 */
public class ChangeWifiInputActivityBindingImpl extends ChangeWifiInputActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 7 to 10 for views that have no binding expression.
     * mapBindings uses it to locate the title bar and the three icons, which go to the superclass
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.iv_dms_icon_wifi, 8);
        sViewsWithIds.put(R.id.iv_dms_icon_lock, 9);
        sViewsWithIds.put(R.id.iv_password_show, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * These rows take their click listeners from the view model: mboundView3 gets wifiListClick
     * and mboundView5 gets pwdShow. Both are refreshed together under mask 0x60.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    // listeners
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of etPassword once the watcher has been attached under bit 0x40. It
        // copies the text into mViewModel.password. If either the view model or its password field
        // is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of mViewModel.password.get()
            //         is mViewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // mViewModel.password != null
            boolean mViewModelPasswordJavaLangObjectNull = false;
            // mViewModel
            com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputViewModel mViewModel = ChangeWifiInputActivityBindingImpl.this.mViewModel;
            // mViewModel.password
            androidx.databinding.ObservableField<java.lang.String> mViewModelPassword = null;



            mViewModelPasswordJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelPasswordJavaLangObjectNull) {


                mViewModelPassword = mViewModel.password;

                mViewModelPasswordJavaLangObjectNull = (mViewModelPassword) != (null);
                if (mViewModelPasswordJavaLangObjectNull) {




                    // The ObservableField is registered in slot 2. When the value changes,
                    // onChangeViewModelPassword sets bit 0x4, so the next pass writes this same
                    // text back to etPassword.
                    mViewModelPassword.set(((java.lang.String) callbackArg_0));
                    }
            }
        }
    };
    private InverseBindingListener etWifiNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the password listener, but for etWifiName and mViewModel.wifi. Through slot 0, a
        // change marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of mViewModel.wifi.get()
            //         is mViewModel.wifi.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWifiName);
            // localize variables for thread safety
            // mViewModel
            com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputViewModel mViewModel = ChangeWifiInputActivityBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.wifi != null
            boolean mViewModelWifiJavaLangObjectNull = false;
            // mViewModel.wifi
            androidx.databinding.ObservableField<java.lang.String> mViewModelWifi = null;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelWifi = mViewModel.wifi;

                mViewModelWifiJavaLangObjectNull = (mViewModelWifi) != (null);
                if (mViewModelWifiJavaLangObjectNull) {




                    mViewModelWifi.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ChangeWifiInputActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and the views it needs into an 11-slot array, slots 0 to 10, before
        // delegating. Views with ids listed in sViewsWithIds land in slots 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangeWifiInputActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observable slots: 0 is wifi, 1 is isWifiDualBand and 2 is password.
        // These must match the cases in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.selsavex.lock.widget.TitleBarView) bindings[7]
            );
        this.btnNext.setTag(null);
        this.etPassword.setTag(null);
        this.etWifiName.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nsRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new ClickCallback(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so the views show model
        // values and the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask in executeBindings (0x67, 0x61, 0x60, 0x62,
                // 0x64) includes it. A full invalidation therefore re-reads every value and also
                // re-attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is still pending, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 20 goes to setClickEvent, 1 to setAdapter and 78 to setViewModel.
     * Any other id returns false, which tells the caller the id was not taken. An object of the
     * wrong type for a matched id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity.WifiInputHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings includes bit 0x8. The handler is read from mClickEvent at click
     * time, so a new handler takes effect with no view updates.
     */
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity.WifiInputHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
    }
    /**
     * Bit 0x20 is part of every value-reading mask. A new view model therefore re-reads all its
     * fields and moves the slot registrations from the old model's observables to the new one's.
     */
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. The method returns true only when it marked a dirty bit, and false for
        // unknown slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsWifiDualBand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifi(androidx.databinding.ObservableField<java.lang.String> ViewModelWifi, int fieldId) {
        // Only fieldId 0 counts as a change here; notifications carrying any other field id are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to the dual-band LiveData arrive through slot 1 and set bit 0x2. That bit recomputes
     * only the band label in mboundView1.
     */
    private boolean onChangeViewModelIsWifiDualBand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWifiDualBand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and clears it inside the lock, so a change that arrives during the pass
     * sets fresh bits for the next one. For example, typing a password sets only 0x4: the 0x64
     * read and the etPassword write run, and the other views are untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ChangeWifiInputViewModel.wifi
        androidx.databinding.ObservableField<java.lang.String> viewModelWifi = null;
        // field ChangeWifiInputViewModel.isWifiDualBand
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWifiDualBand = null;
        // field ChangeWifiInputViewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // field ChangeWifiInputViewModel.pwdShow
        android.view.View.OnClickListener viewModelPwdShow = null;
        // field ChangeWifiInputViewModel.wifiListClick
        android.view.View.OnClickListener viewModelWifiListClick = null;
        // field ChangeWifiInputViewModel
        com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputViewModel viewModel = mViewModel;
        // field ChangeWifiInputViewModel.isWifiDualBand.getValue()
        java.lang.Boolean viewModelIsWifiDualBandGetValue = null;
        // field ChangeWifiInputViewModel.wifi.get()
        java.lang.String viewModelWifiGet = null;
        // field ChangeWifiInputViewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // safeUnbox(ChangeWifiInputViewModel.isWifiDualBand.getValue()) ? @string/wifi_dual_band : @string/noly_2g
        java.lang.String isWifiDualBandGetValueBooleanNolyMboundView1AndroidStringNoly2g = null;

        // 0x67 is the union of every value-reading mask. A pass triggered only by setClickEvent
        // (0x8) skips all reads and writes.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read ChangeWifiInputViewModel.wifi
                    viewModelWifi = null;
                if (viewModel != null) {
                    // read ChangeWifiInputViewModel.wifi
                    viewModelWifi = viewModel.wifi;
                }
                // Registering slot 0 even with a null value removes the listener from a previous
                // model's field, so that field stops marking this binding dirty.
                updateRegistration(0, viewModelWifi);


                if (viewModelWifi != null) {
                    // read ChangeWifiInputViewModel.wifi.get()
                    viewModelWifiGet = viewModelWifi.get();
                }
            }
            // Click listeners depend only on which view model is set, so they are refreshed only
            // for bits 0x20 and 0x40.
            if ((dirtyFlags & 0x60L) != 0) {


                    // read ChangeWifiInputViewModel.pwdShow
                    viewModelPwdShow = null;
                    // read ChangeWifiInputViewModel.wifiListClick
                    viewModelWifiListClick = null;
                if (viewModel != null) {
                    // read ChangeWifiInputViewModel.pwdShow
                    viewModelPwdShow = viewModel.pwdShow;
                    // read ChangeWifiInputViewModel.wifiListClick
                    viewModelWifiListClick = viewModel.wifiListClick;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read ChangeWifiInputViewModel.isWifiDualBand
                    viewModelIsWifiDualBand = null;
                if (viewModel != null) {
                    // read ChangeWifiInputViewModel.isWifiDualBand
                    viewModelIsWifiDualBand = viewModel.isWifiDualBand;
                }
                // Observes isWifiDualBand through slot 1. LiveData observation by a binding
                // depends on a lifecycle owner being set on it.
                updateLiveDataRegistration(1, viewModelIsWifiDualBand);


                // If the model, the LiveData or its value is null, safeUnbox below yields false,
                // so the label falls back to the noly_2g string.
                if (viewModelIsWifiDualBand != null) {
                    // read ChangeWifiInputViewModel.isWifiDualBand.getValue()
                    viewModelIsWifiDualBandGetValue = viewModelIsWifiDualBand.getValue();
                }


                // read safeUnbox(ChangeWifiInputViewModel.isWifiDualBand.getValue())
                boolean isWifiDualBandGetValueBoolean = false;
                // read safeUnbox(ChangeWifiInputViewModel.isWifiDualBand.getValue())
                isWifiDualBandGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWifiDualBandGetValue);
                // Records the chosen branch in the local copy only, as 0x100 for true and 0x80 for
                // false. mDirtyFlags is not touched.
                if((dirtyFlags & 0x62L) != 0) {
                    if(isWifiDualBandGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(ChangeWifiInputViewModel.isWifiDualBand.getValue()) ? @string/wifi_dual_band : @string/noly_2g
                isWifiDualBandGetValueBooleanNolyMboundView1AndroidStringNoly2g = mboundView1.getResources().getString(isWifiDualBandGetValueBoolean ? R.string.wifi_dual_band : R.string.noly_2g);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read ChangeWifiInputViewModel.password
                    viewModelPassword = null;
                if (viewModel != null) {
                    // read ChangeWifiInputViewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Slot 2 is registered the same way as slot 0, so replacing the model also
                // detaches the old password field.
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read ChangeWifiInputViewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidation. After each edit, the text watchers call the
            // inverse listeners, which push the text into the view model.
            this.btnNext.setOnClickListener(mCallback125);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWifiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWifiNameandroidTextAttrChanged);
        }
        // Runs when the password value or the view model changed. A null model leaves
        // viewModelPasswordGet null, and that null is what gets passed to setText.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWifiName, viewModelWifiGet);
        }
        // The label string is resolved from mboundView1's resources on each pass where 0x62
        // matches.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, isWifiDualBandGetValueBooleanNolyMboundView1AndroidStringNoly2g);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model, both listeners are set to null, which removes any listener left
            // from the previous model.
            this.mboundView3.setOnClickListener(viewModelWifiListClick);
            this.mboundView5.setOnClickListener(viewModelPwdShow);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler.onNextClick()
        com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity.WifiInputHandler handlerOnNextClick = mClickEvent;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click made while no handler is set does nothing. sourceId is not checked, since
        // mCallback125, created with id 1, is the only callback built here.
        handlerJavaLangObjectNull = (mClickEvent) != (null);
        if (handlerJavaLangObjectNull) {




            handlerOnNextClick.onNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
