package com.selsavex.lock.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.selsavex.iot.video.vm.BaseIpcViewModel;

import unnamed.BR;

/**
 * Binds vm.uiState to the playback tab: the SD card notice shows while the device has no usable
 * card, and the cloud storage offer while no cloud storage is on.
 */
public class IpcPlaybackTabFragmentBindingImpl extends IpcPlaybackTabFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsavex.lock.video.R.id.date_layout, 1);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.enable_cloud_storage, 2);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.event_tags, 3);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.playback_date, 4);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.playback_date_next, 5);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.playback_date_prev, 6);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.playback_menu, 7);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.playback_video_next, 8);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.playback_video_prev, 9);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.sdcard_state_img, 10);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.sdcard_state_text, 11);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.time_ruler, 12);
    }

    public IpcPlaybackTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IpcPlaybackTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.selsavex.iot.video.widget.MenuView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.selsavex.lock.widget.timeruler.TimeRulerBar) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.vm == variableId) {
            setVm((BaseIpcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseIpcViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseIpcViewModel vm = mVm;
        LiveData<BaseIpcViewModel.UiState> vmUiState = vm != null ? vm.getUiState() : null;
        updateLiveDataRegistration(0, vmUiState);
        BaseIpcViewModel.UiState state = vmUiState != null ? vmUiState.getValue() : null;
        if ((dirtyFlags & 7L) != 0 && state != null) {
            int sdVisibility = state.getSdCardState() != 0 ? View.VISIBLE : View.GONE;
            this.sdcardStateImg.setVisibility(sdVisibility);
            this.sdcardStateText.setVisibility(sdVisibility);
            this.enableCloudStorage.setVisibility(state.getCloudStatus() == 0 ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.uiState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
