/*
 * Keeps the three option rows of the distance layout in step with PirSettingViewModel.distanceLv
 * and sends taps on those rows back to the view model. Every change becomes a bit in mDirtyFlags:
 * 0x1 when the observed LiveData fires through onFieldChange, 0x2 when setViewModel swaps the
 * model, and 0x4 from invalidateAll. Setting a bit requests a rebind, and executeBindings later
 * consumes all the pending bits in one pass. Each tap goes through a ClickCallback that carries a
 * source id and ends in _internalCallbackOnClick, which reads the current view model at the moment
 * of the click.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;

public class PirDistanceFragmentBindingImpl extends PirDistanceFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings collects 4 tagged views from the inflated tree, at indexes 0 to 3. Both lookup
     * tables are null because the layout has no included layouts and no views known by id only.
     */
    public PirDistanceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PirDistanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which executeBindings later points at
        // the distanceLv LiveData.
        super(bindingComponent, root, 1
        );
        // Each captured view has its binding tag cleared. setRootTag then links the root view to
        // this binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new unnamed.ClickCallback(this, 1);
        mCallback17 = new unnamed.ClickCallback(this, 2);
        mCallback18 = new unnamed.ClickCallback(this, 3);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x4. The first
        // executeBindings therefore attaches the listeners and sets every check icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than combined with OR, leaving only 0x4. That one bit
        // covers both the listener step and, through the 0x7 mask, the icon step.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel ViewModel) {
        // The model is stored before 0x2 is raised, so the rebind that follows reads the new
        // value. The listeners are not reattached, because they look up mViewModel only when a row
        // is tapped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field. A change on it with fieldId 0 sets 0x1 and returns
     * true, which tells the base class to rebind. Any other slot or field id is ignored and
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistanceLv((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistanceLv(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDistanceLv, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDistanceLvGet = null;
        int viewModelDistanceLv = 0;
        boolean viewModelDistanceLvInt1 = false;
        boolean viewModelDistanceLvInt2 = false;
        boolean viewModelDistanceLvIs3 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDistanceLv1 = null;
        int boolean1ViewModelDistanceLvIntIcCheckSelectViewModelDistanceLvIntIcCheckDefault = 0;
        int boolean2ViewModelDistanceLvIntIcCheckSelectViewModelDistanceLvIntIcCheckDefault = 0;
        com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;
        int viewModelDistanceLvInt3 = 0;

        // Any of the three bits means the selected level may have changed, so all row icons are
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.distanceLv
                    viewModelDistanceLv1 = viewModel.distanceLv;
                }
                // Moves the observation to the current model's distanceLv, or drops it when there
                // is no view model.
                updateLiveDataRegistration(0, viewModelDistanceLv1);


                if (viewModelDistanceLv1 != null) {
                    // read viewModel.distanceLv.getValue()
                    viewModelDistanceLvGet = viewModelDistanceLv1.getValue();
                }


                // safeUnbox turns a null level into 0, which matches none of 1, 2 or 3. With no
                // model or no value, every row shows ic_check_default.
                viewModelDistanceLv = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDistanceLvGet);
                viewModelDistanceLvInt1 = (viewModelDistanceLv) == (1);
                viewModelDistanceLvInt2 = (viewModelDistanceLv) == (2);
                viewModelDistanceLvIs3 = (viewModelDistanceLv) == (3);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDistanceLvInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDistanceLvInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDistanceLvIs3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModelDistanceLv == 1 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                boolean1ViewModelDistanceLvIntIcCheckSelectViewModelDistanceLvIntIcCheckDefault = ((viewModelDistanceLv) == (1)) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default);
                // read viewModelDistanceLv == 2 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                boolean2ViewModelDistanceLvIntIcCheckSelectViewModelDistanceLvIntIcCheckDefault = ((viewModelDistanceLv) == (2)) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default);
                // read viewModelDistanceLv == 3 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                viewModelDistanceLvInt3 = ((viewModelDistanceLv) == (3)) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default);
        }
        // Listeners are set only when 0x4 is present, that is after invalidateAll. A plain model
        // swap or value change leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
        }
        // The rows run opposite to the level: row 1 shows the selected icon for level 3, and row 3
        // shows it for level 1. For distanceLv 2 only mboundView2 gets ic_check_select, and for 3
        // only mboundView1 gets it.
        if ((dirtyFlags & 0x7L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView1, viewModelDistanceLvInt3);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView2, boolean2ViewModelDistanceLvIntIcCheckSelectViewModelDistanceLvIntIcCheckDefault);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView3, boolean1ViewModelDistanceLvIntIcCheckSelectViewModelDistanceLvIntIcCheckDefault);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so a setViewModel(null)
        // cannot land between the check and the call. With no model the tap does nothing. Id 1
        // sends level 3, id 2 sends 2 and id 3 sends 1, matching the icons set in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDistanceClick(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDistanceClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDistanceClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
