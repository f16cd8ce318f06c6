/*
 * Concrete binding for activity_base_ble that maps the inflated views into an array, wraps the
 * included title as a nested binding, and forwards invalidation, lifecycle and execution to it.
 * Its state is one dirty-flag word guarded by synchronized(this): bit 0x1 marks a change reported
 * by the title binding, and bit 0x2 marks a full invalidation. The constructor maps the views,
 * registers the nested binding, tags the root and then invalidates everything, so the first
 * executeBindings also runs the title binding.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selsavex.lock.R;

public class ActivityBaseBleBindingImpl extends ActivityBaseBleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three binding slots: index 0 is the root LinearLayout, which includes the title
    // layout into slot 1, and slot 2 receives the view with R.id.container.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"activity_add_device_layout_title"},
        new int[] {1},
        new int[] {R.layout.activity_add_device_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }

  // replacement flags
  private  long mDirtyFlags = -1L;

  public ActivityBaseBleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBaseBleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: only the title binding is observed, under local field ID 0,
    // which onFieldChange dispatches to onChangeIncludeTitle.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[2]
      , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      );
    setContainedBinding(this.includeTitle);
    this.llRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Stores nothing and reports true for every variable ID and value.
      return variableSet;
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
        return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding IncludeTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the nested title binding executes its own pending work.
    executeBindingsOn(includeTitle);
  }
}
