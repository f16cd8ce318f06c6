/*
 * Data binding for a device-information screen with five text views of its own and four views
 * handed to the base class. Each string setter stores its value, sets its own dirty bit under the
 * lock, notifies observers and requests a rebind. executeBindings takes and clears the bits, then
 * writes only the affected strings into their views. invalidateAll sets bit 0x80 so the next pass
 * rewrites every view. The viewModel and extraText variables are accepted, but their handlers do
 * nothing.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceInfoViewModel;

public class DeviceInfoBinding extends DeviceInfoBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 9 of the bindings array hold these id-referenced views, and slots 0 to 5 hold
        // the root and the five tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.title, 6);
        sViewsWithIds.put(ViewIds4.back, 7);
        sViewsWithIds.put(ViewIds4.head_title, 8);
        sViewsWithIds.put(ViewIds4.tv_serial_number, 9);
    }

    public final LinearLayout mRootLayout;
    public final TextView mNameView;
    public final TextView mModelView;
    public final TextView mSerialView;
    public final TextView mVersionView;
    public final TextView mStatusView;
    /**
     * Bit layout: 2 serial, 4 model, 8 status, 16 name, 64 version, 128 full rebind. The starting
     * value of -1 is replaced with 128 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View view) {
        // 10 is the total slot count, indexes 0 to 9, matching the casts in the next constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[7], (TextView) bindings[8], (RelativeLayout) bindings[6], (TextView) bindings[9]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the data-binding marker that was used to find the view while
        // the array was filled.
        this.mRootLayout.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mModelView = (TextView) bindings[2];
        this.mModelView.setTag(null);
        this.mSerialView = (TextView) bindings[3];
        this.mSerialView.setTag(null);
        this.mVersionView = (TextView) bindings[4];
        this.mVersionView.setTag(null);
        this.mStatusView = (TextView) bindings[5];
        this.mStatusView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean changed;
        // Unknown ids return false. The viewModel and extraText ids return true even though their
        // handlers neither store the value nor set a dirty bit.
        if (BR.viewModel == variableId) {
            bindViewModel((PlLockDeviceInfoViewModel) value);
            changed = true;
        } else if (BR.serialText == variableId) {
            setSerialText((String) value);
            changed = true;
        } else if (BR.modelText == variableId) {
            setModelText((String) value);
            changed = true;
        } else if (BR.statusText == variableId) {
            setStatusText((String) value);
            changed = true;
        } else if (BR.nameText == variableId) {
            setNameText((String) value);
            changed = true;
        } else if (BR.extraText == variableId) {
            clearExtraText((String) value);
            changed = true;
        } else if (BR.versionText == variableId) {
            setVersionText((String) value);
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void setVersionText(String text) {
        this.versionText = text;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.versionText);
        super.requestRebind();
    }

    @Override
    public void setModelText(String text) {
        this.modelText = text;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.modelText);
        super.requestRebind();
    }

    @Override
    public void setNameText(String text) {
        this.nameText = text;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.nameText);
        super.requestRebind();
    }

    @Override
    public void setSerialText(String text) {
        this.serialText = text;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.serialText);
        super.requestRebind();
    }

    @Override
    public void setStatusText(String text) {
        this.statusText = text;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.statusText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int bindingFlag) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        String serial;
        String model;
        String status;
        String name;
        String version;
        boolean hasModel;
        boolean hasSerial;
        boolean hasStatus;
        boolean hasVersion;
        synchronized (this) {
            // Reading and zeroing under one lock means a setter that runs during this pass sets
            // its bit for the next pass, and that bit is not wiped.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        serial = serialText;
        model = modelText;
        status = statusText;
        name = nameText;
        version = versionText;
        // bit 0x80 marks a full rebind after invalidateAll()
        hasModel = (flags & 0x84L) != 0;
        hasSerial = (flags & 0x82L) != 0;
        hasStatus = (flags & 0x88L) != 0;
        hasVersion = (flags & 0xc0L) != 0;

        // 0x90 combines the name bit 16 with the full-rebind bit 128.
        if ((flags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.mNameView, name);
        }
        if (hasModel) {
            TextViewBindingAdapter.setText(this.mModelView, model);
        }
        if (hasSerial) {
            TextViewBindingAdapter.setText(this.mSerialView, serial);
        }
        if (hasVersion) {
            TextViewBindingAdapter.setText(this.mVersionView, version);
        }
        if (hasStatus) {
            TextViewBindingAdapter.setText(this.mStatusView, status);
        }
    }

    /**
     * Accepts the value without storing it or marking any view dirty.
     */
    public void clearExtraText(String text) {}

    public void bindViewModel(PlLockDeviceInfoViewModel viewModel) {}
}
