/*
 * Binds a screen-setting view model to three option rows inside a scroll view. Each row shows a
 * checked or default mark according to the view model's selected mode, and clicking a row calls
 * selectMode on the view model. Setters and LiveData callbacks set bits in mDirtyFlags under the
 * object's lock and request a rebind; executeBindings later takes and clears those bits to decide
 * what to refresh. Bit 1 means the selected-mode LiveData changed, bit 2 means a new view model
 * and bit 4 means a full invalidation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class ActivityScreenSettingBinding extends ViewDataBindingBase implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final NestedScrollView scrollView;
    public final LockSetItemWidget itemOption1;
    public final LockSetItemWidget itemOption2;
    public final LockSetItemWidget itemOption3;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public long mDirtyFlags;

    public ActivityScreenSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's four views (the scroll view plus three rows) into bindings before the
        // three-argument constructor reads indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityScreenSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 1 matches the single observed local field, id 0, registered in executeBindings.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        scrollView = (NestedScrollView)bindings[0];
        scrollView.setTag(null);
        itemOption1 = (LockSetItemWidget)bindings[1];
        itemOption1.setTag(null);
        itemOption2 = (LockSetItemWidget)bindings[2];
        itemOption2.setTag(null);
        itemOption3 = (LockSetItemWidget)bindings[3];
        itemOption3.setTag(null);
        setRootTag(root);
        // Each handler carries the source id that _internalCallbackOnClick switches on, and
        // executeBindings attaches listener N to row N.
        clickListener3 = new ClickHandler(this, 3);
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        // Replaces the temporary -1 with 4, so the first executeBindings both attaches the
        // listeners and computes all three marks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId)
    {
        switch (localFieldId)
        {
        default:
            return false;
        case 0:
            // Local field id 0 is the selectedMode LiveData registered in executeBindings, and
            // other ids are not observed.
            return onChangeViewModelItem((ObservedLiveData)obj, fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // 53 is the view model's variable id, also passed to notifyPropertyChanged in
        // setViewModel; any other id returns false to show it was not consumed.
        if (53 == variableId)
            setViewModel((ScreenSettingActivity.ScreenSettingViewModel)variable);
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
    {
        // Source ids map inversely to modes: row 1 selects mode 3, row 2 selects mode 2 and row 3
        // selects mode 1, which matches the marks drawn in executeBindings. Clicks before a view
        // model is set do nothing.
        switch (sourceId)
        {
        case 1:
            ScreenSettingActivity.ScreenSettingViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null)
                viewModelJavaLangObjectNull = true;
            if (viewModelJavaLangObjectNull)
                viewModel.selectMode(3);
            break;

        case 2:
            ScreenSettingActivity.ScreenSettingViewModel viewModel1 = this.viewModel;
            boolean viewModelJavaLangObjectNull1 = false;
            if (viewModel1 != null)
                viewModelJavaLangObjectNull1 = true;
            if (viewModelJavaLangObjectNull1)
                viewModel1.selectMode(2);
            break;

        case 3:
            ScreenSettingActivity.ScreenSettingViewModel viewModel2 = this.viewModel;
            boolean viewModelJavaLangObjectNull2 = false;
            if (viewModel2 != null)
                viewModelJavaLangObjectNull2 = true;
            if (viewModelJavaLangObjectNull2)
                viewModel2.selectMode(1);
            break;
        }
    }

    public final boolean onChangeViewModelItem(ObservedLiveData<Integer> viewModelItem, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    public void setViewModel(ScreenSettingActivity.ScreenSettingViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 2 makes executeBindings re-read selectedMode from the new view model and
            // re-register its observer.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Reading and resetting the flags in one locked step means a change that arrives
            // during binding schedules another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScreenSettingActivity.ScreenSettingViewModel viewModel = this.viewModel;
        int drawableOption1 = 0;
        int drawableOption2;
        int drawableOption3;

        if ((dirtyFlags & 7L) != 0L) {
            LiveData<Integer> selectedMode = null;
            if (viewModel != null) {
                selectedMode = viewModel.selectedMode;
            }
            // Registering under id 0, or with null when there is no view model, keeps
            // onFieldChange routed to onChangeViewModelItem for whichever LiveData the current
            // view model holds.
            updateLiveDataRegistration(0, selectedMode);

            // A missing LiveData or a null value unboxes to 0, which matches no mode, so all three
            // rows get the default mark.
            int mode = ViewDataBinding.safeUnbox(selectedMode != null ? selectedMode.getValue() : null);
            boolean isMode1 = mode == 1;
            boolean isMode3 = mode == 3;
            boolean isMode2 = mode == 2;
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isMode1 ? 64L : 32L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isMode3 ? 256L : 128L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isMode2 ? 16L : 8L;
            }

            // Mode 3 checks option 1, mode 2 checks option 2, mode 1 checks option 3.
            drawableOption3 = isMode1 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
            drawableOption2 = isMode2 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
            drawableOption1 = isMode3 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
        } else {
            drawableOption2 = 0;
            drawableOption3 = 0;
        }

        // Listeners are attached only on a full invalidation (bit 4), such as the constructor's
        // first pass, not on every mode change.
        if ((dirtyFlags & 4L) != 0L) {
            itemOption1.setOnClickListener(clickListener1);
            itemOption2.setOnClickListener(clickListener2);
            itemOption3.setOnClickListener(clickListener3);
        }

        // For example, mode 2 gives option 2 the selected mark and options 1 and 3 the default
        // mark.
        if ((dirtyFlags & 7L) != 0L) {
            com.selsavex.lock.widget.LockSetItemWidget.applyArrowRes(itemOption1, drawableOption1);
            com.selsavex.lock.widget.LockSetItemWidget.applyArrowRes(itemOption2, drawableOption2);

            com.selsavex.lock.widget.LockSetItemWidget.applyArrowRes(itemOption3, drawableOption3);
        }
    }
}
