/*
 * Keeps a two-field password form in two-way sync with an AddDeviceBindStep5ViewModel and wires
 * two click listeners from it. Setting the view model, or a change in either observable password
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the bits,
 * reads only the values those bits cover and pushes them into the views. In the other direction,
 * the two inverse listeners copy each EditText's text back into the matching field. The included
 * title binding gets this binding's lifecycle owner, invalidations and pending-binding checks too.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep5BindingImpl extends ActivityAddDeviceBindStep5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: slot 0 is the root, 1 to 4 are the tagged views, 5 holds the
        // included title binding, and 6 to 10 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {5},
            new int[] {R.layout.activity_add_device_layout_title});
        // Maps each view id to the slot, 6 to 10, that the constructor casts it from; no bound
        // value is written to these views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_remember_the_password, 6);
        sViewsWithIds.put(R.id.rl_pwd1, 7);
        sViewsWithIds.put(R.id.iv_pwd_show, 8);
        sViewsWithIds.put(R.id.rl_pwd2, 9);
        sViewsWithIds.put(R.id.tv_password_tips, 10);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etAddPassword once executeBindings has attached it. It
        // copies the current text into viewModel.password1Filed and does nothing while the view
        // model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password1Filed.get()
            //         is viewModel.password1Filed.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password1Filed
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword1Filed = null;
            // viewModel.password1Filed != null
            boolean viewModelPassword1FiledJavaLangObjectNull = false;
            // viewModel
            com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword1Filed = viewModel.password1Filed;

                viewModelPassword1FiledJavaLangObjectNull = (viewModelPassword1Filed) != (null);
                if (viewModelPassword1FiledJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets bit 0x2 and schedules a
                    // rebind; the library's setText adapter skips text that is unchanged, so the
                    // round trip stops there.
                    viewModelPassword1Filed.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etAddPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same as the listener above, but for etAddPasswordAgain and
        // viewModel.password2Filed, whose change bit is 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.password2Filed.get()
            //         is viewModel.password2Filed.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddPasswordAgain);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password2Filed
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword2Filed = null;
            // viewModel.password2Filed != null
            boolean viewModelPassword2FiledJavaLangObjectNull = false;
            // viewModel
            com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword2Filed = viewModel.password2Filed;

                viewModelPassword2FiledJavaLangObjectNull = (viewModelPassword2Filed) != (null);
                if (viewModelPassword2FiledJavaLangObjectNull) {




                    viewModelPassword2Filed.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddDeviceBindStep5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindStep5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: slot 0 is includeTitle, 1 is password1Filed and 2 is
        // password2Filed, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnNext.setTag(null);
        this.etAddPassword.setTag(null);
        this.etAddPasswordAgain.setTag(null);
        // Links the included title binding to this one so that its rebinds are run through this
        // binding.
        setContainedBinding(this.includeTitle);
        this.ivPwd1Show.setTag(null);
        this.rlRootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows that to 0x20,
        // which every mask in executeBindings includes, so the first pass binds everything and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; assigning it instead of OR-ing drops the finer
                // bits, which a full refresh covers anyway.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is still set here or the included binding has work of its
            // own.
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
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5ViewModel) variable);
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
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread both click listeners and both password fields
            // from the new view model. notifyPropertyChanged(78) then tells listeners on this
            // binding's own property before a rebind is scheduled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding's lifecycle-aware updates in step with
        // this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; a true result makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPassword1Filed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword2Filed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword1Filed(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword1Filed, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports when it is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword2Filed(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword2Filed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a null view model clears the listeners and the text and
        // does not leave old values in place.
        java.lang.String viewModelPassword1FiledGet = null;
        android.view.View.OnClickListener viewModelPwdShow1 = null;
        android.view.View.OnClickListener viewModelToStep6Click = null;
        java.lang.String viewModelPassword2FiledGet = null;
        com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword1Filed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword2Filed = null;

        // 0x36 is 0x20|0x10|0x4|0x2, so no view-model reads happen unless there is a full refresh,
        // a new view model or a dirty password field. For example, flags 0x2 (only password1Filed
        // changed) pass this test and the 0x32 test but fail 0x30 and 0x34, so only etAddPassword
        // is rewritten.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    viewModelPwdShow1 = viewModel.pwdShow1;
                    viewModelToStep6Click = viewModel.toStep6Click;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    viewModelPassword1Filed = viewModel.password1Filed;
                }
                // Points observer slot 1 at the current field and drops the old one, so later sets
                // on it reach onFieldChange with id 1; a null field just removes the observer.
                updateRegistration(1, viewModelPassword1Filed);
                if (viewModelPassword1Filed != null) {
                    viewModelPassword1FiledGet = viewModelPassword1Filed.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    viewModelPassword2Filed = viewModel.password2Filed;
                }
                // Does the same for slot 2 and password2Filed.
                updateRegistration(2, viewModelPassword2Filed);
                if (viewModelPassword2Filed != null) {
                    viewModelPassword2FiledGet = viewModelPassword2Filed.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnNext.setOnClickListener(viewModelToStep6Click);
            this.ivPwd1Show.setOnClickListener(viewModelPwdShow1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddPassword, viewModelPassword1FiledGet);
        }
        // The text watchers are attached only on a full refresh, because the listener objects
        // never change and do not depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddPasswordAgainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddPasswordAgain, viewModelPassword2FiledGet);
        }
        // Runs the included title binding's pending work in the same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
