/*
 * Binds the failed-binding screen: the view tree is mapped into five slots, and the view model's
 * toStep6Click listener is attached to the retry button. Bits in mDirtyFlags mark the title
 * include (0x1), the adapter (0x2), the view model (0x4) and a full invalidation (0x8).
 * setViewModel and invalidateAll set their bits and request a rebind. executeBindings then takes
 * and clears them and refreshes the listener when 0x4 or 0x8 is present, before running the title
 * binding.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep6FailedBindingImpl extends ActivityAddDeviceBindStep6FailedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, with the title include at slot 2 under the root at slot 0; slots 3 and 4 are
        // found by id, and the button in slot 1 through its tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {2},
            new int[] {R.layout.activity_add_device_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bind_success, 3);
        sViewsWithIds.put(R.id.tv_admin_password_added_failed, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddDeviceBindStep6FailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindStep6FailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds includeTitle, slot 3 feeds the image, slot 1 feeds the retry button and
        // slot 4 feeds the failure text.
        super(bindingComponent, root, 1
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reAddAdminPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8, which falls inside the 0xc mask, so the first pass writes the button
                // listener even without a view model.
                mDirtyFlags = 0x8L;
        }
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
        boolean variableSet = true;
        // Id 1 selects the adapter and id 78 the view model; any other id returns false.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6FailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6FailedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask used by executeBindings, so the next pass
            // reapplies the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A title change sets 0x1, which is outside 0xc, so the next pass updates only the include.
     */
    private boolean onChangeIncludeTitle(com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6FailedViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelToStep6ClickAndroidViewViewOnClickListener = null;
        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xc = 0x4, so the listener is
        // set; after a title change only, 0x1 & 0xc = 0 and the button is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.toStep6Click
            viewModelToStep6ClickAndroidViewViewOnClickListener = ((viewModel != null) ? viewModel.toStep6Click : null);


            if((dirtyFlags & 0xcL) != 0) {
                this.reAddAdminPassword.setOnClickListener(viewModelToStep6ClickAndroidViewViewOnClickListener);
            }
        }
        // The title include is bound after this layout's own views on every pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
