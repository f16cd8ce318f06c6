/*
 * Binds the last success screen of the device-adding flow: a root RelativeLayout, an included
 * title layout, and a button whose click listener comes from the view model. Changes are kept as
 * bits in mDirtyFlags: 1 for the included title binding, 2 for the view model and 4 for a full
 * invalidation. Setters and invalidateAll set bits and request a rebind. executeBindings later
 * reads and clears the bits, and reapplies the listener only when bit 2 or 4 is set. The title
 * binding is handled alongside this one for pending checks, invalidation, lifecycle owner and
 * execution.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5SuccessViewModel;
import com.zensatix.lock.R;

public class AddDeviceBindStep5SuccessBinding extends BaseAddDeviceBindStep5SuccessBinding {
    /**
     * Slot 0 of the layout includes activity_add_device_layout_title, and the root of that include
     * is stored in slot 2 of the six binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to slots 3 to 5 so that mapBindings can place
     * them; slot 1 is the button and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts iVar = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = iVar;
        iVar.setIncludes(0, new String[]{"activity_add_device_layout_title"}, new int[]{2}, new int[]{R.layout.activity_add_device_layout_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_bind_success, 3);
        sViewsWithIds.put(R.id.tv_admin_password_added_successfully, 4);
        sViewsWithIds.put(R.id.tv_admin_password_added_hit, 5);
    }

    public AddDeviceBindStep5SuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own flags are read under the lock, but the included title binding is asked
        // separately, so pending work there also counts.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind; since executeBindings tests dirtyFlags & 6, this makes
            // the button listener be applied again.
            this.mDirtyFlags = 4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding, registered in the constructor through
                // setContainedBinding.
                return onChangeIncludedBinding((TitleLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // 53 is the binding variable id for the view model; any other id is reported as not
            // handled.
            case 53:
                setViewModel((AddDeviceBindStep5SuccessViewModel) variable);
                return handled;
            default:
                handled = false;
                return handled;
        }
    }

    public final boolean onChangeIncludedBinding(TitleLayoutBinding titleBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 records a change in the title binding; it lies outside mask 6, so on
                    // its own it leaves the button alone.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(AddDeviceBindStep5SuccessViewModel viewModel) {
        // The model is stored before bit 2 is set, so the next executeBindings reads the new
        // value.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets bits again and is handled by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = null;
        AddDeviceBindStep5SuccessViewModel viewModel = this.viewModel;
        // Mask 6 keeps bits 2 and 4. For example, flags 4 after invalidateAll give 4 and the
        // listener is reapplied, while flags 1 from a title change alone give 0 and the button is
        // skipped.
        long onlyViewModelDirty = dirtyFlags & 6;
        if (onlyViewModelDirty != 0 && viewModel != null) {
            clickListener = viewModel.clickListener;
        }
        if (onlyViewModelDirty != 0) {
            // With a null view model the listener stays null, so the button's earlier listener is
            // cleared.
            this.button.setOnClickListener(clickListener);
        }
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    public AddDeviceBindStep5SuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, for the title binding; the two text views are taken from slot 5
        // and then slot 4, in the base constructor's parameter order.
        super(bindingComponent, root, 1, (Button) bindings[1], (TitleLayoutBinding) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.button.setTag(null);
        setContainedBinding(this.titleLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty state to 4 and requests the first bind.
        invalidateAll();
    }
}
