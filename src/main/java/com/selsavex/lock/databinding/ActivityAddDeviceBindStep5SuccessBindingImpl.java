/*
 * Binds the screen shown after the admin password step succeeds: it maps the inflated view tree
 * into fixed slots, and wires the view model's toStep6Click listener to the button. Setting the
 * view model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, applies whatever they cover, and then runs the included title
 * binding. A change reported by the included title binding also sets a bit, which leads to a pass
 * that updates only the title.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep5SuccessBindingImpl extends ActivityAddDeviceBindStep5SuccessBinding  {

    /**
     * Six slots in total; at slot 0 (the root RelativeLayout) the title layout is included and its
     * binding lands in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {2},
            new int[] {R.layout.activity_add_device_layout_title});
        // Views located by resource id rather than by binding tag, placed in slots 3 to 5; slot 1
        // (the button) and slot 0 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bind_success, 3);
        sViewsWithIds.put(R.id.tv_admin_password_added_successfully, 4);
        sViewsWithIds.put(R.id.tv_admin_password_added_hit, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root and fills a six-element array using sIncludes and sViewsWithIds,
     * then hands it to the private constructor.
     */
    public ActivityAddDeviceBindStep5SuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindStep5SuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included title binding, watched as local field 0 in
        // onFieldChange; the casts fix which slot feeds each base-class field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag left on the view once it has been mapped.
        this.btnAddDoorMagnetism.setTag(null);
        // Registers the include so its property changes reach onFieldChange as local field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which falls inside the 0x6 mask in executeBindings, so the click listener
     * is written even before any view model is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is not applied here; it waits for the scheduled executeBindings because of bit
     * 0x2.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
     * Bit 0x1 lies outside the 0x6 mask, so a title change alone leaves the button listener
     * untouched and only reaches executeBindingsOn(includeTitle).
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
        // Snapshotting and zeroing under the lock means a change made during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5SuccessViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is
        // reapplied; a null view model sets a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.toStep6Click
            android.view.View.OnClickListener viewModelToStep6ClickJavaLangObjectNullViewModel = (viewModel != null) ? viewModel.toStep6Click : null;


            if((dirtyFlags & 0x6L) != 0) {
                this.btnAddDoorMagnetism.setOnClickListener(viewModelToStep6ClickJavaLangObjectNullViewModel);
            }
        }
        // Runs the title binding's pending work after this layout's own views are updated.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
