/*
 * Binds the PIR settings container, whose title bar gets its title from an Integer LiveData on the
 * view model and its back action from a click listener object. Setters and the LiveData callback
 * set bits in mDirtyFlags. executeBindings reads and clears those bits, re-registers the title
 * LiveData, and updates the title and the back listener. The back listener is a reusable wrapper
 * that forwards each click to the listener object it currently holds.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity;

import unnamed.TitleBarBindingAdapter;

public class PirContainerActvityBindingImpl extends PirContainerActvityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is the title LiveData, 0x2 the click listener, 0x4 the view model and 0x8 a full
     * invalidation. The start value of -1 reads as all dirty until the constructor's invalidateAll
     * sets 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a click listener and then reused; only its target changes
     * afterwards.
     */
    private OnBackClickListenerImpl mClickEventOnBackClickAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        // Mapping fl_container to index 2 makes mapBindings place the FrameLayout at bindings[2],
        // which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PirContainerActvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are index 0 for the root layout, 1 for the title bar and 2 for the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PirContainerActvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title LiveData, which is slot 0 in onFieldChange.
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
                // 0x8 is in both masks executeBindings tests (0xa and 0xd), so a full invalidation
                // redraws both the title and the back listener.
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
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.BackClickListener) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable PirSettingActivity.BackClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new listener updates the back action and leaves the
            // title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PirSettingActivity.PirSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls only in mask 0xd, so a new view model re-registers and redraws the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty, and returning true makes a rebind follow.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.BackClickListener clickEvent = mClickEvent;
        int viewModelTitleGetValue = 0;
        java.lang.Integer viewModelTitleGetValue1 = null;
        android.view.View.OnClickListener clickEventAndroidxDatabindingAdaptersViewDataBindingOnClickToAndroidxDatabindingAdaptersViewDataBindingOnClickListenerclickEvent = null;
        com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitle = null;

        // 0xa is 0x2 | 0x8. When clickEvent is null the local listener stays null, so the title
        // bar is given null as its back action.
        if ((dirtyFlags & 0xaL) != 0) {
                if (clickEvent != null) {
                    // read (clickEvent)::onBackClick
                    clickEventAndroidxDatabindingAdaptersViewDataBindingOnClickToAndroidxDatabindingAdaptersViewDataBindingOnClickListenerclickEvent = (((mClickEventOnBackClickAndroidViewViewOnClickListener == null) ? (mClickEventOnBackClickAndroidViewViewOnClickListener = new OnBackClickListenerImpl()) : mClickEventOnBackClickAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registers slot 0 even when the LiveData is null, so later title changes come
                // back through onFieldChange.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue1 = viewModelTitle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title.getValue())
                viewModelTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleGetValue1);
        }
        // safeUnbox above maps a missing or null title to 0, and that 0 is what setTitle receives.
        if ((dirtyFlags & 0xdL) != 0) {

            TitleBarBindingAdapter.setTitle(this.titleBar, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleBar.setTitleBackOnClick(clickEventAndroidxDatabindingAdaptersViewDataBindingOnClickToAndroidxDatabindingAdaptersViewDataBindingOnClickListenerclickEvent);
        }
    }
    // Listener Stub Implementations
    public static class OnBackClickListenerImpl implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.BackClickListener value;
        public OnBackClickListenerImpl setValue(com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.BackClickListener value) {
            this.value = value;
            // Returns null for a null target, so a missing handler produces no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever listener object setValue stored last.
            this.value.onBackClick(arg0); 
        }
    }
}
