/*
 * Concrete binding for the activity_add_device_bind_step3 layout. It maps the inflated layout into
 * ten slots, hands the views to ActivityAddDeviceBindStep3Binding and keeps only the included
 * title binding live. No view here reads the adapter or the view model, so executeBindings only
 * clears the dirty flags and runs the title binding. The only change it tracks is the title's, in
 * local field 0.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep3BindingImpl extends ActivityAddDeviceBindStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the included title layout, whose binding goes into slot 2 of the 10-slot
        // array; the id-mapped views take slots 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {2},
            new int[] {R.layout.activity_add_device_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi_searching, 3);
        sViewsWithIds.put(R.id.iv_loading1, 4);
        sViewsWithIds.put(R.id.tv_tips1, 5);
        sViewsWithIds.put(R.id.iv_loading2, 6);
        sViewsWithIds.put(R.id.tv_tips2, 7);
        sViewsWithIds.put(R.id.iv_loading3, 8);
        sViewsWithIds.put(R.id.tv_tips3, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAddDeviceBindStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten slots from the root using the include and id tables above
        // before the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the title binding, which is case 0 in
        // onFieldChange. The slots follow the base constructor's order, so slot 4 becomes
        // ivLoading1 and slot 3 becomes ivWifiSearching.
        super(bindingComponent, root, 1
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Makes the title binding a contained binding, so executeBindingsOn drives its updates.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x8, marks full invalidation; assigning it drops other pending
                // bits because the whole layout is rebound anyway.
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
        // Also reports pending work when the title binding has some, even if this binding's own
        // flags are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setAdapter and 78 to setViewModel; any other id returns false.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3ViewModel) variable);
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
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3ViewModel ViewModel) {
        // Only stores the view model; it sets no flag and requests no rebind, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title binding receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding includeTitle, int fieldId) {
        // Only fieldId 0 sets flag 0x1; any other id returns false and causes no rebind.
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
        synchronized(this) {
            // Clearing the flags is all this layout needs, since it has no bound expressions; the
            // title binding still gets its own pass next.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
