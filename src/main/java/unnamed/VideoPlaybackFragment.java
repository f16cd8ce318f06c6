/*
 * Shows one video's playback screen backed by VideoPlaybackViewModel. Once the binding exists, it
 * hands the player view to the view model and mirrors the loading, duration and progress LiveData
 * onto the loading layout and seek bar. It starts playback when auto-play is on. SeekBarListener's
 * tracking flag is read by the progress observer, so playback updates leave the bar alone while
 * the user drags it. Confirming the delete dialog finishes the host activity with RESULT_OK and
 * the file path in the album_file_path extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.ui.VideoAlbumListActivity;
import com.selsavex.lock.video.viewmodel.VideoPlaybackViewModel;

public class VideoPlaybackFragment extends BaseFragment2 {

    public VideoPlaybackViewModel viewModel;
    public VideoPlaybackBinding binding;
    public final SeekBarListener seekListener = new SeekBarListener();

    @Override
    public ResponseRegistry getBindingConfig() {
        // Uses whatever the viewModel field holds at call time and pairs the click variable with a
        // new PlaybackClickHandler.
        ResponseRegistry responseRegistry = new ResponseRegistry(Integer.valueOf(LayoutResIds.video_playback_fragment), Integer.valueOf(BR2.viewModel), viewModel);
        responseRegistry.put(BR2.click, new PlaybackClickHandler());
        return responseRegistry;
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(VideoPlaybackViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        binding = (VideoPlaybackBinding) dataBinding;

        viewModel.init(getHostContext());
        viewModel.setPlayerView(binding.playerView);

        viewModel.loading.observe(this, new LiveDataObserver<Boolean>() {
            @Override
            public void d(Boolean loading) {
                // Comparing against Boolean.TRUE makes a null value count as not loading.
                binding.loadingLayout.setLoading(Boolean.TRUE == loading);
            }
        });
        observeViewModel();
        // Playback starts only after every observer above has been registered.
        if (viewModel.isAutoPlay()) {
            viewModel.play();
        }
    }

    /**
     * A null duration is dropped by the observer, and a zero or negative one returns here, leaving
     * the bar without a max or listener. Each valid value resets progress to 0.
     */
    public final void initSeekBar(int duration) {
        if (duration <= 0) {
            return;
        }
        binding.progressBar.setProgress(0);
        binding.progressBar.setMax(duration);
        // Attached only once a positive duration arrives, so no seek callbacks run before that.
        binding.progressBar.setOnSeekBarChangeListener(seekListener);
    }


    public final void observeViewModel() {
        viewModel.duration.observe(this, new LiveDataObserver<Integer>() {
            @Override
            public void d(Integer duration) {
                if (duration == null) {
                    return;
                }
                initSeekBar(duration);
            }
        });
        viewModel.progress.observe(this, new LiveDataObserver<Integer>() {
            @Override
            public void d(Integer i) {
                if (i == null) {
                    return;
                }
                // Skip updates while the user drags the seek bar
                if (seekListener.tracking) {
                    return;
                }
                binding.progressBar.setProgress(i);
            }
        });
    }


    public class PlaybackClickHandler {

        public void onDeleteClick(View view) {
            showDeleteDialog(viewModel.getFilePath());
        }

        public void onPlayClick(View view) {
            viewModel.togglePlay();
        }
    }


    public final void showDeleteDialog(final String filePath) {
        // Playback pauses while the dialog is shown, and again on confirm.
        viewModel.pause();
        final CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder();
        commonDialogBuilder.hideTitle();
        commonDialogBuilder.setContent(getString(StringResourceIds.video_del_video_file), CommonDialog.DEFAULT_CONTENT_STYLE);
        commonDialogBuilder.setClickHandler(new CommonDialog.ClickHandler() {
            @Override
            public void onConfirm(View view, String data) {
                viewModel.pause();
                // Without a host activity, confirming does nothing beyond pausing.
                Activity activity = getActivity();
                if (activity != null) {
                    Intent intent = new Intent(activity, VideoAlbumListActivity.class);
                    // Reads the view model's path at confirm time.
                    intent.putExtra("album_file_path", viewModel.getFilePath());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
        commonDialogBuilder.build().show(getActivity());
    }


    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        public boolean tracking;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Posts each change whatever its source, since fromUser is not checked, so values set
            // by the progress observer are posted back too.
            viewModel.progress.postValue(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Set before pausing, so progress updates from then on leave the bar where the user
            // holds it.
            tracking = true;
            viewModel.pause();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            tracking = false;
            // Seeks to the bar's final position when the touch ends; playback is not resumed here.
            viewModel.seekTo(seekBar.getProgress());
        }
    }

    @Override
    public void onDestroyView() {
        // Pending handler callbacks are cleared and the view model released before the base class
        // tears down the view.
        getHandler().removeCallbacksAndMessages(null);
        viewModel.release();
        super.onDestroyView();
    }
}
