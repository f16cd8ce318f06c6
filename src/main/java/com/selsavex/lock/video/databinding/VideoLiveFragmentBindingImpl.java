package com.selsavex.lock.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.bean.TempPwd;
import com.selsavex.lock.video.dialog.VideoResolutionAdapter;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;

import unnamed.BR;
import unnamed.ClickEventBase;
import unnamed.ViewBindingAdapter2;

/**
 * The live view's layout: every view is found by its id. The fragment drives the player, the
 * loading layout and the action list itself; the binding shows the view model's other LiveData
 * (the temporary password, the doorbell bar, the preview, recording and screenshot states) and
 * hands the clicks of the title bar, the doorbell buttons and the password to clickEvent.
 */
public class VideoLiveFragmentBindingImpl extends VideoLiveFragmentBinding {
    /** Bits of mDirtyFlags: one per observed LiveData (its local field id), then the two variables. */
    private static final long CLICK_EVENT = 1L << 11;
    private static final long VIEW_MODEL = 1L << 12;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.blur_view, 1);
        sViewsWithIds.put(R.id.center_layout, 2);
        sViewsWithIds.put(R.id.doorbell_layout, 3);
        sViewsWithIds.put(R.id.iv_answer, 4);
        sViewsWithIds.put(R.id.iv_preview, 5);
        sViewsWithIds.put(R.id.iv_preview_bg, 6);
        sViewsWithIds.put(R.id.iv_record_spot, 7);
        sViewsWithIds.put(R.id.iv_refuse, 8);
        sViewsWithIds.put(R.id.iv_reply, 9);
        sViewsWithIds.put(R.id.iv_screen_switch, 10);
        sViewsWithIds.put(R.id.iv_screenshot_preview, 11);
        sViewsWithIds.put(R.id.lly_record_state, 12);
        sViewsWithIds.put(R.id.loading_layout, 13);
        sViewsWithIds.put(R.id.player2, 14);
        sViewsWithIds.put(R.id.resolution_layout, 15);
        sViewsWithIds.put(R.id.rv_action, 16);
        sViewsWithIds.put(R.id.screenshot_preview_layout, 17);
        sViewsWithIds.put(R.id.screenshot_preview_title, 18);
        sViewsWithIds.put(R.id.title_bar, 19);
        sViewsWithIds.put(R.id.tv_doorbell, 20);
        sViewsWithIds.put(R.id.tv_switch_dire, 21);
        sViewsWithIds.put(R.id.tv_temp_pwd, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.video_action_layout, 24);
        sViewsWithIds.put(R.id.video_preview, 25);
        sViewsWithIds.put(R.id.video_preview_layout, 26);
    }

    public VideoLiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private VideoLiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.selsavex.lock.widget.BlurBGImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.selsavex.lock.video.ui.VideoLoadingLayout) bindings[13]
            , (com.selsavex.iot.player.KPlayerView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.selsavex.lock.widget.TitleBarView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.selsavex.iot.player.KPlayerView) bindings[25]
            , (com.selsavex.iot.player.DualVideoLayout) bindings[26]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = CLICK_EVENT | VIEW_MODEL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.clickEvent == variableId) {
            setClickEvent((ClickEventBase) variable);
        } else if (BR.videoResolutionAdapter == variableId) {
            setVideoResolutionAdapter((VideoResolutionAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((BaseLiveViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickEvent(@Nullable ClickEventBase clickEvent) {
        this.mClickEvent = clickEvent;
        synchronized (this) {
            mDirtyFlags |= CLICK_EVENT;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public void setVideoResolutionAdapter(@Nullable VideoResolutionAdapter videoResolutionAdapter) {
        this.mVideoResolutionAdapter = videoResolutionAdapter;
    }

    @Override
    public void setViewModel(@Nullable BaseLiveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= VIEW_MODEL;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Observes the LiveData under its local field id and gives its value (null without a view model). */
    private <T> T observe(int localFieldId, @Nullable LiveData<T> data) {
        updateLiveDataRegistration(localFieldId, data);
        return data != null ? data.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickEventBase clickEvent = mClickEvent;
        BaseLiveViewModel viewModel = mViewModel;
        if ((dirtyFlags & CLICK_EVENT) != 0) {
            titleBar.setTitleBackOnClick(clickEvent == null ? null : clickEvent::back);
            titleBar.setTitleRightOnClick(clickEvent == null ? null : clickEvent::onAlbumClick);
            ivAnswer.setOnClickListener(clickEvent == null ? null : clickEvent::onAnswerClick);
            ivRefuse.setOnClickListener(clickEvent == null ? null : clickEvent::onRejectClick);
            ivReply.setOnClickListener(clickEvent == null ? null : clickEvent::onReplyClick);
            tvTempPwd.setOnClickListener(clickEvent == null ? null : clickEvent::onTempPwdClick);
        }
        if ((dirtyFlags & ~CLICK_EVENT) == 0) {
            return;
        }
        TempPwd tempPwd = observe(0, viewModel != null ? viewModel.tempPwd : null);
        tvTempPwd.setText(tempPwd != null ? tempPwd.getPwd() : null);
        ViewBindingAdapter2.setVisible(tvTempPwd, ViewDataBinding.safeUnbox(observe(1, viewModel != null ? viewModel.showTempPwd : null)));
        boolean doorbell = ViewDataBinding.safeUnbox(observe(2, viewModel != null ? viewModel.doorbellField : null));
        boolean loading = ViewDataBinding.safeUnbox(observe(3, viewModel != null ? viewModel.loadingState : null));
        ViewBindingAdapter2.setVisible(doorbellLayout, doorbell);
        ViewBindingAdapter2.setVisible(videoActionLayout, !(doorbell || loading));
        ViewBindingAdapter2.setVisible(ivPreview, ViewDataBinding.safeUnbox(observe(4, viewModel != null ? viewModel.previewState : null)));
        // the blinking spot keeps its place while it is off
        ivRecordSpot.setVisibility(ViewDataBinding.safeUnbox(observe(5, viewModel != null ? viewModel.recordSpot : null)) ? View.VISIBLE : View.INVISIBLE);
        ViewBindingAdapter2.setVisible(llyRecordState, ViewDataBinding.safeUnbox(observe(6, viewModel != null ? viewModel.recordState : null)));
        tvTime.setText(observe(7, viewModel != null ? viewModel.recordTimerField : null));
        ViewBindingAdapter2.setVisible(screenshotPreviewLayout, ViewDataBinding.safeUnbox(observe(8, viewModel != null ? viewModel.showScreenshot : null)));
        ViewBindingAdapter2.setVisible(resolutionLayout, ViewDataBinding.safeUnbox(observe(9, viewModel != null ? viewModel.supportVideoResolution : null)));
        ViewBindingAdapter2.setVisible(ivReply, ViewDataBinding.safeUnbox(observe(10, viewModel != null ? viewModel.supportShortcutReply : null)));
    }

    private long mDirtyFlags = -1L;
}
