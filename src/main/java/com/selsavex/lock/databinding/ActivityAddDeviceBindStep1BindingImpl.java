/*
 * Concrete binding for activity_add_device_bind_step1. It wires the view model's help click
 * handler and an HTML help string into one text view and keeps the included title binding in step
 * with itself. Setters set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the mask under a lock, applies only what changed, and then runs the included binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to
 * includeTitle, so the two bindings act as one unit.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep1BindingImpl extends ActivityAddDeviceBindStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include inside slot 1 is placed in binding slot 3, where mapBindings puts the
        // included layout's binding for the constructor to cast.
        sIncludes.setIncludes(1, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {3},
            new int[] {com.selsavex.lock.R.layout.activity_add_device_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_set, 4);
        sViewsWithIds.put(R.id.rl_bt_status, 5);
        sViewsWithIds.put(R.id.ll_bt_connecting, 6);
        sViewsWithIds.put(R.id.iv_loading1, 7);
        sViewsWithIds.put(R.id.tv_bt_connect, 8);
        sViewsWithIds.put(R.id.ivLoading2, 9);
        sViewsWithIds.put(R.id.tv_BtCertification, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAddDeviceBindStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are: 0 to 2 for the root, the inner LinearLayout and the help text, 3 for
        // the included binding, and 4 to 10 for the id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for includeTitle, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers includeTitle as a child so its property changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It alone triggers loading the HTML help string, and
                // it also matches the 0xc mask, so the click listener is set too.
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
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter. No dirty bit is set, no rebind is requested, and executeBindings
     * does not read the field, so setting it changes no view.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down gives the included binding the same lifecycle owner as this one.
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
        // Only field id 0 is handled. It sets bit 0x1 and returns true so the base class treats
        // the change as needing a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep1ViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelHelpClickAndroidViewViewOnClickListenerNull = null;

        // 0xc covers the view model bit 0x4 and the full-refresh bit 0x8. A null view model leaves
        // the listener null, which clears any earlier handler on mboundView2.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.helpClick
                    viewModelHelpClickAndroidViewViewOnClickListenerNull = viewModel.helpClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(viewModelHelpClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The help string is parsed with Html.fromHtml so its markup shows as styled text. It
            // depends on no variable, so it is set only on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, android.text.Html.fromHtml(mboundView2.getResources().getString(
                    R.string.no_set_help)));
        }
        // Runs after this binding's own views so the included title applies its pending changes in
        // the same pass.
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
