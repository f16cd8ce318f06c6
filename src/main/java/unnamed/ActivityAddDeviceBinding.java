/*
 * Data binding for the add-device screen layout. A static table maps view ids to slots in a
 * ten-element bindings array that mapBindings fills. Slot 2 holds the included title layout's own
 * binding. The constructor casts those slots into the base class fields, and later pending state
 * is tracked as a long bitmask guarded by synchronizing on this. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to the title binding as well.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3ViewModel;
import com.zensatix.lock.R;

public class ActivityAddDeviceBinding extends ActivityAddDeviceBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // pending rebind flags; -1 marks everything dirty until the first invalidateAll
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView0;
    public final RelativeLayout relativeLayout3;

    static {
        // Sized for the ten binding slots; the title layout is included inside the view at slot 1
        // and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"activity_add_device_layout_title"},
                new int[]{2},
                new int[]{R.layout.activity_add_device_layout_title});
        sViewsWithIds = new SparseIntArray();
        // The values 3 to 9 are bindings-array indexes and must match the casts in the second
        // constructor.
        sViewsWithIds.put(R.id.iv_wifi_searching, 3);
        sViewsWithIds.put(R.id.iv_loading1, 4);
        sViewsWithIds.put(R.id.tv_tips1, 5);
        sViewsWithIds.put(R.id.iv_loading2, 6);
        sViewsWithIds.put(R.id.tv_tips2, 7);
        sViewsWithIds.put(R.id.iv_loading3, 8);
        sViewsWithIds.put(R.id.tv_tips3, 9);
    }

    public ActivityAddDeviceBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityAddDeviceBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ActivityAddDeviceLayoutTitleBinding) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        setContainedBinding(titleLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.relativeLayout3 = (RelativeLayout) bindings[1];
        this.relativeLayout3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, after this call flags are 8, so hasPendingBindings reports true until
            // executeBindings resets them to 0.
            mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title binding also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable was not accepted.
        if (1 == variableId) {
            setAdapter((RecyclerView.h) variable);
        } else if (53 == variableId) {
            setViewModel((AddDeviceBindStep3ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(RecyclerView.h Adapter) {
    }

    public void setViewModel(AddDeviceBindStep3ViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title layout binding.
        switch (localFieldId) {
            case 0:
                return onTitleModelChange((ActivityAddDeviceLayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onTitleModelChange(ActivityAddDeviceLayoutTitleBinding TitleModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field 0 sets a dirty bit and returns true to request a rebind; any
                    // other fieldId is ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the title binding runs its own pending
            // bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
}
