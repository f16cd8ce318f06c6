/*
 * Binds the Wi-Fi configuration screen so that its SSID and password fields stay in two-way sync
 * with the ssid and password variables. Each setter stores the value, sets its bit in mDirtyFlags
 * and requests a rebind. executeBindings copies the bits and rewrites only the field whose bit is
 * set, then rebinds the included header. Text typed by the user returns through one inverse
 * listener per field into the matching setter, which closes the loop.
 */
package com.selsavex.lock2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.selsavex.lock2.R;

import unnamed.BindingIds2;

public class ActivityPladdLockWifiConfigBindingImpl extends ActivityPladdLockWifiConfigBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // 12 slots: 0 is the root, 1 the SSID field, 2 the password field, 3 the header include,
        // and 4 to 11 the id-only views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"head_layout"},
            new int[] {3},
            new int[] {com.selsavex.lock2.R.layout.head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi_logo, 4);
        sViewsWithIds.put(R.id.tv_just_support_channel, 5);
        sViewsWithIds.put(R.id.ll_support, 6);
        sViewsWithIds.put(R.id.ll_not_support, 7);
        sViewsWithIds.put(R.id.ll_wifi_ssid, 8);
        sViewsWithIds.put(R.id.iv_clear_ssid, 9);
        sViewsWithIds.put(R.id.iv_show_password, 10);
        sViewsWithIds.put(R.id.bt_next_step, 11);
    }

    public ActivityPladdLockWifiConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPladdLockWifiConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 11 is the next button, and slots 2 and
        // 1 are the password and SSID fields, in that order. The 1 is the count of watched local
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.selsavex.lock2.databinding.HeadLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the two bound fields.
        this.etInputPassword.setTag(null);
        this.etInputSsid.setTag(null);
        // Registers the header as local field 0, the case handled in onFieldChange.
        setContainedBinding(this.ilHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind fills both fields and attaches their text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full bind runs every step;
                // only this bit attaches the watchers.
                mDirtyFlags = 0x10L;
        }
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if bits of this class remain set or the header still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds2.password == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (BindingIds2.ssid == variableId) {
            setSsid((java.lang.String) variable);
        }
        else if (BindingIds2.viewModel == variableId) {
            setViewModel((com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockWifiConfigViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            // Bit 0x2 triggers only the password text step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds2.password);
        super.requestRebind();
    }
    @Override
    public void setSsid(@Nullable java.lang.String Ssid) {
        this.mSsid = Ssid;
        synchronized(this) {
            // Bit 0x4 triggers only the SSID text step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds2.ssid);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockWifiConfigViewModel ViewModel) {
        // Only stores the reference; no bit is set and no rebind is requested, since no view reads
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes under the same lifecycle owner as this binding.
        ilHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((com.selsavex.lock2.databinding.HeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHead(com.selsavex.lock2.databinding.HeadLayoutBinding ilHead, int fieldId) {
        if (fieldId == BindingIds2._all) {
            synchronized(this) {
                    // Bit 0x1 makes hasPendingBindings true; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter on another thread leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String password = mPassword;
        java.lang.String ssid = mSsid;

        // Example: after setSsid("Home") only bit 0x4 is set, so this test and the watcher step
        // fail and only the SSID step runs.
        if ((dirtyFlags & 0x12L) != 0) {

            // The adapter leaves the field alone when the text already matches, so writing back a
            // typed value does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPassword, password);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on a full bind, once per field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputSsid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputSsidandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputSsid, ssid);
        }
        // The header is rebound on every pass, after both fields.
        executeBindingsOn(ilHead);
    }
    // Listener Stub Implementations
    private InverseBindingListener etInputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPassword);
            java.lang.String password = mPassword;
            // setPassword marks bit 0x2 and notifies password observers, so the stored value
            // follows each edit.
            setPassword(callbackArg_0);
        }
    };
    private InverseBindingListener etInputSsidandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ssid
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputSsid);
            java.lang.String ssid = mSsid;
            // The SSID field takes the same path, through bit 0x4.
            setSsid(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
