/*
 * Concrete binding for activity_pl_lock_device_info. It maps the inflated tree into ten slots and
 * keeps five TextViews privately. These TextViews have no entry in the id map, and five string
 * properties are written into them. A flagging setter stores its value, ORs a bit into
 * mDirtyFlags, notifies property observers and requests a rebind. executeBindings later takes the
 * flags out under the lock and rewrites only the TextViews whose bits are set. The 0x80 bit set by
 * invalidateAll is part of every text mask, so a full invalidation refreshes all five views.
 */
package com.selsavex.lock2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

import unnamed.BindingIds2;

public class ActivityPlLockDeviceInfoBindingImpl extends ActivityPlLockDeviceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with resource ids take slots 6 to 9; slots 0 to 5 hold the root and the five
        // TextViews kept in mboundView fields.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.head_title, 8);
        sViewsWithIds.put(R.id.tv_serial_number, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 receive deviceName, deviceModel, lockFirmwareNumber,
     * cameraVersion and macVersion, in that order, in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityPlLockDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, five bound TextViews and four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPlLockDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must be cast in the order the parent constructor takes them: back, headTitle,
        // title, tvSerialNumber. A wrong index binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x80 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, combined into every mask tested in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll or a flagging setter until executeBindings takes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids not handled here, telling the caller the variable isn't part of
        // this layout. Each branch casts to the setter's type, so an object of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BindingIds2.viewMode == variableId) {
            setViewMode((com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceInfoViewModel) variable);
        }
        else if (BindingIds2.lockFirmwareNumber == variableId) {
            setLockFirmwareNumber((java.lang.String) variable);
        }
        else if (BindingIds2.deviceModel == variableId) {
            setDeviceModel((java.lang.String) variable);
        }
        else if (BindingIds2.macVersion == variableId) {
            setMacVersion((java.lang.String) variable);
        }
        else if (BindingIds2.deviceName == variableId) {
            setDeviceName((java.lang.String) variable);
        }
        else if (BindingIds2.deviceSerialNumber == variableId) {
            setDeviceSerialNumber((java.lang.String) variable);
        }
        else if (BindingIds2.cameraVersion == variableId) {
            setCameraVersion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceInfoViewModel ViewMode) {
        this.mViewMode = ViewMode;
    }
    @Override
    public void setLockFirmwareNumber(@Nullable java.lang.String LockFirmwareNumber) {
        // The field is written before the flag, so the pass that sees 0x2 reads this value.
        this.mLockFirmwareNumber = LockFirmwareNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's properties, then asks for a pass that runs
        // executeBindings.
        notifyPropertyChanged(BindingIds2.lockFirmwareNumber);
        super.requestRebind();
    }
    @Override
    public void setDeviceModel(@Nullable java.lang.String DeviceModel) {
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds2.deviceModel);
        super.requestRebind();
    }
    @Override
    public void setDeviceName(@Nullable java.lang.String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            // Bit 0x10 is tested in executeBindings with mask 0x90, which drives mboundView1.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds2.deviceName);
        super.requestRebind();
    }
    @Override
    public void setDeviceSerialNumber(@Nullable java.lang.String DeviceSerialNumber) {
        this.mDeviceSerialNumber = DeviceSerialNumber;
    }
    @Override
    public void setCameraVersion(@Nullable java.lang.String CameraVersion) {
        this.mCameraVersion = CameraVersion;
        synchronized(this) {
            // Bit 0x40 pairs with mask 0xc0 for mboundView4.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds2.cameraVersion);
        super.requestRebind();
    }
    @Override
    public void setMacVersion(@Nullable java.lang.String MacVersion) {
        this.mMacVersion = MacVersion;
        synchronized(this) {
            // Bit 0x8 pairs with mask 0x88 for mboundView5.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds2.macVersion);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, so field changes do not cause a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs afterwards adds its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the fields into locals so this pass writes one consistent set of values.
        java.lang.String lockFirmwareNumber = mLockFirmwareNumber;
        java.lang.String deviceModel = mDeviceModel;
        java.lang.String macVersion = mMacVersion;
        java.lang.String deviceName = mDeviceName;
        java.lang.String cameraVersion = mCameraVersion;
        // Example: after setDeviceModel alone, dirtyFlags is 0x4, and 0x4 & 0x84 = 0x4, so only
        // mboundView2 is rewritten. 0x4 masked with 0x82, 0x88, 0xc0 or 0x90 gives 0. After
        // invalidateAll, 0x80 matches all five masks.
        long dirtyFlagsBinary2 = dirtyFlags & 0x82L;
        long dirtyFlagsBinary3 = dirtyFlags & 0x84L;
        long dirtyFlagsBinary4 = dirtyFlags & 0x88L;
        long dirtyFlagsBinary5 = dirtyFlags & 0xc0L;
        if ((dirtyFlags & 0x90L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceName);
        }
        if (dirtyFlagsBinary3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceModel);
        }
        if (dirtyFlagsBinary2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lockFirmwareNumber);
        }
        if (dirtyFlagsBinary5 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cameraVersion);
        }
        if (dirtyFlagsBinary4 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, macVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): lockFirmwareNumber
        flag 2 (0x4L): deviceModel
        flag 3 (0x8L): macVersion
        flag 4 (0x10L): deviceName
        flag 6 (0x40L): cameraVersion
        flag 7 (0x80L): null
    flag mapping end*/
}
