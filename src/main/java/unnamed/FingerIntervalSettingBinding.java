/*
 * Data binding for a two-item setting screen. Two LockSetItemWidget rows each write a fixed input
 * value to the view model when clicked, and each shows a selected check icon when the observed
 * integer value matches its choice. Dirty bits record pending work (0x1 value changed, 0x2 view
 * model replaced, 0x4 full invalidation). requestRebind schedules executeBindings, which consumes
 * the bits, re-registers observation of the view model's value and updates listeners and icons.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.FingerIntervalActivity;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class FingerIntervalSettingBinding extends FingerIntervalSettingBindingBase implements OnClickListener.ClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  public final LinearLayout rootLayout;
  public final LockSetItemWidget itemOne;
  public final LockSetItemWidget itemTwo;

  public final android.view.View.OnClickListener clickListenerOne;
  public final android.view.View.OnClickListener clickListenerTwo;

  public long mDirtyFlags = -1L;

  public FingerIntervalSettingBinding(DataBindingComponent bindingComponent, View root) {
    // With no included layouts and no id-only views, mapBindings returns the three tagged views:
    // the root at index 0 and the two items at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FingerIntervalSettingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count; field id 0 is the only one onFieldChange handles.
    super(bindingComponent, root, 1);
    final LinearLayout rootLayout = (LinearLayout) bindings[0];
    this.rootLayout = rootLayout;
    // Binding tags are cleared once the views are mapped, and setRootTag then ties this binding to
    // the root view.
    this.rootLayout.setTag(null);
    final LockSetItemWidget itemOne = (LockSetItemWidget) bindings[1];
    this.itemOne = itemOne;
    this.itemOne.setTag(null);
    final LockSetItemWidget itemTwo = (LockSetItemWidget) bindings[2];
    this.itemTwo = itemTwo;
    this.itemTwo.setTag(null);
    setRootTag(root);
    // listeners
    clickListenerOne = new OnClickListener(this, 1);
    clickListenerTwo = new OnClickListener(this, 2);
    // Replaces the initial -1 flags with 0x4, so the first executeBindings sets the click
    // listeners and the icons.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelValue((ObservableValue<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 53 is accepted; any other id returns false.
    if (53 == variableId) {
      setViewModel((com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.FingerIntervalActivity.FingerIntervalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FingerIntervalActivity.FingerIntervalViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.setInputValue(0x1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        FingerIntervalActivity.FingerIntervalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.setInputValue(0x0);
        }
        break;
      }
    }
  }

  /**
   * Only field id 0 marks the value dirty; returning true tells the binding framework that a
   * rebind is needed.
   */
  public final boolean onChangeViewModelValue(ObservableValue<java.lang.Integer> ViewModelValue, int fieldId) {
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

  public void setViewModel(FingerIntervalActivity.FingerIntervalViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding under the same id that setVariable accepts.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and cleared under the lock, so changes that arrive during binding set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FingerIntervalActivity.FingerIntervalViewModel viewModel = mViewModel;
    long changedFlags = dirtyFlags & 0x7L;
    int itemOneImage = 0;
    int itemTwoImage;
    if (changedFlags != 0L) {
      LiveData viewModelValue;
      if (viewModel != null) {
        viewModelValue = viewModel.value;
      } else {
        viewModelValue = null;
      }
      // Registering under field id 0 replaces any LiveData observed before, so later changes
      // arrive at onFieldChange case 0. A null view model removes the registration.
      updateLiveDataRegistration(0, viewModelValue);
      // safeUnbox turns a missing value into 0, which checks item two. Example: value 1 checks
      // item one and leaves item two with the default icon, and any value other than 0 or 1 leaves
      // both on the default.
      int value = ViewDataBinding.safeUnbox(viewModelValue != null ? (Integer) viewModelValue.getValue() : (Integer) null);
      boolean isZero = value == 0;
      boolean isOne = value == 1;
      if (changedFlags != 0L) {
        dirtyFlags |= isZero ? 0x10L : 0x8L;
      }
      if ((dirtyFlags & 0x7L) != 0L) {
        dirtyFlags |= isOne ? 0x40L : 0x20L;
      }
      itemTwoImage = isZero ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
      itemOneImage = isOne ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
    } else {
      itemTwoImage = 0;
    }
    // Listeners are set only on a full invalidation, which happens after construction or any
    // invalidateAll call.
    if ((dirtyFlags & 0x4L) != 0L) {
      itemOne.setOnClickListener(clickListenerOne);
      itemTwo.setOnClickListener(clickListenerTwo);
    }
    // This mask equals changedFlags, so the zero icon values from the else branch are never
    // applied.
    if ((dirtyFlags & 0x7L) != 0L) {
      LockSetItemWidget.setIconResource(itemOne, itemOneImage);
      LockSetItemWidget.setIconResource(itemTwo, itemTwoImage);
    }
  }

}
