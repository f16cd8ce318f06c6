/*
 * Binds a live video call screen to a PlLiveViewModel and four Boolean variables, each with its
 * own bit in mDirtyFlags: 1 for the view model's muted observable, 2 for answerVisible, 4 for
 * fullscreen, 8 for hangUpVisible, 16 for soundEnabled and 32 for the view model. H() sets bit 64
 * alone, and every view update in w() is guarded by a mask that includes 64, so a full rebind
 * redoes everything. Each setter stores its value in a superclass field, sets its bit and calls g
 * and S. w() then changes only the views whose bits are set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.PlLiveViewModel;
import com.selsavex.lock.widget.AVLoadingIndicatorView;
import com.selsavex.lock.widget.CircleImageView;
import com.selsavex.video.plrtlive.PlVideoView;

public class VideoCallBinding extends PlVideoLiveBinding implements PositionClickListener.ItemClickCallback{

    @Nullable
    public static final ViewDataBinding.f sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivSpeaker;
    /**
     * One listener instance is created on first need and is then rebound to each new view model
     * instead of being replaced.
     */
    @Nullable
    public ViewModelClickListener mClickListenerOnToggleClickAndroidViewViewC;
    /**
     * Starts with every bit set; the constructor's H() narrows it to 64.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView tvMuteName;

    /**
     * Built with this binding as its ItemClickCallback and id 1; it is attached to backButton only
     * on a full rebind (bit 64).
     */
    public final View.OnClickListener previewClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_preview, 11);
        sViewsWithIds.put(ViewIds4.video_preview, 12);
        sViewsWithIds.put(ViewIds4.avi_loading, 13);
        sViewsWithIds.put(ViewIds4.tv_loading_tips, 14);
        sViewsWithIds.put(ViewIds4.fl_screenshot_preview, 15);
        sViewsWithIds.put(ViewIds4.iv_screenshot_preview, 16);
        sViewsWithIds.put(ViewIds4.action_bar_layout, 17);
        sViewsWithIds.put(ViewIds4.ll_mute_name, 18);
        sViewsWithIds.put(ViewIds4.iv_screenshot, 19);
        sViewsWithIds.put(ViewIds4.cl_wifi_video_lock_talk_back, 20);
        sViewsWithIds.put(ViewIds4.tv_calling_tip, 21);
        sViewsWithIds.put(ViewIds4.ll_open_lock, 22);
        sViewsWithIds.put(ViewIds4.ll_close_lock, 23);
        sViewsWithIds.put(ViewIds4.iv_refuse, 24);
        sViewsWithIds.put(ViewIds4.iv_answer, 25);
        sViewsWithIds.put(ViewIds4.tv_cancel, 26);
        sViewsWithIds.put(ViewIds4.tv_call_coming_answer, 27);
        sViewsWithIds.put(ViewIds4.iv_head_pic, 28);
        sViewsWithIds.put(ViewIds4.t_head_pic, 29);
        sViewsWithIds.put(ViewIds4.avi, 30);
        sViewsWithIds.put(ViewIds4.tv_tips, 31);
    }

    @Override
    public boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's muted observable, which w() passes to d0 with id 0;
        // other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelObservableChanged((ObservableValue) object, fieldId);
    }

    @Override
    public void setSoundEnabled(@Nullable Boolean soundEnabled) {
        // The soundEnabled value is kept in showMute. In w(), true shows rootLayout and hides
        // statusLayout, and false does the reverse.
        this.showMute = soundEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        g(BR.soundEnabled);
        super.S();
    }

    @Override
    public void setFullscreen(@Nullable Boolean screenAlert) {
        // The fullscreen value is kept in showLoading, which w() reads under mask 68.
        this.showLoading = screenAlert;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        g(BR.fullscreen);
        super.S();
    }

    @Override
    public void H() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits are replaced by 64, which every update group
            // in w() tests.
            this.mDirtyFlags = 64;
        }
        S();
    }

    @Override
    public boolean Z(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.answerVisible == variableId) {
            setAnswerVisible((Boolean) variable);
        } else if (BR.fullscreen == variableId) {
            setFullscreen((Boolean) variable);
        } else if (BR.hangUpVisible == variableId) {
            setHangUpVisible((Boolean) variable);
        } else if (BR.soundEnabled == variableId) {
            setSoundEnabled((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PlLiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnswerVisible(@Nullable Boolean callVisible) {
        // answerVisible is kept in showPlaceholder and drives the selected state of ivMute.
        this.showPlaceholder = callVisible;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        g(BR.answerVisible);
        super.S();
    }

    public void setViewModel(@Nullable PlLiveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        g(BR.viewModel);
        super.S();
    }

    public void setHangUpVisible(@Nullable Boolean endVisible) {
        // hangUpVisible is kept in showControls and drives the selected state of ivSpeaker.
        this.showControls = endVisible;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        g(BR.hangUpVisible);
        super.S();
    }

    public final boolean onViewModelObservableChanged(ObservableValue<Boolean> MutedChange, int fieldId) {
        // Only a BR._all report from the muted observable sets bit 1; other field ids return false
        // and change nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewPos,View v) {
        PlLiveViewModel plLiveViewModel = this.viewModel;
        // A click before any view model is set does nothing; viewPos is not used.
        boolean viewModelNotNull = plLiveViewModel != null;
        if (viewModelNotNull) {
            plLiveViewModel.closeActivity(v);
        }
    }

    @Override
    public void w() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean showPlaceholder = this.showPlaceholder;
        // Mask 66 is bit 2 (answerVisible) plus the full-rebind bit 64. The masks below follow the
        // same pattern: 68 for fullscreen, 72 for hangUpVisible, 80 for soundEnabled, 96 for the
        // view model, and 97 for the view model or muted.
        long showPlaceholderTag = 66 & dirtyFlags;
        boolean isShowPlaceholder = false;
        if (showPlaceholderTag != 0) {
            isShowPlaceholder = V(showPlaceholder);
        }
        Boolean showClose = this.showLoading;
        long showCloseTag = 68 & dirtyFlags;

        boolean showCloseNotTag = false;
        int showCloseNotVisiable = 0;
        int showCloseVisiable = 0;
        if (showCloseTag != 0) {
            showCloseNotTag = V(showClose);
            if ((dirtyFlags & 68) != 0) {
                if (showCloseNotTag) {
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE. With fullscreen true, tvMuteName is hidden
            // while controlGroupLeft and actionGroup are shown; false does the opposite.
            showCloseNotVisiable = showCloseNotTag ? 8 : 0;
            showCloseVisiable = showCloseNotTag ? 0 : 8;
        }
        Boolean showControls = this.showControls;
        long showControlsTag = 72 & dirtyFlags;

        boolean showControlsNotTag =false;
        if (showControlsTag != 0) {
            showControlsNotTag = V(showControls);
        }

        Boolean showMute = this.showMute;
        long showMuteTag = 80 & dirtyFlags;

        boolean isShowMuteEnable = false;
        // These starting values are the result for a false soundEnabled: rootLayout GONE and
        // statusLayout VISIBLE. True swaps them to VISIBLE and GONE.
        int showCloseVisabled = 8;
        int showCloseNotVisabled = 00;
        if (showMuteTag != 0) {
            isShowMuteEnable = ViewDataBinding.V(showMute);
            if ((dirtyFlags & 80) != 0) {
                if (isShowMuteEnable) {
                    dirtyFlags |= 16384;
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 8192;
                    dirtyFlags |= 32768;
                }
            }
            showCloseVisabled = isShowMuteEnable ? 00 : showCloseVisabled;
            showCloseNotVisabled = isShowMuteEnable ? 8 : showCloseNotVisabled;
        }
        ViewModelClickListener tempListenerStatus = null;
        int drawableIdDefeat = 0;
        int drawableIdDefeatResId = 0;

        PlLiveViewModel plLiveViewModel = this.viewModel;
        long mutedTag = dirtyFlags & 97;
        boolean isMutedVue = false;
        if (mutedTag != 0) {
            // A null view model yields a null observable, so null is passed both to d0 for local
            // field 0 and to V.
            ObservableValue<Boolean> muted = plLiveViewModel != null ? plLiveViewModel.muted : null;
            d0(0, muted);
            isMutedVue = V(muted != null ? muted.get() : null);
            if (mutedTag != 0) {
                // Bit 4096 marks muted and 2048 marks not muted; these local bits pick the
                // drawable just below.
                if (isMutedVue) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // The listener is rebound only when the view model is set or a full rebind happens, so
            // a muted change alone (bit 1) keeps the current listener. A null view model leaves
            // tempListenerStatus null, which clears the muteIcon listener.
            if ((dirtyFlags & 96) != 0 && plLiveViewModel != null) {
                if (mClickListenerOnToggleClickAndroidViewViewC == null) {
                    mClickListenerOnToggleClickAndroidViewViewC = new ViewModelClickListener();
                }
                tempListenerStatus = mClickListenerOnToggleClickAndroidViewViewC.bindViewModel(plLiveViewModel);
            }
        }
        if ((dirtyFlags & 2048) != 0) {
            drawableIdDefeat = DrawableResources4.real_time_video_mute;
        }
        if ((dirtyFlags & 4096) != 0) {
            drawableIdDefeatResId = DrawableResources4.real_time_video_mute_seleted;
        }

        long mutedDirty = 97 & dirtyFlags;
        if (mutedDirty != 0) {
            // Example: muted true sets 4096, so drawableIdDefeatResId holds
            // real_time_video_mute_seleted and is chosen. Muted false sets 2048, and
            // real_time_video_mute is kept.
            drawableIdDefeat = isMutedVue ? drawableIdDefeatResId : drawableIdDefeat;
        }
        if ((dirtyFlags & 64) != 0) {
            this.backButton.setOnClickListener(previewClickListener);
        }
        if ((dirtyFlags & 80) != 0) {
           this.rootLayout.setVisibility(showCloseVisabled);
            this.statusLayout.setVisibility(showCloseNotVisabled);
        }
        if ((dirtyFlags & 96) != 0) {
            this.muteIcon.setOnClickListener(tempListenerStatus);
        }
        if (mutedDirty != 0) {
            ViewBindingAdapters.setImageResource(this.fullscreenIcon, drawableIdDefeat);
        }
        if ((dirtyFlags & 68) != 0) {
           controlGroupLeft.setVisibility(showCloseVisiable);
            tvMuteName.setVisibility(showCloseNotVisiable);
            actionGroup.setVisibility(showCloseVisiable);
        }
        if ((dirtyFlags & 66) != 0) {
            ViewBindingAdapters.setSelectedState(ivMute, isShowPlaceholder);
        }
        if ((dirtyFlags & 72) != 0) {
            ViewBindingAdapters.setSelectedState(ivSpeaker, showControlsNotTag);
        }
    }

    public static class ViewModelClickListener implements View.OnClickListener {
        public PlLiveViewModel viewModel;

        /**
         * Returns null for a null view model so the caller attaches no listener; otherwise it
         * returns this same instance.
         */
        public ViewModelClickListener bindViewModel(PlLiveViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onToggleClick(view);
        }
    }

   public VideoCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: 0 is clRoot, 1 to 10 are views not in sViewsWithIds, and 11 to 31 come from
        // the id map.
        this(bindingComponent, root, K(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1,
                (ConstraintLayout) objects[17],
                (AVLoadingIndicatorView) objects[30],
                (AVLoadingIndicatorView) objects[13],
                (ImageView) objects[7],
                (ConstraintLayout) objects[20],
                (ConstraintLayout) objects[8],
                (FrameLayout) objects[15],
                (ImageView) objects[25],
                (ImageView) objects[4],
                (CircleImageView) objects[28],
                (ImageView) objects[3],
                (ImageView) objects[11],
                (ImageView) objects[24],
                (LinearLayout) objects[19],
                (ImageView) objects[16],
                (LinearLayout) objects[23],
                (LinearLayout) objects[2],
                (LinearLayout) objects[18],
                (LinearLayout) objects[22],
                (LinearLayout) objects[10],
                (ConstraintLayout) objects[1],
                (TextView) objects[29],
                (TextView) objects[27],
                (TextView) objects[21],
                (TextView) objects[26],
                (TextView) objects[14],
                (TextView) objects[31],
                (PlVideoView) objects[12]);
        this.backButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.muteIcon.setTag((Object) null);
        this.fullscreenIcon.setTag((Object) null);
        this.controlGroupLeft.setTag((Object) null);
        this.actionGroup.setTag((Object) null);
        this.clRoot = (ConstraintLayout) objects[0];
        this.clRoot.setTag((Object) null);
        this.ivMute = (ImageView) objects[5];
        this.ivMute.setTag((Object) null);
        this.ivSpeaker = (ImageView) objects[6];
        this.ivSpeaker.setTag((Object) null);
        this.tvMuteName = (TextView) objects[9];
        this.tvMuteName.setTag((Object) null);
        this.statusLayout.setTag((Object) null);
        Y(root);
        // Assigned before H(), so the listener is in place before any full-rebind pass reads it
        // for backButton.
        this.previewClickListener = new PositionClickListener(this, 1);
        H();
    }
}
