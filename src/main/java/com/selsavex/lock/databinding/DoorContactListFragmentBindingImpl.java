/*
 * Connects the door-contact list layout's RecyclerView to the view model's list LiveData and to a
 * ListAdapter. Setting the adapter or the view model marks dirty bits and requests a rebind, and
 * the single observed LiveData marks bit 0 when its value changes. executeBindings then applies
 * the adapter, the current list items and, on a full invalidation, the layout manager and item
 * decoration. Each step runs only when its mask intersects the dirty bits.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactListFragment;
import com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel;

import java.util.List;

import unnamed.RecyclerViewBindingAdapter;

public class DoorContactListFragmentBindingImpl extends DoorContactListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no layout includes and no id-only views, so mapBindings collects only the two
    // tagged views.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  // dirty flag
  private long mDirtyFlags = -1;

  public DoorContactListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root LinearLayout and index 1 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DoorContactListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, the list LiveData, registered in slot 0.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is set only here, so the layout manager and decoration block runs on the first pass
        // and after an explicit invalidation, not on ordinary data changes.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 20, 1 and 78 select the click event, the adapter and the view model; any other id
    // returns false.
    if (20 == variableId) {
        setClickEvent((DoorContactListFragment.BindingHandler) variable);
    }
    else if (1 == variableId) {
        setAdapter((DoorContactListFragment.ListAdapter) variable);
    }
    else if (78 == variableId) {
        setViewModel((DoorContactManagerViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickEvent(@Nullable DoorContactListFragment.BindingHandler ClickEvent) {
    this.mClickEvent = ClickEvent;
  }

  @Override
  public void setViewModel(@Nullable DoorContactManagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable DoorContactListFragment.ListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // Example: with only bit 2 set, 0x4 & 0x14 is non-zero, so the adapter is reapplied, while
        // 0x4 & 0x19 is 0, so the items are not resent.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the list LiveData, the only observed slot.
        return onChangeViewModelList((MutableLiveData<List<SubEquipmentDeviceBean>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelList(
      MutableLiveData<List<SubEquipmentDeviceBean>> ViewModelList, int fieldId) {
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
    // Snapshots and resets the flags under the lock, so changes made during binding schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DoorContactListFragment.ListAdapter adapter = mAdapter;
    LiveData<List<SubEquipmentDeviceBean>> viewModelList = null;
    com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel viewModel = mViewModel;
    java.util.List<com.selsavex.lock.bean.SubEquipmentDeviceBean> androidxDatabindingViewDataBindingSafeUnboxViewModelListValue = null;
    if ((dirtyFlags & 0x19L) != 0) {
      // read viewModel.list
      if (viewModel != null) {
        // Read through getList(); with a null view model the LiveData stays null, and so do the
        // items.
        viewModelList = viewModel.getList();
      }
      // Re-registering moves the observer to the current view model's LiveData, or drops it when
      // that is null.
      updateLiveDataRegistration(0, viewModelList);
      // read viewModel.list.getValue()
      if (viewModelList != null) androidxDatabindingViewDataBindingSafeUnboxViewModelListValue =
          viewModelList.getValue();
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // In a pass where both are dirty, the adapter is applied before the items are set.
      RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The layout manager and decoration are fixed: a linear layout manager and no decoration.
      com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.setItemDecoration(this.mboundView1, null);
      ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linearLayout());
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Receives the raw list value, which is null when there is no view model, no LiveData or no
      // value.
      unnamed.RecyclerViewBindingAdapter.setItems(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelListValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.list
      flag 2 (0x4L): adapter
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
