/*
 * Binds the Wi-Fi step of the add-device screen to an AddDeviceBindStep2ViewModel and to an
 * included title binding. executeBindings registers observers on the view model's wifi and
 * password fields and its isWifiDualBand LiveData. A change to any of them reaches onFieldChange,
 * which sets a bit in mDirtyFlags and lets the base class request a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose mask matches. Text typed into the
 * two EditTexts flows back through the inverse listeners into the same fields, so text moves both
 * ways.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep2BindingImpl extends ActivityAddDeviceBindStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 1 hosts the included title layout, whose binding is
        // placed in slot 9 of the 13-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {9},
            new int[] {R.layout.activity_add_device_layout_title});
        // These views are found by id rather than by binding tag; each id is mapped to its slot in
        // the bindings array, here the three icons at 10, 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dms_icon_wifi, 10);
        sViewsWithIds.put(R.id.iv_dms_icon_lock, 11);
        sViewsWithIds.put(R.id.iv_password_show, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The two rows at slots 4 and 6 and the text at slot 8 have no id; executeBindings gives them
     * their click listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etPassword once setTextWatcher has installed it, and copies
        // the current text into viewModel.password. It does nothing when the view model or its
        // password field is null. Setting the field fires onChangeViewModelPassword, so the next
        // rebind writes the same text back into the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep2ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModel.password.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same inverse path as the password listener, but it copies etWifiName's text into
     * viewModel.wifi, guarded by the same two null checks.
     */
    private androidx.databinding.InverseBindingListener etWifiNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wifi.get()
            //         is viewModel.wifi.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWifiName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep2ViewModel viewModel = mViewModel;
            // viewModel.wifi != null
            boolean viewModelWifiJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWifiJavaLangObjectNull = (viewModel.wifi) != (null);
                if (viewModelWifiJavaLangObjectNull) {




                    viewModel.wifi.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 13-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityAddDeviceBindStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange; each
        // cast takes a named view from its slot, so the argument order must follow the base
        // constructor.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the binding tags that mapBindings read to find these views.
        this.btnNext.setTag(null);
        this.etPassword.setTag(null);
        this.etWifiName.setTag(null);
        // Registers the title binding as contained in this one; executeBindingsOn runs it at the
        // end of each executeBindings pass.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nsRoot.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Queues the first full bind; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x40 is set, yet every mask in executeBindings includes 0x40, so one
                // call refreshes every view and reinstalls the text watchers. Assigning rather
                // than OR-ing drops any pending bits, because the full pass covers them.
                mDirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local flag is set or the included title binding still has
        // work to do.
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
        // Variable id 1 goes to setAdapter and 78 to setViewModel; any other id returns false,
        // telling the caller this layout has no such variable.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Only stores the adapter; it sets no dirty flag and requests no rebind, so no view
        // changes on this call.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is part of masks 0x61, 0x60, 0x64 and 0x68. Replacing the view model
            // therefore rereads every field, moves the observers to the new fields and rebinds all
            // four click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the title binding as well. LiveData registrations such as
        // isWifiDualBand only deliver changes to onFieldChange while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration: 0
        // is wifi, 2 is isWifiDualBand, 3 is password, and 1 is the title. Returning true marks
        // the binding for a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsWifiDualBand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifi(androidx.databinding.ObservableField<java.lang.String> ViewModelWifi, int fieldId) {
        // Only fieldId 0, a change of the whole field, dirties the view; any other property id
        // returns false. The three handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding includeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWifiDualBand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWifiDualBand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so with no view model the listeners are cleared and the text
        // fields receive null.
        android.view.View.OnClickListener viewModelWifiListClick = null;
        android.view.View.OnClickListener viewModelPwdShow = null;
        android.view.View.OnClickListener viewModelToStep3JumpOverClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWifiDualBand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWifi = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep2ViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelToStep3Click = null;
        java.lang.String viewModelWifiGet = null;
        java.lang.String viewModelIsWifiDualBandText = null;

        // 0x61 covers a changed wifi value, a replaced view model, or a full invalidation.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.wifi
                    viewModelWifi = viewModel.wifi;
                }
                // Moves observer slot 0 to the current wifi field, or releases it when the field
                // is null; later set calls on that field then dirty bit 0x1.
                updateRegistration(0, viewModelWifi);


                if (viewModelWifi != null) {
                    // read viewModel.wifi.get()
                    viewModelWifiGet = viewModelWifi.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pwdShow
                    viewModelPwdShow = viewModel.pwdShow;
                    // read viewModel.toStep3JumpOverClick
                    viewModelToStep3JumpOverClick = viewModel.toStep3JumpOverClick;
                    // read viewModel.toStep3Click
                    viewModelToStep3Click = viewModel.toStep3Click;
                    // read viewModel.wifiListClick
                    viewModelWifiListClick = viewModel.wifiListClick;
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isWifiDualBand
                    viewModelIsWifiDualBand = viewModel.isWifiDualBand;
                }
                // Observes the dual-band LiveData in slot 2 and re-points the observer when the
                // view model changes.
                updateLiveDataRegistration(2, viewModelIsWifiDualBand);


                // read ViewModel.isWifiDualBand.getValue()
                boolean viewModelIsWifiDualBandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWifiDualBand != null ? viewModelIsWifiDualBand.getValue() : null);
            // Records the chosen branch in the local copy of the flags: 0x100 when dual band is
            // true, 0x80 when it is false.
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelIsWifiDualBandGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewModel.isWifiDualBand.getValue() ? @string/wifi_dual_band : @string/noly_2g
                viewModelIsWifiDualBandText = viewModelIsWifiDualBandGetValue ? mboundView2.getResources().getString(R.string.wifi_dual_band) : mboundView2.getResources().getString(R.string.noly_2g);
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Moves observer slot 3 to the current password field, so set calls on it dirty
                // bit 0x8.
                updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // All four listeners come from the view model's fields; with no view model, each is
            // set to null, which removes earlier click handling.
            this.btnNext.setOnClickListener(viewModelToStep3Click);
            this.mboundView4.setOnClickListener(viewModelWifiListClick);
            this.mboundView6.setOnClickListener(viewModelPwdShow);
            this.mboundView8.setOnClickListener(viewModelToStep3JumpOverClick);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Password text is pushed only when the password field or the view model changed, not
            // when only wifi or dual-band changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers are installed only on a full invalidation, which the constructor
            // triggers. They call the inverse listeners above, which closes the two-way loop for
            // both EditTexts.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWifiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWifiNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWifiName, viewModelWifiGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView2 shows the dual-band or 2G-only label chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsWifiDualBandText);
        }
        // Runs the title binding's pending work after this layout's own views are updated.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wifi
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): viewModel.isWifiDualBand
        flag 3 (0x8L): viewModel.password
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.isWifiDualBand.getValue() ? @string/wifi_dual_band : @string/noly_2g
        flag 8 (0x100L): viewModel.isWifiDualBand.getValue() ? @string/wifi_dual_band : @string/noly_2g
    flag mapping end*/
}
