/*
 * Shows a product resource (a video or an image) on a settings screen and routes the screen's
 * control clicks to the setting view model. initViewModel gets both view models, observes the
 * shared product resource and then asks for it to be loaded; the first item of the result decides
 * whether the video view plays a URL or the cover image loads one. While a video plays, a 200 ms
 * Rx interval copies the current position into the title and the seek bar. Start, pause,
 * completion and destroy each cancel or reschedule that interval, and the enabled flag follows
 * play state.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.zensatix.lock.R;

import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IntelligentHomeFragment extends BaseFragment2 {
    public IntelligentSettingActivity.IntelligentSettingViewModel settingViewModel;
    public ShareViewModel shareViewModel;
    /**
     * Holds the handle of the latest progress interval; each scheduleProgressTimer call replaces
     * it, and cancelProgressTimer calls toggle on it without clearing it.
     */
    public Checkable2 progressTimer;

    @Override
    public ResponseRegistry getDataBindingConfig() {
        // The registry receives whatever settingViewModel reference the field holds when this
        // runs, under variable id 53, plus a new ControlClickHandler under id 16.
        final ResponseRegistry registry = new ResponseRegistry(R.layout.intelligent_home_fragment, 53, settingViewModel);
        registry.put(16, new ControlClickHandler());

        return registry;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {
        settingViewModel = getFragmentViewModel(IntelligentSettingActivity.IntelligentSettingViewModel.class);
        shareViewModel = getActivityViewModel(ShareViewModel.class);
        // When i() on productResource returns true, p(this) is called before the observer is
        // added; onDestroyView makes the same p(this) call.
        if (shareViewModel.productResource.i()) {
            shareViewModel.productResource.p(this);
        }
        shareViewModel.productResource.observe(this, new LiveDataObserver<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Only the first item of the data list is used; a null or empty list, an empty
                // URL, or a resource type other than 1 or 2 leaves the screen unchanged.
                if (productResourceBean.getData() != null && productResourceBean.getData().size() > 0) {
                    if (productResourceBean.getData().get(0).getResourceType() == 2 && !TextUtils.isEmpty(productResourceBean.getData().get(0).getUrl())) {
                        // Type 2 with a URL is treated as video and saveFlag is posted true; the
                        // type 1 branch posts false.
                        settingViewModel.saveFlag.postValue(true);
                        //是视频
                        initVideoPlayer(productResourceBean.getData().get(0).getUrl());
                    } else if (productResourceBean.getData().get(0).getResourceType() == 1&& !TextUtils.isEmpty(productResourceBean.getData().get(0).getUrl())) {
                        settingViewModel.saveFlag.postValue(false);
                        // A URL that contains .gif anywhere, not only at its end, goes through the
                        // asGif path.
                        if (productResourceBean.getData().get(0).getUrl().contains(".gif")){
                            ImageLoader.with(getActivity()).asGif().load(productResourceBean.getData().get(0).getUrl()).into(getViewBinding().coverImage);
                        }else {
                            ImageLoader.with(getActivity()).load(productResourceBean.getData().get(0).getUrl()).into(getViewBinding().coverImage);
                        }
                    }
                }
            }
        });
        // The first three characters of the current device's WiFi serial select the resource; a
        // serial shorter than three characters makes substring throw
        // StringIndexOutOfBoundsException. The result arrives through the observer registered
        // above.
        shareViewModel.loadProductResource(shareViewModel.getCurrentDevice().getWifiSN().substring(0, 3), "public_setting_video_stay_01");
    }

    public final void initVideoPlayer(String url) {
        // Only the path and listener are set here; playback starts later in onPrepared.
        getViewBinding().videoView.setVideoPath(url);
        getViewBinding().videoView.setListener(new VideoPlayerListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Stops the progress timer, then rewinds to the start and resets the title to
                // 00:00, the seek bar to 0 and the enabled flag to false; an exception from any of
                // these view calls is only logged.
                cancelProgressTimer();
                try {
                    getViewBinding().setTitle("00:00");
                    getViewBinding().videoView.seekTo(0);
                    getViewBinding().seekBar.setProgress(0);
                    getViewBinding().setEnabled(false);
                }catch (Exception e){
                    Logger2.d("VideoPlay","onCompletion: "+e.getMessage());
                }

            }

            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }

            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {

            }

            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                try {
                    // View updates run on the UI thread through the activity; any exception, such
                    // as when getActivity() returns null because the fragment is detached, is
                    // swallowed and the views stay as they were.
                    getActivity().runOnUiThread(() -> preparePlayback(iMediaPlayer));
                }catch (Exception e){}

            }

            private void preparePlayback(IMediaPlayer iMediaPlayer) {
                // The duration sets both the description text and the seek bar maximum, so the
                // progress that updateProgress writes from the current position stays on the same
                // scale. Starting, scheduling the timer and enabling match the play branch of
                // toggleVideoPlayback.
                getViewBinding().setDescription(TimePickerHelper.getInstance().formatDuration(iMediaPlayer.getDuration()));
                getViewBinding().seekBar.setMax((int) iMediaPlayer.getDuration());
                getViewBinding().videoView.start();
                scheduleProgressTimer();
                getViewBinding().setEnabled(true);
                getViewBinding().controlBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

            }

            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {

            }
        });
    }

    /**
     * Pauses the video and cancels the timer before calling super.onDestroyView().
     */
    @Override
    public void onDestroyView() {
        // The video is stopped and released and the timer cancelled before the base class tears
        // down the view, since pauseVideo and cancelProgressTimer both go through
        // getViewBinding().
        shareViewModel.productResource.p(this);
        pauseVideo();
        cancelProgressTimer();
        super.onDestroyView();
    }

    public final void scheduleProgressTimer() {
        // Any previous interval is cancelled before a new one is created and stored, so repeated
        // play presses do not leave earlier handles unreferenced; the new one ticks every 200 ms.
        cancelProgressTimer();
        progressTimer = ApiObservable.interval(200, TimeUnit.MILLISECONDS).compose(RxTransformers.applySchedulers())
                .subscribe(this::updateProgress, this::handleProgressError);

    }

    private void updateProgress(Long l) throws Exception {
        // Ticks while paused or stopped change nothing; otherwise the same current position is
        // written to the title as formatted text and to the seek bar as an int.
        if (getViewBinding().videoView.isPlaying()) {
            getViewBinding().setTitle(TimePickerHelper.getInstance().formatDuration(getViewBinding().videoView.getCurrentPosition()));
            getViewBinding().seekBar.setProgress((int) getViewBinding().videoView.getCurrentPosition());
        }
    }

    private void handleProgressError(Throwable throwable) throws Exception {
        // An error in the interval prints its stack trace and then calls toggle on progressTimer,
        // as cancelProgressTimer does.
        throwable.printStackTrace();
        progressTimer.toggle();
    }

    public final void pauseVideo() {
        // Does nothing unless the video view exists; stop comes before release.
        if (getViewBinding().videoView != null) {
            getViewBinding().videoView.stop();
            getViewBinding().videoView.release();
        }
    }

    public final void cancelProgressTimer() {
        // Copied to a local so the null check and the toggle call see the same reference.
        Checkable2 progressTimer = this.progressTimer;
        if (progressTimer != null) {
            progressTimer.toggle();
        }
    }

    public final IntelligentSettingBinding2 getViewBinding() {
        // Casts the base class binding and throws ClassCastException if the layout's binding is of
        // another type.
        return (IntelligentSettingBinding2) getBinding();
    }

    public class ControlClickHandler extends BaseClickHandler {

        /**
         * Pausing cancels the timer and sets enabled to false; starting reschedules it and sets
         * enabled to true, so the enabled flag tracks play state.
         */
        public void toggleVideoPlayback() {
            if (getViewBinding().videoView.isPlaying()) {
                getViewBinding().videoView.pause();
                cancelProgressTimer();
                getViewBinding().setEnabled(false);
            } else {
                getViewBinding().videoView.start();
                scheduleProgressTimer();
                getViewBinding().setEnabled(true);
            }
        }

        public void onAreaClick(View view) {
            // When isBleDeviceBusy returns true for the current device's BLE MAC, watch type 2 is
            // posted, the invade features and distance are applied, and intervalChangedEvent fires
            // last; otherwise only connectEvent is posted.
            if (shareViewModel.isBleDeviceBusy(shareViewModel.getCurrentDevice().getBleMac())) {
                settingViewModel.watchType.postValue(2);
                settingViewModel.applyInvadeFeatures(shareViewModel.getCurrentDevice());
                settingViewModel.initDistance(shareViewModel.getCurrentDevice(), 2);
                settingViewModel.intervalChangedEvent.postValue(true);
            } else {
                settingViewModel.connectEvent.postValue(true);
            }
        }

        public void onDistanceClick(View view) {
            if (shareViewModel.isBleDeviceBusy(shareViewModel.getCurrentDevice().getBleMac())) {
                // Same shape as onAreaClick with watch type 1, except that initDistance runs
                // before applyWanderFeatures.
                settingViewModel.watchType.postValue(1);
                settingViewModel.initDistance(shareViewModel.getCurrentDevice(), 1);
                settingViewModel.applyWanderFeatures(shareViewModel.getCurrentDevice());
                settingViewModel.intervalChangedEvent.postValue(true);
            } else {
                settingViewModel.connectEvent.postValue(true);
            }
        }

        public void onLoadConfirm(View view) {
            settingViewModel.checkDistanceEnabled();
        }

        public void onDistanceTypeClick(View view) {
            settingViewModel.watcherEnabled.postValue(true);
            // getValue() returns a boxed value, so the == comparison unboxes it and throws
            // NullPointerException if watchType was never set. Because postValue is asynchronous,
            // a type just posted by onAreaClick or onDistanceClick may not be visible yet. Any
            // value other than 1 or 2 leaves mode untouched.
            if (settingViewModel.watchType.getValue() == 1) {
                settingViewModel.mode.postValue(R.string.sense_distance);
            }
            if (settingViewModel.watchType.getValue() == 2) {
                settingViewModel.mode.postValue(R.string.customiz_a_selection_area4);
            }
        }

        public void onDurationClick(View view) {
            settingViewModel.watcherEnabled.postValue(true);
            // Unlike onDistanceTypeClick, every value other than 1, including 2, selects the area
            // text.
            if (settingViewModel.watchType.getValue() == 1) {
                settingViewModel.mode.postValue(R.string.pir_duration);
            } else {
                settingViewModel.mode.postValue(R.string.customiz_a_selection_area5);
            }
        }
    }
}
