/*
 * Binds the smart-key list screen to a click handler, a list adapter and a SmartKeyViewModel. The
 * screen is a RelativeLayout root holding a TitleBarView, a RecyclerView, a hint TextView and an
 * add Button. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind, and
 * LiveData changes arrive through onFieldChange, which ORs in a bit for whichever of the two
 * observed lists changed. executeBindings takes and clears the flags under the lock, then reruns
 * only the view updates whose mask overlaps them. viewModel.list feeds the recycler items and the
 * hint's visibility, while subEquipmentDeviceBeanList decides the title bar's right-side
 * visibility.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyListFragment;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;
import com.selsavex.lock.widget.TitleBarView;

import java.util.List;

import unnamed.RecyclerViewBindingAdapter;

public class SmartKeyListFragmentBindingImpl extends SmartKeyListFragmentBinding  {

    /**
     * Null here means mapBindings has no included layouts and no extra id-only views to resolve,
     * so every bound view comes from the tagged views counted in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Not passed to the superclass constructor, so only this class reaches it, and executeBindings
     * switches its visibility with the size of viewModel.list.
     */
    @NonNull
    private final TextView mboundView3;
    // listeners
    private AddClickListener mClickEventToAddAndroidViewViewOnClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an array of 5 views indexed by binding tag, which the
     * private constructor unpacks.
     */
    public SmartKeyListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmartKeyListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots, matching LiveData registrations 0 and 1 in
        // executeBindings and the two cases of onFieldChange; indices 4, 2 and 1 are the add
        // button, the recycler and the title bar.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (RecyclerView) bindings[2]
            , (TitleBarView) bindings[1]
            );
        // Each bound view's tag is cleared once found, because the tag only served mapBindings to
        // locate it.
        this.btnAddDevice.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind with everything dirty, so all views get values before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone overlaps every mask tested in
                // executeBindings (0x24, 0x33, 0x31, 0x32, 0x28, 0x20), so the next bind refreshes
                // every view and configures the layout manager.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable is cast unchecked, so a value of the wrong type for a known id throws
        // ClassCastException; an unknown id returns false to show the variable was not consumed.
        if (20 == variableId) {
            setClickEvent((SmartKeyListFragment.AddKeyClickHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((SmartKeyListFragment.ListAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((SmartKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable SmartKeyListFragment.AddKeyClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x4 overlaps only the 0x24 mask, so a new handler rebuilds just the add button's
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SmartKeyListFragment.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 overlaps only 0x28, so changing the adapter reruns
            // RecyclerViewBindingAdapter.setAdapter and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SmartKeyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 overlaps both 0x31 and 0x32, so a new view model re-reads and re-registers
            // both LiveData lists and refreshes the items, the hint and the title bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is viewModel.list, 1 is
        // subEquipmentDeviceBeanList; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((MutableLiveData<List<SubEquipmentDeviceBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelSubEquipmentDeviceBeanList((MutableLiveData<List<SubEquipmentDeviceBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(MutableLiveData<List<SubEquipmentDeviceBean>> ViewModelList, int fieldId) {
        // Only a change reported with field id 0 counts; bit 0x1 reaches the 0x31 branch alone, so
        // the title bar is left untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubEquipmentDeviceBeanList(MutableLiveData<List<SubEquipmentDeviceBean>> ViewModelSubEquipmentDeviceBeanList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x32 branch, which updates the title bar's
                    // right-side visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter or LiveData change landing during
        // this pass sets fresh bits and gets its own later bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmartKeyListFragment.AddKeyClickHandler clickEvent = mClickEvent;
        SmartKeyListFragment.ListAdapter adapter = mAdapter;
        SmartKeyViewModel viewModel = mViewModel;
        AddClickListener androidViewViewOnClickListener = null;
        List<SubEquipmentDeviceBean> ViewModelListGetValue = null;
        int ViewModelListSizeInt0ViewGONEViewVISIBLE = 0;
        boolean ViewModelSubEquipmentDeviceBeanListGetValueSizeInt0 = false;

        if ((dirtyFlags & 0x24L) != 0) {
            // With a null handler no listener is built, and the button gets a null listener below;
            // the listener object is created once and reused, with only its handler swapped.
            if (clickEvent != null) {
                // read clickEvent::toAdd
                if (this.mClickEventToAddAndroidViewViewOnClickListener == null) {
                    this.mClickEventToAddAndroidViewViewOnClickListener = new AddClickListener();
                }
                androidViewViewOnClickListener = this.mClickEventToAddAndroidViewViewOnClickListener.setValue(clickEvent);
            }
        }
        // 0x33 gathers the view model bit, both list bits and the full-refresh bit, and each list
        // is then read in its own sub-branch.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<SubEquipmentDeviceBean>> ViewModelList = null;
                int ViewModelListGetValueSize = 0;
                if (viewModel != null) {
                    // read viewModel.list
                    ViewModelList = viewModel.getList();
                }
                // Registering a null LiveData drops the observer in slot 0, so replacing or
                // clearing the view model stops updates from the old list.
                updateLiveDataRegistration(0, ViewModelList);

                if (ViewModelList != null) {
                    // read viewModel.list.getValue()
                    ViewModelListGetValue = ViewModelList.getValue();
                }
                // A missing view model, a null LiveData, a null value and an empty list all leave
                // the size at 0, which counts as empty.
                if (ViewModelListGetValue != null) {
                    // read viewModel.list.getValue().size()
                    ViewModelListGetValueSize = ViewModelListGetValue.size();
                }
                // Example: three keys give size 3, the test is true and the hint gets View.GONE; a
                // null list gives 0, false and View.VISIBLE.
                boolean ViewModelListGetValueSizeInt0 = ViewModelListGetValueSize > 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= ViewModelListGetValueSizeInt0 ? 0x80L : 0x40L;
                }
                // the empty hint is hidden while the list has entries
                ViewModelListSizeInt0ViewGONEViewVISIBLE = ViewModelListGetValueSizeInt0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<List<SubEquipmentDeviceBean>> ViewModelSubEquipmentDeviceBeanList = null;
                List<SubEquipmentDeviceBean> ViewModelSubEquipmentDeviceBeanListGetValue = null;
                int ViewModelSubEquipmentDeviceBeanListGetValueSize = 0;
                if (viewModel != null) {
                    // read viewModel.subEquipmentDeviceBeanList
                    ViewModelSubEquipmentDeviceBeanList = viewModel.subEquipmentDeviceBeanList;
                }
                updateLiveDataRegistration(1, ViewModelSubEquipmentDeviceBeanList);

                if (ViewModelSubEquipmentDeviceBeanList != null) {
                    // read viewModel.subEquipmentDeviceBeanList.getValue()
                    ViewModelSubEquipmentDeviceBeanListGetValue = ViewModelSubEquipmentDeviceBeanList.getValue();
                }
                if (ViewModelSubEquipmentDeviceBeanListGetValue != null) {
                    // read viewModel.subEquipmentDeviceBeanList.getValue().size()
                    ViewModelSubEquipmentDeviceBeanListGetValueSize = ViewModelSubEquipmentDeviceBeanListGetValue.size();
                }
                // True only when the list holds at least one entry; a null or empty list keeps it
                // false.
                ViewModelSubEquipmentDeviceBeanListGetValueSizeInt0 = ViewModelSubEquipmentDeviceBeanListGetValueSize > 0;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Receives null when no handler is set, which removes any earlier listener.
            this.btnAddDevice.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(ViewModelListSizeInt0ViewGONEViewVISIBLE);
            // The items are viewModel.list's current value and are null when the view model or its
            // value is missing.
            RecyclerViewBindingAdapter.setItems(this.recycler, ViewModelListGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full refresh (bit 0x20) reaches here, so the layout manager is set on the
            // first bind and after invalidateAll, not on variable or list changes.
            ViewAdapter.setLayoutManager(this.recycler, null);
            ViewAdapter.setLayoutManagers(this.recycler, LayoutManagers.linearLayout());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Driven by subEquipmentDeviceBeanList rather than viewModel.list: two entries pass
            // true, and an empty or null list passes false.
            this.title.setTitleRightVisibility(ViewModelSubEquipmentDeviceBeanListGetValueSizeInt0);
        }
    }
    /**
     * Adapts View.OnClickListener to the fragment's AddKeyClickHandler; the binding keeps one
     * instance and reuses it across binds.
     */
    public static class AddClickListener implements View.OnClickListener{
        private SmartKeyListFragment.AddKeyClickHandler value;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener and so clear the listener.
         */
        public AddClickListener setValue(SmartKeyListFragment.AddKeyClickHandler value) { this.value = value; return value == null ? null : this; }       @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onAddKeyClicked on the handler from the last setValue.
            this.value.onAddKeyClicked(arg0); 
        }
        }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.subEquipmentDeviceBeanList
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.list.getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.list.getValue().size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
