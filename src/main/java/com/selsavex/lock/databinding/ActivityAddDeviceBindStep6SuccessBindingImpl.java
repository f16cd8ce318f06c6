/*
 * Concrete binding for the step 6 success layout. It finds its views once in the constructor, then
 * records pending work as bits in mDirtyFlags and applies only those parts when executeBindings
 * runs. Setting the view model sets bit 0x2 and requests a rebind. On the next pass the model's
 * toStep7Click listener is attached to the button, or cleared if the model is null. The included
 * title binding is registered as a contained binding, so invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it. Every read and write of mDirtyFlags is
 * inside synchronized blocks, so a change made during a pass is kept for the next one.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep6SuccessBindingImpl extends ActivityAddDeviceBindStep6SuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots: root at 0, button at 1, included title at 2, image at
        // 3 and text view at 4. The include entry says the root (index 0) embeds
        // activity_add_device_layout_title into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {2},
            new int[] {com.selsavex.lock.R.layout.activity_add_device_layout_title});
        // Views with no expressions are mapped by resource id to fixed slots 3 and 4 so
        // mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bind_success, 3);
        sViewsWithIds.put(R.id.tv_admin_password_added_hit, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddDeviceBindStep6SuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills the five-slot array using the two static
        // tables. The button at slot 1 is in neither table, so it is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindStep6SuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; slot 0 is used by includeTitle, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tag that mapBindings used to find this view; the root is tagged
        // separately by setRootTag.
        this.btnAddDoorMagnetism.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass, so the listener is bound
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it instead of OR-ing it drops partial
                // bits, because everything is re-evaluated anyway. The 0x6 mask in executeBindings
                // includes 0x4.
                mDirtyFlags = 0x4L;
        }
        // Forwarded so the included title also rebinds on the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, which lets a caller tell that this layout has no such
        // variable. 78 is the id of viewModel.
        boolean variableSet = true;
        // 78: viewModel
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees it.
            // notifyPropertyChanged(78) then tells this binding's own observers about the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding.
                return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding IncludeTitle, int fieldId) {
        // Field id 0 marks a change to the whole included binding. It sets 0x1, which the 0x6 mask
        // in executeBindings ignores, so the button is left alone while the title still executes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6SuccessViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelToStep7ClickAndroidViewViewOnClickListener = null;

        // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the
        // listener is read. After only a title change, 0x1 & 0x6 is 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the listener null, and setting null removes any earlier
                // click handler from the button.
                if (viewModel != null) {
                    // read viewModel.toStep7Click
                    viewModelToStep7ClickAndroidViewViewOnClickListener = viewModel.toStep7Click;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnAddDoorMagnetism.setOnClickListener(viewModelToStep7ClickAndroidViewViewOnClickListener);
        }
        // Runs the title binding's pending work inside this same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
