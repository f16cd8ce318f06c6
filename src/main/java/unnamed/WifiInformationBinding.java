/*
 * Binds a Wi-Fi information layout whose only bound value is wifiName, shown in tvWifiName. Dirty
 * bits record what changed: 2 for the name and 4 for a full invalidation. setWifiName and
 * invalidateAll set these bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, then sets the text when either bit was set. The model variable is accepted but
 * has no effect.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockWifiInformationViewModel;

public class WifiInformationBinding extends AbstractWifiInformationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    static {
        // Slots 2 to 7 are found by id, slot 0 is the root, and slot 1 (tvWifiName) is not in this
        // map, which is why eight slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.title, 2);
        sViewsWithIds.put(ViewIds4.back, 3);
        sViewsWithIds.put(ViewIds4.head_title, 4);
        sViewsWithIds.put(ViewIds4.rl_device_name, 5);
        sViewsWithIds.put(ViewIds4.tv_device_name, 6);
        sViewsWithIds.put(ViewIds4.rl_wifi_name, 7);
    }

    public WifiInformationBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WifiInformationBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags on the root and on tvWifiName are cleared after mapping; setRootTag then
        // attaches this binding to the root view.
        this.tvWifiName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for executeBindings to refresh the text, since 4 & 6 is
            // non-zero.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((PlLockWifiInformationViewModel) variable);
        }
        else if (BR.wifiName == variableId) {
            setWifiName((String) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PlLockWifiInformationViewModel Model) {
        // 视图模型不参与绑定，无需处理
    }

    @Override
    public void setWifiName(String WifiName) {
        this.mWifiName = WifiName;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.wifiName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String wifiName = mWifiName;

        // After setWifiName alone, dirtyFlags is 2 and 2 & 6 = 2, so the text is set; a pass with
        // neither bit set leaves the text untouched.
        if ((dirtyFlags & 6L) != 0) {
            TextViewAdapters.setText(this.tvWifiName, wifiName);
        }
    }
}
