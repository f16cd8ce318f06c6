/*
 * Binds the title bar to the view model's title LiveData and to a back-click handler. Dirty bits
 * are 0x1 for a title value change, 0x2 for the click event, 0x4 for the view model and 0x8 for a
 * full refresh. executeBindings clears the bits under the lock and updates only the parts whose
 * mask matches. The title LiveData is observed in local field slot 0 and re-registered whenever
 * the view model changes, and the click handler is wrapped in one cached View.OnClickListener.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.TitleBarBindingAdapter;

public class InstallationSettingActvityBindingImpl extends InstallationSettingActvityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_container is found by its id at slot 2 rather than by a binding tag, which is why the
        // constructor clears no tag on flContainer.
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private InstallationSettingClickListener mClickEventOnBackClickAndroidViewViewOnClickListener;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public InstallationSettingActvityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InstallationSettingActvityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the observed title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 20 goes to setClickEvent and 78 to setViewModel; any other id returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.BackClickListener) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.InstallationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.BackClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.InstallationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; a change reported for any other slot is
                // ignored.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitle, int fieldId) {
        // Only field id 0 marks the title dirty; other ids return false and cause no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTitleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGetValue = 0;
        com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.BackClickListener clickEvent = mClickEvent;
        com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.InstallationSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitle = null;

        // 0xd covers the title value, the view model and a full invalidate, so the title is
        // refreshed when either its value or the whole view model changes.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            // Points the slot-0 observer at the current title LiveData. A null view model passes
            // null, which drops the previous observer so an old view model's title stops causing
            // rebinds.
            updateLiveDataRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.value
                viewModelTitleGetValue = viewModelTitle.getValue();
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleGetValue);
        }
        // Stays null when clickEvent is null, and the title bar is then given null.
        InstallationSettingClickListener clickEventOnBackClickAndroidViewViewOnClickListener = null;
        // 0xa is the click event plus a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickEvent != null) {
                    // reuse the cached listener, pointed at the current click event
                    clickEventOnBackClickAndroidViewViewOnClickListener = (((mClickEventOnBackClickAndroidViewViewOnClickListener == null) ? (mClickEventOnBackClickAndroidViewViewOnClickListener = new InstallationSettingClickListener()) : mClickEventOnBackClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TitleBarBindingAdapter.setOnBackClick(this.titleBar, clickEventOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TitleBarBindingAdapter.setTitle(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class InstallationSettingClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.BackClickListener value;
        public InstallationSettingClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.BackClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the current BackClickListener.
            this.value.onClick(arg0); 
        }
    }
}
