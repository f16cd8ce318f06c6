/*
 * Binds the emergency-contacts screen by pushing a view model's contact-list LiveData and
 * add-enabled LiveData, a click handler and a list adapter into a RecyclerView, an empty-state
 * image, a refresh layout, a help icon and an add button. Each setter and each LiveData change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. The two LiveData objects are observed as
 * local fields 0 and 1 through updateLiveDataRegistration, and onFieldChange maps their
 * notifications back to dirty bits. Clicks go through two reusable listener classes that forward
 * to the handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.bean.EmergencyContactBean;
import com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactsFragment;
import com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel;

import java.util.List;

import unnamed.RecyclerViewBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class EmergencyContactsFragmentBindingImpl extends EmergencyContactsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is found by id rather than by binding tag. Its slot 6 is the one the
        // constructor casts to TitleBarView.
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    private AddClickListener mClickEventAddAndroidViewViewOnClickListener;
    private HelpClickListener mClickEventHelpAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 list value changed, 0x2 addEnable value changed, 0x4 clickEvent, 0x8 adapter,
     * 0x10 viewModel and 0x20 full refresh. The starting value of -1 marks everything pending
     * until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public EmergencyContactsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, hold the root, the views tagged 1 to 5 and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmergencyContactsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: the list and addEnable LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.selsavex.lock.widget.TitleBarView) bindings[6]
            );
        // Each mapped view's binding tag is cleared once its reference has been stored.
        this.ivHelp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every mask tested in executeBindings, so the next pass
                // refreshes all views, including the layout manager that is set only on a full
                // refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 1 and 78 are the same ids each setter passes to notifyPropertyChanged. Any other
        // id is rejected by returning false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactsFragment.EmergencyContactsClickHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactsFragment.ListAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactsFragment.EmergencyContactsClickHandler ClickEvent) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new handler. 0x4 selects only the listener branches.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactsFragment.ListAdapter Adapter) {
        // 0x8 limits the next pass to re-setting the RecyclerView adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel ViewModel) {
        // 0x10 passes both the 0x31 and 0x32 masks, so the new view model's list and addEnable are
        // read and registered in place of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.EmergencyContactBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelAddEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.EmergencyContactBean>> ViewModelList, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Other ids are ignored and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAddEnable, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<EmergencyContactBean> viewModelListGetValue = null;
        EmergencyContactsFragment.EmergencyContactsClickHandler clickEvent = mClickEvent;
        boolean viewModelAddEnableGetValue = false;
        EmergencyContactsFragment.ListAdapter adapter = mAdapter;
        int viewModelListGetValueSize = 0;
        LiveData<Boolean> viewModelAddEnable = null;
        MutableLiveData<List<EmergencyContactBean>> viewModelList = null;
        EmergencyContactsViewModel viewModel = mViewModel;
        boolean viewModelListEmpty = false;
        boolean viewModelListNotEmpty = false;
        View.OnClickListener clickEventHelpAndroidViewViewOnClickListener = null;
        View.OnClickListener clickEventAddAndroidViewViewOnClickListener = null;

        // 0x33 covers list, addEnable, viewModel and full refresh. The nested 0x31 test narrows
        // this to the list inputs.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // This runs even when viewModelList is null, so that local field 0 follows
                    // whichever view model is current.
                    updateLiveDataRegistration(0, viewModelList);

                    if (viewModelList != null) {
                        // read viewModel.list.getValue()
                        viewModelListGetValue = viewModelList.getValue();
                    }

                    // A null list or a null value leaves the size at 0, which makes empty true and
                    // notEmpty false: the empty image shows and the refresh layout hides. A list
                    // of 3 gives the reverse.
                    if (viewModelListGetValue != null) {
                        // read viewModel.list.getValue().size()
                        viewModelListGetValueSize = viewModelListGetValue.size();
                    }

                    // read viewModel.list.getValue().size() == 0
                    viewModelListEmpty = viewModelListGetValueSize == 0;
                    // read viewModel.list.getValue().size() > 0
                    viewModelListNotEmpty = viewModelListGetValueSize > 0;
            }
        }
        // 0x32 means addEnable changed, the view model was replaced, or a full refresh is pending.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addEnable
                    viewModelAddEnable = viewModel.addEnable();
                }
                updateLiveDataRegistration(1, viewModelAddEnable);

            // safeUnbox turns a null Boolean into false, so a missing value keeps the add button
            // disabled.
            if (viewModelAddEnable != null) {
                // read viewModel.addEnable.getValue()
                viewModelAddEnableGetValue = ViewDataBinding.safeUnbox(viewModelAddEnable.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

                // The listener objects are created once and then reused. With a null handler both
                // locals stay null and the views receive null listeners, which removes click
                // handling.
                if (clickEvent != null) {
                    // read clickEvent::openAlarmDescription
                    clickEventHelpAndroidViewViewOnClickListener = (((mClickEventHelpAndroidViewViewOnClickListener == null) ? (mClickEventHelpAndroidViewViewOnClickListener = new HelpClickListener()) : mClickEventHelpAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::add
                    clickEventAddAndroidViewViewOnClickListener = (((mClickEventAddAndroidViewViewOnClickListener == null) ? (mClickEventAddAndroidViewViewOnClickListener = new AddClickListener()) : mClickEventAddAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                RecyclerViewBindingAdapter.setAdapter(this.mboundView3, adapter);
        }
        // The command and the linear layout manager are set only on a full refresh, because no
        // variable feeds them.
        if ((dirtyFlags & 0x20L) != 0) {
                ViewAdapter.setCommand(this.mboundView3, null);
                ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linearLayout());
        }
        if ((dirtyFlags & 0x31L) != 0) {
                RecyclerViewBindingAdapter.setItems(this.mboundView3, viewModelListGetValue);
                // mboundView4 is visible only when the list has no items.
                ViewBindingAdapter2.setVisible(this.mboundView4, viewModelListEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.mboundView5.setEnabled(viewModelAddEnableGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                ViewBindingAdapter2.setVisible(this.refreshLayout, viewModelListNotEmpty);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.ivHelp.setOnClickListener(clickEventHelpAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(clickEventAddAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HelpClickListener implements android.view.View.OnClickListener{
        private EmergencyContactsFragment.EmergencyContactsClickHandler value;
        /**
         * Returns null for a null handler, so no listener is attached. A listener that is attached
         * therefore always has a non-null value when onClick runs.
         */
        public HelpClickListener setValue(EmergencyContactsFragment.EmergencyContactsClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAlarmDescription(arg0); 
        }
    }
    public static class AddClickListener implements android.view.View.OnClickListener{
        private EmergencyContactsFragment.EmergencyContactsClickHandler value;
        /**
         * Follows the same null rule as HelpClickListener.setValue, and onClick passes the clicked
         * view on to add.
         */
        public AddClickListener setValue(EmergencyContactsFragment.EmergencyContactsClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0); 
        }
    }
}
