/*
 * Binds a screen whose RelativeLayout root holds a second RelativeLayout that includes the title
 * layout, plus a searching image, error tips, three loading images and a reconnect button. As in
 * AddDeviceTitleBinding, dirty state lives in mDirtyFlags under this object's lock. The included
 * TitleLayoutBinding is reset, given the lifecycle owner and checked for pending work alongside
 * this binding, and a change it reports sets bit 0x1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiFailedViewModel;
import com.zensatix.lock.R;

public class WifiConnectBinding extends BaseWifiConnectBinding  {

    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout failCauseLayout;
    public final RelativeLayout relativeLayout;
    static {
        // There are nine slots: the include's index 2 and the view ids' indices 3 to 8 are the
        // positions the second constructor casts, and slots 0 and 1 hold the two RelativeLayouts,
        // so these numbers and those casts must change together.
        sIncludes= new ViewDataBinding.f(9);
        sIncludes.a(1, new String[]{"activity_add_device_layout_title"}, new int[]{2}, new int[]{R.layout.activity_add_device_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi_searching, 3);
        sViewsWithIds.put(R.id.error_tips, 4);
        sViewsWithIds.put(R.id.iv_loading1, 5);
        sViewsWithIds.put(R.id.iv_loading2, 6);
        sViewsWithIds.put(R.id.iv_loading3, 7);
        sViewsWithIds.put(R.id.re_connect, 8);
    }
    public long mDirtyFlags=-1L;

    public WifiConnectBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WifiConnectBinding(BindingComponent bindingComponent, View root, Object [] bindings) {
        // super receives slot 4 (error_tips), 2 (title binding), 5, 6 and 7 (loading images), 3
        // (iv_wifi_searching) and 8 (re_connect button), in that order rather than slot order.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[4], (TitleLayoutBinding) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[3], (Button) bindings[8]);
        this.failCauseLayout = ((RelativeLayout) bindings[0]);
        this.failCauseLayout.setTag(null);
        this.W(activityAddDeviceLayoutTitle1);;
        this.relativeLayout = ((RelativeLayout) bindings[1]);
        this.relativeLayout.setTag(null);
        this.Y(root);
        H();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityAddDeviceLayoutTitle1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 53 are accepted and return true; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setRecyclerAdapter((RecyclerView.h) variable);
        }
        else if (53 == variableId) {
            setFailedViewModel((ChangeWifiFailedViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void H() {
        synchronized(this) {
            // Replaces the flags with 8 instead of OR-ing into them, then resets the included
            // title binding before S() runs.
            mDirtyFlags = 8L;
        }
        activityAddDeviceLayoutTitle1.H();
        S();
    }
    @Override
    public void X(BindingLifecycleOwner lifecycleOwner) {
        super.X(lifecycleOwner);
        activityAddDeviceLayoutTitle1.X(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityAddDeviceLayoutTitle1((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, e.g. flags of 8 become 9, which keeps hasPendingBindings true; any
     * other field id returns false.
     */
    public final boolean onChangeActivityAddDeviceLayoutTitle1(TitleLayoutBinding ActivityAddDeviceLayoutTitle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void w() {
        synchronized(this) {
            // The flags are cleared under the lock before the title binding is passed to
            // ViewDataBinding.y, so a change that arrives during that call sets fresh bits.
            mDirtyFlags = 0;
        }

        ViewDataBinding.y(activityAddDeviceLayoutTitle1);
    }

    public void setRecyclerAdapter(RecyclerView.h recyclerAdapter) {}

    public void setFailedViewModel(ChangeWifiFailedViewModel failedViewModel) {}
}
