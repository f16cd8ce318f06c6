/*
 * Data binding for a settings page with three options, each a LockSetItemWidget, where the chosen
 * one shows a checked icon. The view model's integer LiveData holds the choice; executeBindings
 * compares it with 5, 10 and 15, giving the matching option the select icon and the others the
 * default one. Clicks pass through ClickHandler to _internalCallbackOnClick, which maps source ids
 * 1, 2 and 3 to selectOption(5), (10) and (15). Dirty bits are 0x1 for a new LiveData value, 0x2
 * for a new view model and 0x4 for a full refresh.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class ScreenSettingBinding4 extends ScreenSettingBinding3 implements ClickHandler.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LockSetItemWidget optionOne;
  @NonNull
  public final LockSetItemWidget optionThree;
  @NonNull
  public final LockSetItemWidget optionTwo;
  // OnClickListeners for the variables
  public final android.view.View.OnClickListener mCallback3;
  /**
   * Each listener carries a source id from 1 to 3 that _internalCallbackOnClick switches on.
   */
  public final android.view.View.OnClickListener mCallback1;
  public final android.view.View.OnClickListener mCallback2;
  // dirty flag
  public long mDirtyFlags = -1L;
  public ScreenSettingBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: the scroll view at 0, then options one, two and three at
    // slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ScreenSettingBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed LiveData field, with local id 0.
    super(bindingComponent, root, 1
      );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.optionOne = (LockSetItemWidget) bindings[1];
    this.optionOne.setTag(null);
    this.optionThree = (LockSetItemWidget) bindings[3];
    this.optionThree.setTag(null);
    this.optionTwo = (LockSetItemWidget) bindings[2];
    this.optionTwo.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickHandler(this, 3);
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    // The listeners are created before this first invalidate, so the 0x4 pass in executeBindings
    // has them ready to attach.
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
        // 4 lies within the 0x7 mask, and it is also the only bit that attaches the click
        // listeners.
        mDirtyFlags = 4;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelValue((ValueLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelValue(ValueLiveData<Integer> ViewModelValue, int fieldId) {
    // fieldId 0 marks the observed value as changed; bit 0x1 then makes executeBindings pick the
    // icons again.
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
      // Only id 53 is accepted; every other id returns false.
      if (53 == variableId) {
        setViewModel((com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes executeBindings read value from the new view model and register it again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared together under the lock, so a change that arrives during
      // this pass sets fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel viewModel = this.viewModel;
    LiveData<java.lang.Integer> viewModelValue = null;
    int optionTwoAndroidDrawableLeftOptionSettingJavaLangIntegerViewStyle10 = 0;
    boolean optionSettingJavaLangIntegerViewStyle10 = false;
    boolean optionSettingJavaLangIntegerViewStyle15 = false;
    int viewModelValueInt0 = 0;
    java.lang.Integer optionSetting = null;
    boolean optionSettingJavaLangIntegerViewStyle5 = false;
    int optionThreeAndroidDrawableLeftOptionSettingJavaLangIntegerViewStyle15 = 0;
    int optionOneAndroidDrawableLeftOptionSettingJavaLangIntegerViewStyle5 = 0;

    // 0x7 covers a value change, a new view model and a full refresh; any one of them recomputes
    // all three icons.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.value;
                }
                // Moves observation to the current LiveData so that its changes reach
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelValue);

                // A missing view model, LiveData or value leaves optionSetting null, which
                // safeUnbox turns into 0, so no option matches and all three show the default
                // icon.
                if (viewModelValue != null) {
                    // read viewModel.value.getValue()
                    optionSetting = viewModelValue.getValue();
                }

                // read safeUnbox(viewModel.value.getValue())
                viewModelValueInt0 = ViewDataBinding.safeUnbox(optionSetting);

                // read safeUnbox(viewModel.value.getValue()) == (10)
                optionSettingJavaLangIntegerViewStyle10 = (viewModelValueInt0) == (10);
                // read safeUnbox(viewModel.value.getValue()) == (5)
                optionSettingJavaLangIntegerViewStyle5 = (viewModelValueInt0) == (5);
                // read safeUnbox(viewModel.value.getValue()) == (15)
                optionSettingJavaLangIntegerViewStyle15 = (viewModelValueInt0) == (15);
        if((dirtyFlags & 0x7L) != 0) {
            if(optionSettingJavaLangIntegerViewStyle10) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(optionSettingJavaLangIntegerViewStyle5) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(optionSettingJavaLangIntegerViewStyle15) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

                // read safeUnbox(viewModel.value.getValue()) == (10) ? @mipmap/ic_check_select : @mipmap/ic_check_default
                optionTwoAndroidDrawableLeftOptionSettingJavaLangIntegerViewStyle10 = ((viewModelValueInt0) == (10) ? R.mipmap.ic_check_select : R.mipmap.ic_check_default);
                // read safeUnbox(viewModel.value.getValue()) == (15) ? @mipmap/ic_check_select : @mipmap/ic_check_default
                optionThreeAndroidDrawableLeftOptionSettingJavaLangIntegerViewStyle15 = ((viewModelValueInt0) == (15) ? R.mipmap.ic_check_select : R.mipmap.ic_check_default);
                // read safeUnbox(viewModel.value.getValue()) == (5) ? @mipmap/ic_check_select : @mipmap/ic_check_default
                optionOneAndroidDrawableLeftOptionSettingJavaLangIntegerViewStyle5 = (((viewModelValueInt0) == (5)) ? R.mipmap.ic_check_select : R.mipmap.ic_check_default);
    }
    // Listeners are attached only on a full refresh, which invalidateAll in the constructor
    // provides for the first pass; a later setViewModel sets only 0x2 and leaves them in place.
    if ((dirtyFlags & 0x4L) != 0) {
        this.optionOne.setOnClickListener(mCallback1);
        this.optionThree.setOnClickListener(mCallback3);
        this.optionTwo.setOnClickListener(mCallback2);
    }
    // For example, a value of 10 gives optionTwo ic_check_select and the other two
    // ic_check_default; any value other than 5, 10 or 15 leaves all three on the default icon.
    if ((dirtyFlags & 0x7L) != 0) {
        com.selsavex.lock.widget.LockSetItemWidget.applyArrowRes(this.optionOne, optionOneAndroidDrawableLeftOptionSettingJavaLangIntegerViewStyle5);
        com.selsavex.lock.widget.LockSetItemWidget.applyArrowRes(this.optionThree, optionThreeAndroidDrawableLeftOptionSettingJavaLangIntegerViewStyle15);
        com.selsavex.lock.widget.LockSetItemWidget.applyArrowRes(this.optionTwo, optionTwoAndroidDrawableLeftOptionSettingJavaLangIntegerViewStyle10);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Source ids match the listeners attached in executeBindings: 1 is optionOne, 2 is optionTwo
    // and 3 is optionThree.
    switch(sourceId) {
      case 1: {
        // viewModel
        com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before any view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Nothing here changes the icons directly; they change only when executeBindings runs
            // again.
            viewModel.selectOption(5);
        }
        break;
      }
      case 2: {
        // viewModel
        com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Option two selects 10, the value that gives it the checked icon.
            viewModel.selectOption(10);
        }
        break;
      }
      case 3: {
        // viewModel
        com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Option three selects 15, the value that gives it the checked icon.
            viewModel.selectOption(15);
        }
        break;
      }
    }
  }
}
