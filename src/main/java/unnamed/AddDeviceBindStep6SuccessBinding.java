/*
 * Binds a step-six success screen to its view model with the Android data binding library. The
 * constructor maps the root view into a bindings array, keeps the included title layout as a
 * contained binding and marks everything dirty. Model and title layout changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, copies the
 * model's next-button listener onto the button, and then runs the title layout's own bindings.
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

import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6SuccessViewModel;
import com.zensatix.lock.R;

public class AddDeviceBindStep6SuccessBinding extends AddDeviceBindStep6SuccessBindingBase {

    /**
     * Index 0 is the root, 1 the next button, 2 the included title layout, and 3 and 4 the views
     * mapped by id below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"activity_add_device_layout_title"}, new int[]{2}, new int[]{R.layout.activity_add_device_layout_title});
        VIEWS_WITH_IDS.put(R.id.iv_bind_success, 3);
        VIEWS_WITH_IDS.put(R.id.tv_admin_password_added_hit, 4);
    }


    public final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a title layout change, 0x2 a new model and 0x4 a full invalidation; starting
     * at -1 sets every bit until invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public AddDeviceBindStep6SuccessBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public AddDeviceBindStep6SuccessBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1,
                (Button) bindings[1],
                (TitleLayoutBinding) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4]);
        this.btnNext.setTag(null);
        setContainedBinding(activityAddDeviceLayoutTitle);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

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

        // Pending work in the included layout counts too, since executeBindings runs it as part of
        // this binding.
        if (activityAddDeviceLayoutTitle.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them; 4 falls inside the 0x6 mask, so the
            // next pass re-reads the click listener even without a model change.
            mDirtyFlags = 4;
        }

        activityAddDeviceLayoutTitle.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIncludeLayout(TitleLayoutBinding binding, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside the 0x6 mask, so the next pass leaves the button alone and
                // only runs the title layout's bindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        activityAddDeviceLayoutTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 53 is the id of the model variable
        if (53 == variableId) {
            setModel((AddDeviceBindStep6SuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(AddDeviceBindStep6SuccessViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // 2 & 0x6 is nonzero, so the next pass copies this model's listener, or null when the
            // model is null.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets bits for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddDeviceBindStep6SuccessViewModel model = this.viewModel;
        View.OnClickListener modelNextClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.nextClickListener
                    modelNextClickListener = model.nextClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnNext.setOnClickListener(modelNextClickListener);
        }
        ViewDataBinding.executeBindingsOn(activityAddDeviceLayoutTitle);
    }
}
