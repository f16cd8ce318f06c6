package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.selsavex.lock.ui.device.add.blewifi.view.WaveView;
import com.zensatix.lock.R;

/**
 * 添加设备列表
 */
public class ActivityAddDeviceBinding2 extends AddDeviceListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;

    static {
        // 17 binding slots. Slots 0 and 1 are untagged bound views, slot 2 is the included title
        // layout, and ids fill slots 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                0
                , new String[]{"activity_add_device_layout_title"}
                , new int[]{2}
                , new int[]{R.layout.activity_add_device_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_waveView_top, 3);
        sViewsWithIds.put(R.id.waveView_top, 4);
        sViewsWithIds.put(R.id.iv_waveView_top, 5);
        sViewsWithIds.put(R.id.tv_ble_device_size, 6);
        sViewsWithIds.put(R.id.app_bar_latyout, 7);
        sViewsWithIds.put(R.id.ll_wave_view, 8);
        sViewsWithIds.put(R.id.waveView, 9);
        sViewsWithIds.put(R.id.rv_search_ble_device_found, 10);
        sViewsWithIds.put(R.id.ll_bt_disable, 11);
        sViewsWithIds.put(R.id.smart_lock_title, 12);
        sViewsWithIds.put(R.id.tv_view_line, 13);
        sViewsWithIds.put(R.id.rv_device_select_type, 14);
        sViewsWithIds.put(R.id.rv_device_smart_lock, 15);
        sViewsWithIds.put(R.id.rv_device_other_lock, 16);
    }
    public final TextView mboundView1;
    /**
     * Bit 0x1 marks a change in the title binding; bit 0x2 marks a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddDeviceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityAddDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields. Field 0 is the included title binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[7]
                , (FrameLayout) bindings[3]
                , (TitleLayoutBinding) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (WaveView) bindings[9]
                , (WaveView) bindings[4]);
        setContainedBinding(androidonlinetitleModel);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAndroidonlinetitleModel((TitleLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding needs the same owner to observe LiveData.
        androidonlinetitleModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here too.
        return androidonlinetitleModel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. The included binding is invalidated separately and
            // then a rebind is scheduled.
            mDirtyFlags = 0x2L;
        }
        androidonlinetitleModel.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeAndroidonlinetitleModel(TitleLayoutBinding Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding mark flags for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The HTML hint is set only on a full rebind, not when only the title changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Html.fromHtml(this.mboundView1.getResources().getString(R.string.bt_open_hint)));
        }
        // The title binding always runs its own pending bindings, whichever flags were set.
        ViewDataBinding.executeBindingsOn(androidonlinetitleModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

}
