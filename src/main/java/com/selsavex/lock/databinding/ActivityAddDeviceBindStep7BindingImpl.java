/*
 * Concrete step 7 binding that keeps etSetAdminName in two-way sync with the view model's
 * adminName ObservableField. In the forward direction, a change to the model or to adminName sets
 * a dirty bit. executeBindings then re-registers the observer on the current field, reads its
 * value and writes it into the EditText. In the reverse direction, a text watcher installed on a
 * full invalidate calls etSetAdminNameandroidTextAttrChanged, which copies the typed text back
 * into adminName. The included title binding is forwarded invalidation, pending checks, the
 * lifecycle owner and execution. The adapter variable only stores the reference: it sets no bit,
 * and executeBindings never reads it.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep7BindingImpl extends ActivityAddDeviceBindStep7Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, edit text at 1, title include at 2, image at 3, text view at 4 and
        // button at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {2},
            new int[] {com.selsavex.lock.R.layout.activity_add_device_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bind_success, 3);
        sViewsWithIds.put(R.id.tv_device_added_successfully, 4);
        // The button is located by its id into slot 5. No expression is bound to it here, so no
        // click listener is set.
        sViewsWithIds.put(R.id.btnAddDoorMagnetism, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSetAdminNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.adminName.get()
            //         is viewModel.adminName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSetAdminName);
            // localize variables for thread safety
            // viewModel
            com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep7ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.adminName
            androidx.databinding.ObservableField<java.lang.String> viewModelAdminName = null;
            // viewModel.adminName != null
            boolean viewModelAdminNameJavaLangObjectNull = false;



            // If either the model or its adminName field is null, the edit is dropped and nothing
            // is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdminName = viewModel.adminName;

                viewModelAdminNameJavaLangObjectNull = (viewModelAdminName) != (null);
                if (viewModelAdminNameJavaLangObjectNull) {




                    // Setting the field notifies this binding through onChangeViewModelAdminName,
                    // which sets 0x1. The next pass then writes the same text back, and
                    // TextViewBindingAdapter.setText skips the update when the text is unchanged,
                    // so the echo does not loop.
                    viewModelAdminName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddDeviceBindStep7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindStep7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes adminName and slot 1 the included title.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the edit text was found through a binding tag. The other views came from the
        // include table or the id table.
        this.etSetAdminName.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It matches both the 0x19 text mask and the 0x10
                // watcher mask, so a full invalidate rebinds everything.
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
        // 1: adapter, 78: viewModel
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep7ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // No dirty bit, notification or rebind follows, so a new adapter changes no view in this
        // layout.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep7ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 tells the next pass to re-read adminName from the new model and to move the
            // observer to it.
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
                // Local field 0 is the adminName ObservableField registered in executeBindings.
                return onChangeViewModelAdminName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdminName(androidx.databinding.ObservableField<java.lang.String> ViewModelAdminName, int fieldId) {
        // Field id 0 signals a change to the ObservableField's value; other ids are ignored.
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
                    // Bit 0x2 is outside both masks in executeBindings, so a title change only
                    // makes the pass run the contained binding.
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
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep7ViewModel viewModel = mViewModel;
        java.lang.String viewModelAdminNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdminName = null;

        // The mask 0x19 is adminName (0x1), viewModel (0x8) and full rebind (0x10). Example: a new
        // value in adminName gives 0x1 & 0x19, which is nonzero, so the text is re-read. A
        // title-only change gives 0x2 & 0x19, which is 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adminName
                    viewModelAdminName = viewModel.adminName;
                }
                // Moves observer slot 0 to the current field, or unregisters it when the field is
                // null. After the model is replaced, changes to the old model's field no longer
                // mark this binding dirty.
                updateRegistration(0, viewModelAdminName);


                if (viewModelAdminName != null) {
                    // read viewModel.adminName.get()
                    viewModelAdminNameGet = viewModelAdminName.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When the model or field is null, null is written and the EditText shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSetAdminName, viewModelAdminNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on a full invalidate. The listener reads mViewModel
            // each time it fires, so it needn't be replaced when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSetAdminName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSetAdminNameandroidTextAttrChanged);
        }
        // Executes the title's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adminName
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
