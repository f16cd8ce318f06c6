package com.selsavex.lock.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.selsavex.iot.video.vm.BaseIpcViewModel;

import unnamed.BR;

/**
 * Binds vm.uiState to the live screen: the loading view while connecting, the error panel with
 * its text, icon and retry, the privacy-mode notice, the alarm status bar, the selected tab, the
 * quality label and the landscape pan-tilt pad.
 */
public class IpcLiveActivityBindingImpl extends IpcLiveActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0,
            new String[] {"ipc_alarm_status_view"},
            new int[] {33},
            new int[] {com.selsavex.iot.video.R.layout.ipc_alarm_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsavex.lock.video.R.id.alarm_item_land, 1);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.back, 2);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.back_land, 3);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.error_layout, 4);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.error_retry_icon, 5);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.events_record, 6);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.fail_to_play, 7);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.fragment_container, 8);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.landscape, 9);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.loading_layout, 10);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.mute_item_land, 11);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.pause, 12);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.play, 13);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.playback_video_next_land, 14);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.playback_video_prev_land, 15);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.player_view, 16);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.ptz_item_land, 17);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.ptz_view_land, 18);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.quality_item, 19);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.record_item_land, 20);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.retry_connect, 21);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.setting, 22);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.snap_item_land, 23);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.tab_layout, 24);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.tab_live, 25);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.tab_playback, 26);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.talk_item_land, 27);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.time_ruler_land, 28);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.title_bar, 29);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.tv_privacy_mode, 30);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.video_layout, 31);
        sViewsWithIds.put(com.selsavex.lock.video.R.id.video_menu_land, 32);
    }

    public IpcLiveActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private IpcLiveActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.selsavex.iot.video.databinding.IpcAlarmStatusViewBinding) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.selsavex.widget.LoadingView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.selsavex.iot.player.KPlayerView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.selsavex.iot.video.widget.PTZControlView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (com.selsavex.lock.widget.timeruler.TimeRulerBar) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.alarmStatusView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        alarmStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return alarmStatusView.hasPendingBindings();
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        alarmStatusView.setLifecycleOwner(lifecycleOwner);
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
            BaseIpcViewModel.ControlItem.ErrorRetry error = state.getErrorRetry();
            this.loadingLayout.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
            this.errorLayout.setVisibility(error.isVisible() ? View.VISIBLE : View.GONE);
            this.failToPlay.setText(error.getText());
            if (error.getIcon() != 0) {
                this.errorRetryIcon.setImageResource(error.getIcon());
            }
            this.retryConnect.setVisibility(error.getRetry() ? View.VISIBLE : View.GONE);
            this.tvPrivacyMode.setVisibility(state.isPrivacyModeActive() && state.isLiveTab() ? View.VISIBLE : View.GONE);
            this.alarmStatusView.setTitle(state.getAlarm().getDescription());
            this.alarmStatusView.getRoot().setVisibility(state.getAlarm().isSelected() ? View.VISIBLE : View.GONE);
            this.tabLive.setSelected(state.isLiveTab());
            this.tabPlayback.setSelected(state.isPlaybackTab());
            this.qualityItem.setText(state.getQualityOption().getText());
            this.ptzViewLand.setVisibility(state.getPtzCtrl().isSelected() && state.isLandscape() ? View.VISIBLE : View.GONE);
            this.videoMenuLand.setVisibility(state.isLandscape() ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(alarmStatusView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.uiState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
