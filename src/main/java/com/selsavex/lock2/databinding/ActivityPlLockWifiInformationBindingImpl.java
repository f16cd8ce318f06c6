/*
 * Binds the Wi-Fi information screen to two variables, a view model and an RSSI string, and only
 * the RSSI reaches a view: it becomes the text of wifiName. Pending work is tracked in the
 * mDirtyFlags bit mask. setRssi sets bit 0x2 and invalidateAll replaces the mask with 0x4.
 * executeBindings reads and clears the mask under the object lock, then writes the text when
 * either bit was set. Setters and invalidation only schedule a rebind, so the text changes later,
 * when executeBindings runs.
 */
package com.selsavex.lock2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockWifiInformationViewModel;
import com.selsavex.lock2.R;

import unnamed.BindingIds2;

public class ActivityPlLockWifiInformationBindingImpl extends ActivityPlLockWifiInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. This table fills slots 2 to 7, slot 0 is
        // the root and slot 1 is wifiName, found by its tag, which makes eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.head_title, 4);
        sViewsWithIds.put(R.id.rl_device_name, 5);
        sViewsWithIds.put(R.id.tv_device_name, 6);
        sViewsWithIds.put(R.id.rl_wifi_name, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlLockWifiInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 given to mapBindings is the array size, and it must cover index 7, the highest
        // slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPlLockWifiInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the root and wifiName are held in fields, the tags that mapBindings used to find
        // them are cleared.
        this.mboundView0.setTag(null);
        this.wifiName.setTag(null);
        setRootTag(root);
        // Sets the all-dirty bit so the first pass writes the current RSSI into wifiName, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x2 bit, but 0x4 alone still passes the 0x6
                // test in executeBindings, so nothing is skipped.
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
        // Variable ids come from BindingIds2. An unknown id returns false, and a value of the
        // wrong type fails on the cast with ClassCastException.
        if (BindingIds2.viewModel == variableId) {
            setViewModel((PlLockWifiInformationViewModel) variable);
        }
        else if (BindingIds2.rssi == variableId) {
            setRssi((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlLockWifiInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setRssi(@Nullable String Rssi) {
        this.mRssi = Rssi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified first, then a rebind is requested so the new text is applied on
        // the next pass.
        notifyPropertyChanged(BindingIds2.rssi);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a setRssi that runs after this
            // point leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rssi = mRssi;
        // 0x6 covers the RSSI bit and the all bit. For example, after the first pass
        // setRssi("-60") leaves 0x2, and 0x2 & 0x6 is nonzero, so the text is set to "-60".
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiName, rssi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
