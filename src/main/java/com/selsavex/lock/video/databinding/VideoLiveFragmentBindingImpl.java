package com.selsavex.lock.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.dialog.VideoResolutionAdapter;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;

import unnamed.BR;
import unnamed.ClickEventBase;

/**
 * The live view's layout: every view is found by its id; the fragment drives them from its view
 * model's LiveData, so the variables are only stored.
 */
public class VideoLiveFragmentBindingImpl extends VideoLiveFragmentBinding {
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
        super(bindingComponent, root, 0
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
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }

    @Override
    public void setVideoResolutionAdapter(@Nullable VideoResolutionAdapter videoResolutionAdapter) {
        this.mVideoResolutionAdapter = videoResolutionAdapter;
    }

    @Override
    public void setViewModel(@Nullable BaseLiveViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
