/*
 * Data-binding holder for the video playback screen. It keeps the player view, the play, rewind
 * and fast-forward buttons, the seek bar, time, duration and status texts, the loading layout and
 * the title bar. The controls layout, tips text and player container passed to the constructor are
 * not stored. The view model and click handler are mutable fields the constructor leaves unset.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.viewmodel.VideoPlaybackViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class VideoPlaybackBinding extends ViewDataBinding {
  public final ImageView fastForwardButton;

  public final ImageView playButton;

  public final ImageView rewindButton;

  public final SeekBar progressBar;

  public final TextView statusText;

  public final VideoLoadingLayout loadingLayout;

  public final KPlayerView playerView;

  public final TextView timeText;

  public final TextView durationText;

  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public VideoPlaybackViewModel viewModel;

  /**
   * Also left null by the constructor until assigned.
   */
  public VideoPlaybackFragment.PlaybackClickHandler clickHandler;

  public final TitleBarView titleBar;

  public VideoPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar progressBar, ImageView playButton, ImageView fastForwardButton,
      ImageView rewindButton, LinearLayout playbackControlsLayout,
      VideoLoadingLayout loadingLayout, TextView playerTips, TitleBarView titleBar,
      TextView timeText, TextView durationText, TextView statusText, FrameLayout playerContainer,
      KPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastForwardButton = fastForwardButton;
    this.playButton = playButton;
    this.rewindButton = rewindButton;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.loadingLayout = loadingLayout;
    this.playerView = playerView;
    this.timeText = timeText;
    this.durationText = durationText;
    this.titleBar = titleBar;
  }
}
