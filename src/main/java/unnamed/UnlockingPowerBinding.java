/*
 * Data-binding class for a force-unlock mode screen with three selectable items. The view model's
 * integer dataValue selects which item shows the checked icon, and its boolean enabled shows or
 * hides one item together with the status text. A click on an item sends the matching mode through
 * the handler. Setters and LiveData callbacks set bits in mDirtyFlags, and executeBindings takes
 * and clears them, updating only the views that depend on changed inputs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class UnlockingPowerBinding extends UnlockingPowerBindingBase
        implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view comes from a binding tag; none are mapped by id alone.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final RelativeLayout mRootLayout;
    public final LockSetItemWidget mLockItemWidget;
    public final TextView mStatusText;
    // OnClickListener
    public final View.OnClickListener mOnClickListener1;
    public final View.OnClickListener mOnClickListener2;
    public final View.OnClickListener mOnClickListener3;

    public UnlockingPowerBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UnlockingPowerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots; the widgets in slots 4 and 3 are handed to
        // the base class, which holds them as fields.
        super(bindingComponent, root, 2
            , (LockSetItemWidget) bindings[4]
            , (LockSetItemWidget) bindings[3]
            );
        this.mItemWidgetOne.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLockItemWidget = (LockSetItemWidget) bindings[1];
        this.mLockItemWidget.setTag(null);
        this.mStatusText = (TextView) bindings[2];
        this.mStatusText.setTag(null);
        this.mItemWidgetTwo.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener1 = new OnClickListener(this, 2);
        mOnClickListener2 = new OnClickListener(this, 3);
        mOnClickListener3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so this one bit refreshes all
                // views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 16 selects the handler and 53 the view model; any other id returns false.
        if (16 == variableId) {
            setHandler((UnlockingPowerFragment.OpenForceHandler) variable);
        }
        else if (53 == variableId) {
            setViewModel((UnlockingPowerFragment.UnlockingPowerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(UnlockingPowerFragment.OpenForceHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No section of executeBindings tests 0x4, because the handler is only read when a
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(UnlockingPowerFragment.UnlockingPowerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // View-model bit; part of both 0x19 and 0x1a, so both LiveData fields are re-read and
            // re-observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is dataValue and 1 is enabled, matching the slots registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataValue((ObservedLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservedLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDataValue(ObservedLiveData<Integer> ViewModelDataValue, int fieldId) {
        // Only field id 0 sets the dataValue bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(ObservedLiveData<Boolean> ViewModelEnabled, int fieldId) {
        // Only field id 0 sets the enabled bit.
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
        synchronized(this) {
            // Flags are taken and cleared under the lock so that changes arriving during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnlockingPowerFragment.UnlockingPowerViewModel viewModel = mViewModel;
        int itemWidgetTwoDrawable = 0;
        int lockItemWidgetDrawable = 0;
        boolean viewModelEnabledGetBoolean = false;
        int itemWidgetOneDrawable = 0;

        if ((dirtyFlags & 0x1bL) != 0) {
            // Nonzero when dataValue or the view model changed, or on a full refresh.
            long dataValueDirty = dirtyFlags & 0x19L;
            if (dataValueDirty != 0) {
                    LiveData<Integer> viewModelDataValueGet = null;
                    if (viewModel != null) {
                        // read ViewModel.dataValue
                        viewModelDataValueGet = viewModel.dataValue;
                    }
                    // Moves observer slot 0 to the current dataValue LiveData, or to none with no
                    // view model.
                    updateLiveDataRegistration(0, viewModelDataValueGet);

                    // read ViewModel.dataValue.getValue()
                    int viewModelDataValueGetValue = safeUnbox(viewModelDataValueGet != null ? viewModelDataValueGet.getValue() : null);
                    // A missing view model or a null value unboxes to 0, which matches no mode, so
                    // all three items show the default icon.
                    boolean isModeThree = viewModelDataValueGetValue == 3;
                    boolean isModeOne = viewModelDataValueGetValue == 1;
                    boolean isModeTwo = viewModelDataValueGetValue == 2;
                if (dataValueDirty != 0) {
                    // Bits 0x20 to 0x400 record which side of each mode test was taken, in the
                    // local copy only.
                    dirtyFlags |= isModeThree ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= isModeOne ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= isModeTwo ? 0x100L : 0x80L;
                }
                    // the selected mode's item shows the checked icon
                    lockItemWidgetDrawable = isModeThree ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
                    // For example, dataValue 2 sets only isModeTwo, so mItemWidgetTwo gets
                    // ic_check_select and the other two get ic_check_default.
                    itemWidgetOneDrawable = isModeOne ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
                    itemWidgetTwoDrawable = isModeTwo ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
            }
            // Nonzero when enabled or the view model changed, or on a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<Boolean> viewModelEnabledGet = null;
                    if (viewModel != null) {
                        // read ViewModel.enabled
                        viewModelEnabledGet = viewModel.enabled;
                    }
                    // Moves observer slot 1 to the current enabled LiveData, or to none.
                    updateLiveDataRegistration(1, viewModelEnabledGet);

                    // read ViewModel.enabled.getValue()
                    viewModelEnabledGetBoolean = safeUnbox(viewModelEnabledGet != null ? viewModelEnabledGet.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The listener objects are final, so they are attached only on a full refresh.
                this.mItemWidgetOne.setOnClickListener(mOnClickListener3);
                this.mLockItemWidget.setOnClickListener(mOnClickListener1);
                this.mItemWidgetTwo.setOnClickListener(mOnClickListener2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // All three icons are rewritten together, so exactly one is checked for modes 1 to 3
            // and none otherwise.
            LockSetItemWidget.setDrawable(this.mItemWidgetOne, itemWidgetOneDrawable);
            LockSetItemWidget.setDrawable(this.mLockItemWidget, lockItemWidgetDrawable);
            LockSetItemWidget.setDrawable(this.mItemWidgetTwo, itemWidgetTwoDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // A false or null enabled value hides both the mode-three item and the status text
                // together.
                ViewUtils.setVisible(this.mLockItemWidget, viewModelEnabledGetBoolean);
                ViewUtils.setVisible(this.mStatusText, viewModelEnabledGetBoolean);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mHandler at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                UnlockingPowerFragment.OpenForceHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                        handler.sendForceModeOne();
                }
                break;
            }
            case 2: {
                UnlockingPowerFragment.OpenForceHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                        handler.sendForceModeThree();
                }
                break;
            }
            case 3: {
                UnlockingPowerFragment.OpenForceHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                        handler.sendForceModeTwo();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataValue
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
