/*
 * Connects the step-4 layout to its view model in both directions. In executeBindings, values flow
 * from the view model into the views: the text of an observable device-name field fills the edit
 * text, and the view model's listener goes on the button. Text typed into the edit text flows back
 * through an inverse listener that writes the observable field, and that field's change callback
 * sets a dirty bit that leads to another pass. A long of dirty bits, guarded by
 * synchronized(this), tracks what changed, and calls on the included title binding are forwarded
 * to it.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep4BindingImpl extends ActivityAddDeviceBindStep4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots; the title layout is included directly in the root view in slot 0,
        // and its binding goes in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {3},
            new int[] {R.layout.activity_add_device_layout_title});
        // Views with ids but no expressions fill slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bind_success, 4);
        sViewsWithIds.put(R.id.tv_device_added_successfully, 5);
        sViewsWithIds.put(R.id.rvNames, 6);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAddDeviceBindStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 is the view model's deviceName observable and field
        // 1 is the included title. Slot 0 is the root content layout, slot 1 the edit text and
        // slot 2 the button.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the layout tag on the views that carry expressions.
        this.btnAddDoorMagnetism.setTag(null);
        this.etSetDeviceName.setTag(null);
        setContainedBinding(this.includeTitle);
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; the other bits are 0x1 for the device-name field,
                // 0x2 for the title and 0x8 for the view model.
                mDirtyFlags = 0x10L;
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
        // Ids other than 1 and 78 are not variables of this layout, so they return false.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep4ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings read deviceName and the button listener again from the
            // new view model.
            mDirtyFlags |= 0x8L;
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
                // Local field ids follow the registrations: updateRegistration(0, ...) for
                // deviceName, and the included title as field 1.
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Field id 0 covers any change of the observable's value; the bit and the true result lead
        // to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The bits are taken and cleared under the lock, so an edit that arrives in the middle
            // of a pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep4ViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSetDeviceNameAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;

        // 0x19 joins the device-name bit 0x1, the view-model bit 0x8 and the full-refresh bit
        // 0x10. For example, the user types "Door", the inverse listener sets deviceName, the
        // field reports a change and the flags become 0x1; 0x1 & 0x19 is nonzero, so the text is
        // read again, while 0x1 & 0x18 is zero, so the button listener is left as it is.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                }
                // Observes the current deviceName field as local field 0 and replaces any field
                // watched before; a null view model or a null field removes the observation.
                updateRegistration(0, viewModelDeviceName);


                // If the field is null, the text stays null.
                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
        }
        // 0x18 means the click listener changes only when the view model changes or on a full
        // refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                viewModelSetDeviceNameAndroidViewViewOnClickListener = viewModel.setDeviceName;
            }
            this.btnAddDoorMagnetism.setOnClickListener(viewModelSetDeviceNameAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the text into the edit text; the library's setText adapter skips the write
            // when the text is unchanged, which ends the two-way loop started by typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSetDeviceName, viewModelDeviceNameGet);
        }
        // The text watcher is installed only when the full-refresh bit is set, as after
        // construction or invalidateAll, so it is not added again on every text change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSetDeviceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSetDeviceNameandroidTextAttrChanged);
        }
        // The title binding is executed on every pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etSetDeviceNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher calls this when the edit text changes; it reads the current text and
        // writes it into viewModel.deviceName.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.get()
            //         is viewModel.deviceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSetDeviceName);
            // localize variables for thread safety
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // viewModel!= null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
            // viewModel
            com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep4ViewModel viewModel = mViewModel;



            // When there is no view model or no deviceName field, the typed text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.deviceName;

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    // This set notifies the field's observers, so onChangeViewModelDeviceName sets
                    // 0x1 and a rebind follows.
                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
