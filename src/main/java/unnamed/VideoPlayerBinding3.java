/*
 * Abstract data-binding holder for a video call screen. The constructor receives the layout's
 * views in a fixed order and stores most of them in public final fields. The click handler and
 * view model are left for subclasses or binding code to set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.viewmodel.PlKIoTVideoViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.selsavex.widget.speakerview.AVSpeakerView;

public abstract class VideoPlayerBinding3 extends ViewDataBinding
{
    public final AVSpeakerView speakerView;
    public final ConstraintLayout rootLayout;
    public final ImageView ivMute;
    public final ImageView ivHangUp;
    public final ImageView ivCamera;
    public final ImageView ivSwitch;
    public final ImageView ivPlay;
    public final ImageView ivSpeaker;
    public final ImageView ivRecord;
    public final ImageView ivLock;
    public final ImageView ivVoice;
    public final LinearLayout llBottom;
    public final VideoLoadingLayout loadingLayout;
    public final LinearLayout llTop;
    public final LinearLayout llLeft;
    public final LinearLayout llRight;
    public final ConstraintLayout clTopBar;
    public final LinearLayout llSnapshot;
    public final LinearLayout llDoorbell;
    public final TextView doorbellText;
    public final LinearLayout llTitleRow;
    public final TitleBarView titleBar;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final LinearLayout llControls;
    public final ConstraintLayout clPlayer;
    public final KPlayerView playerView;

    /**
     * Receives click events from the layout; not set by the constructor and null until assigned.
     */
    public VideoCallFragment.CallPresenter clickHandler;

    /**
     * Also not set by the constructor.
     */
    public PlKIoTVideoViewModel viewModel;

    /**
     * Arguments must come in the declared order: several share a type, so a swap would still
     * compile. Four arguments are not stored: aVLoadingView, view2, topBar3 and frameLayout.
     */
    public VideoPlayerBinding3(Object obj, View view, int i, AVSpeakerView speakerView, ConstraintLayout aVLoadingView, View view2, ConstraintLayout clPlayer, ImageView ivMute, ImageView ivHangUp, ImageView ivCamera, ImageView ivSwitch, ImageView ivPlay, ImageView ivSpeaker, ImageView ivRecord, ImageView ivLock, ImageView ivVoice, LinearLayout llBottom, VideoLoadingLayout loadingLayout, LinearLayout llTop, LinearLayout llLeft, LinearLayout llRight, ConstraintLayout topBar, LinearLayout llSnapshot, LinearLayout llDoorbell, TextView doorbellText, LinearLayout llTitleRow, TitleBarView titleBar, TextView topBar3, TextView tvStatus, TextView tvTime, LinearLayout llControls, ConstraintLayout clPlayer2, KPlayerView playerView, FrameLayout frameLayout) {
        super(obj, view, i);
        this.speakerView = speakerView;
        // rootLayout comes from the parameter named clPlayer, while the clPlayer field below comes
        // from clPlayer2.
        this.rootLayout = clPlayer;
        this.ivMute = ivMute;
        this.ivHangUp = ivHangUp;
        this.ivCamera = ivCamera;
        this.ivSwitch = ivSwitch;
        this.ivPlay = ivPlay;
        this.ivSpeaker = ivSpeaker;
        this.ivRecord = ivRecord;
        this.ivLock = ivLock;
        this.ivVoice = ivVoice;
        this.llBottom = llBottom;
        this.loadingLayout = loadingLayout;
        this.llTop = llTop;
        this.llLeft = llLeft;
        this.llRight = llRight;
        // clTopBar is filled from the topBar argument.
        this.clTopBar = topBar;
        this.llSnapshot = llSnapshot;
        this.llDoorbell = llDoorbell;
        this.doorbellText = doorbellText;
        this.llTitleRow = llTitleRow;
        this.titleBar = titleBar;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.llControls = llControls;
        this.clPlayer = clPlayer2;
        this.playerView = playerView;
    }
}
