/*
 * Binds the home screen of the screen settings to a ScreenSettingViewModel and a
 * ScreenHomeClickHandler. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and refreshes only the views
 * whose inputs changed. Bit 0x1 marks time, 0x2 light, 0x4 autoLight, 0x8 the click handler, 0x10
 * the view model and 0x20 a full invalidation. The time, light and autoLight LiveData are watched
 * through local field slots 0, 1 and 2, and three reusable listener objects forward row clicks to
 * the handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class ScreenHomeFragmentBindingImpl extends ScreenHomeFragmentBinding  {

    /**
     * Both tables stay null, so mapBindings receives no included-layout or id table and the
     * bindings array holds only the five views cast in the constructor.
     */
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
    @NonNull
    private final android.widget.TextView mboundView4;
    // OnClickListener
    private com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl.LightLvClickListener mClickEventOnLightLvClickAndroidViewViewOnClickListener;
    /**
     * This listener field and its two neighbours start null. Each is created on the first binding
     * that has a non-null click handler and is then reused, so later rebinds only replace the
     * handler it holds.
     */
    private com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl.OpenClickListener mClickEventOnOpenClickAndroidViewViewOnClickListener;
    private com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl.DurationClickListener mClickEventOnDurationClickAndroidViewViewOnClickListener;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to 0x20. Any
     * non-zero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public ScreenHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views mapBindings collects: index 0 is the NestedScrollView root, and
        // 1 to 4 are the three rows and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScreenHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local field slots, matching the time, light and autoLight LiveData
        // watched through slots 0 to 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each tag is cleared once mapBindings has used it to place the view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the first executeBindings fills
        // every view and wires every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask in executeBindings (0x28, 0x31, 0x32,
                // 0x34, 0x37) includes it, so all sections run.
                mDirtyFlags = 0x20L;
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
        // Id 20 is the one setClickEvent announces and 78 the one setViewModel announces. Any
        // other id leaves the binding untouched and returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment.ScreenHomeClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment.ScreenHomeClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x28, so the next pass re-runs just the listener section.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // LiveData and moves their registrations to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is time, 1 is light and
        // 2 is autoLight. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoLight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTime, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1. Returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoLight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGetResourcesGetStringSecondTime = null;
        int viewModelAutoLightValueSafeUnboxIntViewModelAutoLightValue = 0;
        boolean viewModelAutoLightGetValueSafeUnbox = false;
        java.lang.String viewModelTimeGetValueToString = null;
        int viewModelLightValueSafeUnbox = 0;
        java.lang.Integer viewModelLightValue = null;
        com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment.ScreenHomeClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.ScreenSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAutoLightGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoLight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTime = null;
        java.lang.Integer viewModelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLight = null;
        com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl.LightLvClickListener clickEventOnLightLvClick = null;
        com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl.OpenClickListener clickEventOnOpenClick = null;
        com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl.DurationClickListener clickEventOnDurationClick = null;

        // Runs when the handler changed or on a full invalidation. With a null handler all three
        // listener locals stay null, and the views below lose their click listeners.
        if ((dirtyFlags & 0x28L) != 0) {

                if (clickEvent != null) {
                    if (mClickEventOnLightLvClickAndroidViewViewOnClickListener == null) {
                        mClickEventOnLightLvClickAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl.LightLvClickListener();
                    }
                    // setValue stores the handler and returns the holder itself, so the same
                    // listener object serves every rebind.
                    clickEventOnLightLvClick = mClickEventOnLightLvClickAndroidViewViewOnClickListener.setValue(clickEvent);
                    if (mClickEventOnOpenClickAndroidViewViewOnClickListener == null) {
                        mClickEventOnOpenClickAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl.OpenClickListener();
                    }
                    clickEventOnOpenClick = mClickEventOnOpenClickAndroidViewViewOnClickListener.setValue(clickEvent);
                    if (mClickEventOnDurationClickAndroidViewViewOnClickListener == null) {
                        mClickEventOnDurationClickAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl.DurationClickListener();
                    }
                    clickEventOnDurationClick = mClickEventOnDurationClickAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        // 0x37 is the union of the three LiveData sections, so this block is skipped when only the
        // handler changed.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    // Registration runs even when viewModel is null, which moves slot 0 to null
                    // and stops watching the previous time LiveData.
                    updateLiveDataRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }


                    // read String.valueOf(viewModel.time.getValue())
                    viewModelTimeGetValueToString = java.lang.String.valueOf(viewModelTimeGetValue);


                    // String.valueOf receives an Integer object, so a missing value becomes the
                    // text null rather than throwing. A time of 30 gives 30 followed by the
                    // second_time string, shown as row 3's content.
                    viewModelTimeGetResourcesGetStringSecondTime = viewModelTimeGetValueToString.concat(this.mboundView3.getResources().getString(R.string.second_time));
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.light
                        viewModelLight = viewModel.light;
                    }
                    updateLiveDataRegistration(1, viewModelLight);


                    if (viewModelLight != null) {
                        // read viewModel.light.getValue()
                        viewModelLightValue = viewModelLight.getValue();
                    }


                    // read safeUnbox(viewModel.light.getValue())
                    viewModelLightValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLightValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.autoLight
                        viewModelAutoLight = viewModel.autoLight;
                    }
                    updateLiveDataRegistration(2, viewModelAutoLight);


                    if (viewModelAutoLight != null) {
                        // read viewModel.autoLight.getValue()
                        viewModelAutoLightGetValue = viewModelAutoLight.getValue();
                    }


                    // read safeUnbox(viewModel.autoLight.getValue())
                    viewModelAutoLightGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoLightGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelAutoLightGetValueSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (safeUnbox(viewModel.autoLight.getValue())) ? (R.mipmap.ic_veri_swithc_on) : (R.mipmap.ic_veri_swithc_off)
                    viewModelAutoLightValueSafeUnboxIntViewModelAutoLightValue = ((viewModelAutoLightGetValueSafeUnbox) ? (R.mipmap.ic_veri_swithc_on) : (R.mipmap.ic_veri_swithc_off));
            }
        }

        // Row 1 gets its listener through bindArrowClick, and rows 2 and 3 through
        // setOnClickListener. A null listener local clears them.
        if ((dirtyFlags & 0x28L) != 0) {

                com.selsavex.lock.widget.LockSetItemWidget.bindArrowClick(this.mboundView1, (android.view.View.OnClickListener)clickEventOnOpenClick);
                this.mboundView2.setOnClickListener(clickEventOnLightLvClick);
                this.mboundView3.setOnClickListener(clickEventOnDurationClick);
        }
        // Row 3 and the text view follow the same autoLight flag, so they are shown or hidden
        // together.
        if ((dirtyFlags & 0x34L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelAutoLightValueSafeUnboxIntViewModelAutoLightValue);
            unnamed.ViewBindingAdapter2.setVisible(this.mboundView3, viewModelAutoLightGetValueSafeUnbox);
            unnamed.ViewBindingAdapter2.setVisible(this.mboundView4, viewModelAutoLightGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The unboxed light integer goes to bindContentRes unchanged; with no value it is 0.
            com.selsavex.lock.widget.LockSetItemWidget.bindContentRes(this.mboundView2, viewModelLightValueSafeUnbox);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView3, viewModelTimeGetResourcesGetStringSecondTime);
        }
    }
    // Listener Stub Implementations
    public static class LightLvClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to, replaced on each rebind through setValue.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment.ScreenHomeClickHandler value;
        public LightLvClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment.ScreenHomeClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to a
            // listener setter and clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Installed on row 2 by executeBindings.
            this.value.openLightLvPage(arg0);
        }
    }
    public static class OpenClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment.ScreenHomeClickHandler value;
        public OpenClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment.ScreenHomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Installed on row 1 through bindArrowClick.
            this.value.onChangeStateClick(arg0);
        }
    }
    public static class DurationClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment.ScreenHomeClickHandler value;
        public DurationClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment.ScreenHomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Installed on row 3 by executeBindings.
            this.value.openDurationPage(arg0);
        }
    }
}
