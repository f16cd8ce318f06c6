package com.selsavex.lock.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.selsavex.iot.video.vm.BaseIpcZoneViewModel;

import unnamed.BR;

/**
 * Binds vm.uiState: the add, delete and confirm buttons follow their enabled flags, the error
 * panel (retryConnect) shows the error text while it is visible, and the pan-tilt pad shows once
 * video plays.
 */
public class IpcDetectionZoneActivityBindingImpl extends IpcDetectionZoneActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsavex.lock.video.R.id.player_view, 1);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.polygon_layout, 2);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.ptz_view, 3);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.retry_connect, 4);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.back, 5);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.add, 6);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.delete, 7);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.confirm, 8);
    }

    public IpcDetectionZoneActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IpcDetectionZoneActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.selsavex.iot.player.KPlayerView) bindings[1]
            , (com.selsavex.widget.PolygonLayout) bindings[2]
            , (com.selsavex.iot.video.widget.PTZControlView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
            setVm((BaseIpcZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseIpcZoneViewModel Vm) {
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
        BaseIpcZoneViewModel vm = mVm;
        LiveData<BaseIpcZoneViewModel.VideoUiState> vmUiState = vm != null ? vm.getUiState() : null;
        updateLiveDataRegistration(0, vmUiState);
        BaseIpcZoneViewModel.VideoUiState state = vmUiState != null ? vmUiState.getValue() : null;
        if ((dirtyFlags & 7L) != 0 && state != null) {
            this.add.setEnabled(state.getAddEnabled() && state.getEditable());
            this.delete.setEnabled(state.getDeleteEnabled());
            this.confirm.setEnabled(state.getConfirmEnabled());
            this.retryConnect.setVisibility(state.getErrorRetry().getVisible() ? View.VISIBLE : View.GONE);
            this.retryConnect.setText(state.getErrorRetry().getText());
            this.ptzView.setVisibility(state.getVideoSuccess() ? View.VISIBLE : View.GONE);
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
