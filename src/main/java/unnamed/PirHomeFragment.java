/*
 * Shows a product demo resource on the PIR lock screen. initData requests the resource keyed by
 * the first three characters of the device's Wi-Fi serial number; when it arrives, it is either
 * played as a video or loaded as an image into the thumbnail view. During playback a 200 ms timer
 * copies the current position into the tip text and progress bar. The timer is cancelled when
 * playback pauses, completes or the view is destroyed. Clicks reach ClickHandler through data
 * binding and either toggle playback or post state and navigation to the activity-scoped PIR view
 * model.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.zensatix.lock.R;

import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Pir锁首页
 */
public class PirHomeFragment extends BaseFragment {

    public PirSettingActivity.PirSettingViewModel pirViewModel;
    public ShareViewModel shareViewModel;
    /**
     * Holds the current timer subscription. It is null until startTimer first runs, which is why
     * cancelTimer checks it.
     */
    public Disposable disposable;

    @Override
    public ResponseRegistry getDataBindingConfig() {
        // The two view models are passed as they stand at this point; initData is where they are
        // assigned.
        ResponseRegistry registry = new ResponseRegistry(R.layout.pir_home_fragment, 53, pirViewModel);
        registry.put(47, shareViewModel);
        registry.put(16, new ClickHandler());
        return registry;
    }

    @Override
    public void onBindingCreated(ViewDataBinding _binding, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        pirViewModel = getActivityScopeViewModel(PirSettingActivity.PirSettingViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // This check and call on productResource run before the fragment registers its own
        // observer below.
        if (shareViewModel.productResource.i()) {
            shareViewModel.productResource.p(this);
        }
        shareViewModel.productResource.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void d(ProductResourceBean productResourceBean) {
                // Only the first entry is used. A null or empty list leaves both the video and the
                // thumbnail untouched.
                if (productResourceBean.getData() != null &&
                        productResourceBean.getData().size() > 0) {
                    // Type 2 with a non-empty URL is treated as a video; type 1 with a non-empty
                    // URL as an image. Any other type is ignored.
                    if (productResourceBean.getData().get(0).getResourceType() == 2
                            && !TextUtils.isEmpty(productResourceBean.getData().get(0).getUrl())) {
                        pirViewModel.videoVisible.postValue(true);
                        setupPlayer(productResourceBean.getData().get(0).getUrl());
                    } else if (productResourceBean.getData().get(0).getResourceType() == 1 &&
                            !TextUtils.isEmpty(productResourceBean.getData().get(0).getUrl())) {
                        pirViewModel.videoVisible.postValue(false);
                        // A URL such as "x/demo.gif" takes the builder chain with the extra m()
                        // call; any other image URL is passed to w().
                        if (productResourceBean.getData().get(0).getUrl().contains(".gif")) {
                            ImageLoader.x(getActivity()).m().I0(productResourceBean.getData().get(0).getUrl()).B0(getBinding().thumbnailView);
                        } else {
                            ImageLoader.x(getActivity()).w(productResourceBean.getData().get(0).getUrl()).B0(getBinding().thumbnailView);

                        }
                    }
                }
            }
        });
        // The serial must have at least three characters or substring throws; for example,
        // "ABC12345" yields "ABC".
        shareViewModel.loadProductResource(shareViewModel.getCurrentDevice().getWifiSN().substring(0, 3),"public_setting_video_stay_01");
    }

    public final PirSettingBinding getBinding(){
        return (PirSettingBinding) getDataBinding();
    }

    public final void setupPlayer(String url) {
        getBinding().videoView.setVideoPath(url);
        getBinding().videoView.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Stops the position ticks before the display is reset to the start, so nothing
                // keeps updating after playback ends.
                cancelTimer();
                try {
                    getBinding().setTipText("00:00");
                    getBinding().videoView.seekTo(0);
                    getBinding().progressBar.setProgress(0);
                    getBinding().setPirEnabled(false);
                } catch (Exception e) {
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
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                try {
                    // The UI work is posted to the main thread. If the fragment has no activity,
                    // the resulting exception is caught here.
                    getActivity().runOnUiThread(()->{
                        getBinding().setDeviceName(LogUtils2.getInstance().formatTime(iMediaPlayer.getDuration()));
                        // The bar's maximum uses the same units as the position written in
                        // onTimerTick. A duration of 20000 puts a position of 5000 at a quarter of
                        // the bar.
                        getBinding().progressBar.setMax((int)iMediaPlayer.getDuration());
                        getBinding().videoView.start();
                        startTimer();
                        getBinding().setPirEnabled(true);
                        getBinding().videoOverlay.setVisibility(View.VISIBLE);
                    });
                }catch (Exception e){

                }
            }

            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
            }
        });

    }

    public final void startTimer() {
        // Any earlier subscription is disposed before the new one is stored. onTimerTick changes
        // nothing unless the video is playing.
        cancelTimer();
        disposable = Observable2.G(200, TimeUnit.MILLISECONDS)
                .j(ResultScheduler.b())
                .V(this::onTimerTick,this::onTimerError);
    }

    private void onTimerError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Disposes the subscription that reported the error, so the timer stops.
        disposable.f();
    }

    private void onTimerTick(Long aLong) throws Exception {
        // A paused or finished video leaves the tip text and bar at their last values.
        if (getBinding().videoView.isPlaying()) {
            getBinding().setTipText(LogUtils2.getInstance().formatTime(getBinding().videoView.getCurrentPosition()));
            getBinding().progressBar.setProgress((int)getBinding().videoView.getCurrentPosition());
        }
    }

    @Override
    public void onDestroyView() {
        // Observer removal and video release come before super.onDestroyView, while the binding is
        // still reachable.
        shareViewModel.productResource.p(this);
        releaseVideo();
        cancelTimer();

        super.onDestroyView();
    }

    public final void releaseVideo(){
        // Stop and release happen whether the video is playing, paused or finished.
        if (getBinding().videoView != null) {
            getBinding().videoView.stopPlayback();
            getBinding().videoView.release();

        }
    }

    public final void cancelTimer(){
        if (disposable != null) {
            disposable.f();
        }
    }

    public class ClickHandler extends DataBindingClickHandler{

        /**
         * Starting playback restarts the timer, and pausing cancels it, so ticks only run while
         * the video plays.
         */
        public void onPlayPauseClick() {
            if (getBinding().videoView.isPlaying()) {
                getBinding().videoView.pause();
                cancelTimer();
                getBinding().setPirEnabled(false);
            } else {
                getBinding().videoView.start();
                startTimer();
                getBinding().setPirEnabled(true);
            }
        }

        public void onPirDurationClick(View v) {
            // Both distance handlers show the same panel and differ only in the tip string
            // resource they post.
            pirViewModel.distanceVisible.postValue(true);
            pirViewModel.tipResId.postValue(R.string.pir_duration);
        }

        public void onLockDistanceClick(View v) {
            pirViewModel.distanceVisible.postValue(true);
            pirViewModel.tipResId.postValue(R.string.lock_video_record_distance);

        }

        public void onBackClick(View v) {
            pirViewModel.navigateBack();
        }
    }
}
