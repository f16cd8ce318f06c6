/*
 * Data binding for the main tab screen: it holds the three tab menus and ties a view model's
 * LiveData list of fragments to the ViewPager2. Changes are tracked as bits in mDirtyFlags: 0x1
 * for a new LiveData value, 0x4 for a new view model and 0x8 for a full invalidate. setViewModel
 * and LiveData change notices set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock and pushes the current fragment list to the pager.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavex.lock.widget.TabMenu;
import com.zensatix.lock.R;

import java.util.List;

public class MainTabBinding extends MainViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each menu view id to its slot in the array that mapBindings fills; slots 0 and 1 are
    // not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_home, 2);
    sViewsWithIds.put(R.id.menu_noti, 3);
    sViewsWithIds.put(R.id.menu_mine, 4);
  }
  // views
  @NonNull
  public final LinearLayout mainLayout;
  // dirty flag
  public long mDirtyFlags = -1L;
  public MainTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 5-slot array, which the other constructor reads by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed LiveData fields, matching the single local field id 0
    // handled in onFieldChange.
    super(bindingComponent, root, 1
      , (TabMenu) bindings[2]
      , (TabMenu) bindings[4]
      , (TabMenu) bindings[3]
      , (ViewPager2) bindings[1]
      );
    this.mainLayout = (LinearLayout) bindings[0];
    this.mainLayout.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Starts with every bit set, so the first executeBindings pushes the initial fragment list.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies within the 0xd mask, so a full invalidate re-reads the view model's list even
        // when nothing else changed.
        mDirtyFlags = 8;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelData((LiveData<List<Fragment>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelData(LiveData<List<Fragment>> ViewModelData, int fieldId) {
    // fieldId 0 means the observed value itself changed; only then is bit 0x1 set and true
    // returned to ask for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids 16 and 53 are accepted; any other id returns false, which tells the caller this
      // binding has no such variable.
      if (16 == variableId) {
        setCallback((com.selsavex.lock.ui.MainActivity.ViewModelBindingHolder) variable);
      }
      else if (53 == variableId) {
        setViewModel((com.selsavex.lock.viewModel.MainViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Accepts the callback but stores nothing and sets no dirty bit, so it has no effect on the
   * bindings.
   */
  public void setCallback(@Nullable com.selsavex.lock.ui.MainActivity.ViewModelBindingHolder Callback) {
  }
  public void setViewModel(@Nullable com.selsavex.lock.viewModel.MainViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next executeBindings fetch the fragments LiveData from the new view
      // model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means a change that arrives during
    // the pass sets fresh bits for another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selsavex.lock.viewModel.MainViewModel viewModel = this.viewModel;
    java.util.List<androidx.fragment.app.Fragment> viewModelFragmentsValue = null;
    // 0xd is 0x1, 0x4 and 0x8 combined, so a value change, a new view model or a full invalidate
    // each re-read the list.
    if ((dirtyFlags & 0xdL) != 0) {

                androidx.lifecycle.LiveData<java.util.List<androidx.fragment.app.Fragment>> viewModelFragments = null;
                if (viewModel != null) {
                    // read viewModel.fragments
                    viewModelFragments = viewModel.getFragments();
                }

                // Moves observation to the current LiveData under id 0, so its later value changes
                // arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelFragments);

                if (viewModelFragments != null) {
                    // read viewModel.fragments.getValue()
                    viewModelFragmentsValue = viewModelFragments.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // With no view model or no LiveData, bindFragments receives null for the list.
        com.selsavex.lock.viewModel.MainViewModel.bindFragments(this.viewPager, viewModelFragmentsValue);
    }
  }
}
