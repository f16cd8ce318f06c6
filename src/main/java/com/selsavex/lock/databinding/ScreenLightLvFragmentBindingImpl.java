/*
 * Binds the light level screen, where three rows each show a check icon. A row's icon is selected
 * only when the view model's lightLv equals that row's level, and clicking a row reports that
 * level back to the view model. Changes to the view model or to the watched lightLv LiveData set
 * bits in mDirtyFlags: 0x1 for lightLv, 0x2 for the view model and 0x4 for a full invalidation.
 * executeBindings reads and clears those bits. Clicks reach _internalCallbackOnClick through
 * ClickCallback objects made once in the constructor, each carrying a source id that picks the
 * level.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;

public class ScreenLightLvFragmentBindingImpl extends ScreenLightLvFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    private final android.view.View.OnClickListener mCallback34;
    /**
     * The three callbacks are final and made once, so they are wired only on the full-invalidation
     * pass, mask 0x4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * -1L keeps every bit set until invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ScreenLightLvFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the NestedScrollView root at index 0 and the three rows at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenLightLvFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, used for the lightLv LiveData.
        super(bindingComponent, root, 1
            );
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
        mCallback34 = new ClickCallback(this, 3);
        // Source ids 1, 2 and 3 are installed on rows 1, 2 and 3 by executeBindings, and
        // _internalCallbackOnClick switches on them.
        mCallback32 = new ClickCallback(this, 1);
        mCallback33 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings (0x4 and 0x7), so every
                // section runs.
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
        // 78 is the id setViewModel announces; any other id returns false and sets nothing.
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so a new view model re-reads lightLv and moves the
            // registration to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLightLv((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLightLv(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLightLv, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets bit 0x1, which reruns the icon
        // section but not the listener wiring.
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
        // Copied and cleared under the lock, so a change during the pass schedules a new one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLightLv = null;
        java.lang.Integer viewModelLightLvGetValue = null;
        int viewModelLightLvSafeUnbox = 0;
        boolean viewModelLightLvIs1 = false;
        boolean viewModelLightLvIs2 = false;
        boolean viewModelLightLvIs3 = false;
        int viewModelLightLvIs1CheckRes = 0;
        int viewModelLightLvIs2CheckRes = 0;
        int viewModelLightLvIs3CheckRes = 0;

        // Runs for a new lightLv value, a new view model or a full invalidation. A missing view
        // model or value unboxes to 0, which matches none of 1, 2 or 3, so every row shows
        // ic_check_default.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.lightLv
                viewModelLightLv = viewModel.lightLv;
            }
            // Called even with a null view model, so slot 0 stops watching the previous LiveData.
            updateLiveDataRegistration(0, viewModelLightLv);


            if (viewModelLightLv != null) {
                // read viewModel.lightLv.getValue()
                viewModelLightLvGetValue = viewModelLightLv.getValue();
            }


            // read safeUnbox(viewModel.lightLv.getValue())
            viewModelLightLvSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLightLvGetValue);


            // read (safeUnbox(viewModel.lightLv.getValue()) == 1)
            viewModelLightLvIs1 = (viewModelLightLvSafeUnbox) == (1);
            // read (safeUnbox(viewModel.lightLv.getValue()) == 3)
            viewModelLightLvIs3 = (viewModelLightLvSafeUnbox) == (3);
            // read (safeUnbox(viewModel.lightLv.getValue()) == 2)
            viewModelLightLvIs2 = (viewModelLightLvSafeUnbox) == (2);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelLightLvIs1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelLightLvIs3) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelLightLvIs2) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read (safeUnbox(viewModel.lightLv.getValue()) == 1) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
            viewModelLightLvIs1CheckRes = ((viewModelLightLvIs1) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
            // read (safeUnbox(viewModel.lightLv.getValue()) == 2) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
            viewModelLightLvIs2CheckRes = ((viewModelLightLvIs2) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
            // read (safeUnbox(viewModel.lightLv.getValue()) == 3) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
            viewModelLightLvIs3CheckRes = ((viewModelLightLvIs3) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
        }

        // Only a full invalidation wires the listeners, since the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback33);
            this.mboundView3.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Row 1 shows the check for level 3, row 2 for level 2 and row 3 for level 1. For
            // example, lightLv 2 selects only row 2.
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelLightLvIs3CheckRes);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView2, viewModelLightLvIs2CheckRes);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView3, viewModelLightLvIs1CheckRes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId picks the level so it matches the check icons: id 3 (row 3) sends 1, id 1 (row
        // 1) sends 3, and id 2 (row 2) sends 2.
        switch(sourceId) {
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set does nothing rather than throwing.
                if (viewModelJavaLangObjectNull) {




                    // viewModel.onLightClick(1)
                    viewModel.onLightClick(1);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.onLightClick(3)
                    viewModel.onLightClick(3);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.onLightClick(2)
                    viewModel.onLightClick(2);
                }
                break;
            }
        }
    }
}
