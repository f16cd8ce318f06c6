/*
 * Shows a video on opening the lock by finger vein, with a thumbnail, a start button, a play/pause
 * toggle, a seek bar and a full-screen option. init wires the views first and then prepares the
 * player. The player's onPrepared callback pauses it and enables the start button once the
 * duration is known. While the video plays, a 200 ms RxJava ticker copies the player position into
 * the time label and the seek bar. onPause saves the position and playing state, and
 * onActivityResult can replace the position with one from the full-screen screen, so a later
 * onPrepared can resume from there.
 */
package com.selsavex.lock.activity.device.wifilock.password.fingerVein.addVeinActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityAddFingerVeinOpenLockBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import unnamed.DataBindingConfig;
import unnamed.ResultTransformers;
import unnamed.VideoPlayListener;

public class AddFingerVeinOpenLockActivity extends BaseActivity {

    /**
     * Position in milliseconds to resume from, saved in onPause and possibly replaced by the
     * full-screen result.
     */
    private int playTime = 0;
    private boolean isPlaying = false;
    private ActivityAddFingerVeinOpenLockBinding lockBinding;
    /**
     * Stays true until the first onPause; while it is true, onPlaybackReady neither seeks nor
     * starts playback.
     */
    private boolean isFirstCreate = true;
    /**
     * Subscription of the progress ticker; playTime disposes any earlier one before creating a new
     * one, so at most one ticker runs.
     */
    private Disposable disposable;
    /**
     * Last value the user dragged the seek bar to; it is applied to the player only when the touch
     * ends.
     */
    private int seekProgress;
    private String videoPath = "http://resource.example/appFile/video/k9plus_open_show.mp4";
    /**
     * Value of the "form" extra; "addbleSuccess" makes every way of leaving open MainActivity
     * instead of finishing.
     */
    String formType="";

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_add_finger_vein_open_lock, 0, null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // If the extra is absent this is null, TextUtils.equals then returns false, and leaving
        // simply finishes the screen.
        formType = getIntent().getStringExtra("form");

        lockBinding = (ActivityAddFingerVeinOpenLockBinding) binding;
        // initView runs before initVideoPlay so the start button is disabled before the player can
        // report that it is prepared.
        initView();
        initVideoPlay();
    }

    private void initVideoPlay() {
        showLoading(getString(R.string.loading));
        // Glide loads the same video path for the thumbnail and shows the default image while
        // loading and on failure.
        Glide.with(this).load(videoPath).error(R.mipmap.img_video_lock_default).placeholder(R.mipmap.img_video_lock_default).into(lockBinding.ivShowPicture);
        lockBinding.vpiVideoPlay.setVideoPath(videoPath);
        lockBinding.vpiVideoPlay.setListener(new VideoPlayListener() {

            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            }

            @Override
            public void onCompletion(IMediaPlayer mp) {
                // Stops the ticker and rewinds to 00:00 with isPlay false, so the controls return
                // to the not-playing state.
                stopPlayTime();
                runOnUiThread(() -> resetPlayback());
            }

            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Pauses as soon as the video is prepared, so playback begins only through a start
                // button or the resume path in onPlaybackReady.
                lockBinding.vpiVideoPlay.pause();
                runOnUiThread(() -> onPlaybackReady(mp));
            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

            }

            public final void resetPlayback() {
                lockBinding.setPlayTime("00:00");
                lockBinding.vpiVideoPlay.seekTo(0);
                lockBinding.sbSeekBar.setProgress(0);
                lockBinding.setIsPlay(false);
            }

            public final void onPlaybackReady(IMediaPlayer mp) {
                hideLoading();
                lockBinding.ivStartVideo.setEnabled(true);
                // getDuration is in milliseconds, for example 95000 ms shows as 01:35, and the
                // same value becomes the seek bar maximum to match the millisecond progress the
                // ticker writes.
                lockBinding.setAllTime(generateTime(mp.getDuration()));
                lockBinding.sbSeekBar.setMax((int) mp.getDuration());
                // Resume from the saved position when coming back to the screen
                if (playTime >= 0 && !isFirstCreate) {
                    lockBinding.vpiVideoPlay.seekTo(playTime);
                    if (isPlaying) {
                        lockBinding.llStartVideo.setVisibility(View.GONE);
                        lockBinding.clProgress.setVisibility(View.VISIBLE);
                        lockBinding.vpiVideoPlay.start();
                        playTime();
                        lockBinding.setIsPlay(true);
                    }
                }
            }
        });
    }

    private void initView() {
        lockBinding.ivStartVideo.setEnabled(false);
        lockBinding.ilHead.ivBack.setOnClickListener(view -> {
            if(TextUtils.equals(formType,"addbleSuccess")){
                Intent intentMain = new Intent();
                intentMain.setClassName(this,"com.selsavex.lock.ui.MainActivity");
                startActivity(intentMain);
            }else {
                finish();
            }
        });
        lockBinding.ilHead.tvContent.setText(getString(R.string.finger_vein_open_lock));
        lockBinding.btStartCollection.setOnClickListener(view -> {
            if(TextUtils.equals(formType,"addbleSuccess")){
                Intent intentMain = new Intent();
                intentMain.setClassName(this,"com.selsavex.lock.ui.MainActivity");
                startActivity(intentMain);
            }else {
                finish();
            }
        });
        lockBinding.sbSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only changes made by the user are recorded; the ticker's setProgress calls
                // arrive with b set to false.
                if (b) {
                    seekProgress = i;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once, when the finger lifts, to the last position the user dragged to.
                lockBinding.vpiVideoPlay.seekTo(seekProgress);
            }
        });
        lockBinding.ivStartPlay.setOnClickListener(view -> {
            runOnUiThread(() -> {
                // If the video is playing, pause it and stop the ticker; otherwise start both. The
                // bound isPlay flag follows the new state.
                if (lockBinding.vpiVideoPlay.isPlaying()) {
                    lockBinding.vpiVideoPlay.pause();
                    stopPlayTime();
                    lockBinding.setIsPlay(false);
                } else {
                    lockBinding.vpiVideoPlay.start();
                    playTime();
                    lockBinding.setIsPlay(true);
                }
            });
        });
        lockBinding.ivStartVideo.setOnClickListener(view -> {
            runOnUiThread(() -> {
                lockBinding.vpiVideoPlay.start();
                playTime();
                // The first start hides the start overlay and shows the progress controls in its
                // place.
                lockBinding.llStartVideo.setVisibility(View.GONE);
                lockBinding.setIsPlay(true);
                lockBinding.clProgress.setVisibility(View.VISIBLE);
            });
        });
        lockBinding.ivFullScreen.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddVeinFullScreenVideoActivity.class);
            intent.putExtra("vein_video_url", videoPath);
            // Sends the current position so the full-screen player can continue from it; its
            // result returns under request code 201.
            intent.putExtra("vein_video_seekbar", (int) lockBinding.vpiVideoPlay.getCurrentPosition());
            startActivityForResult(intent, 201);
        });
    }


    private void playTime() {
        stopPlayTime();
        // Emits every 200 ms on the schedulers from applySchedulers; ticks that arrive while the
        // player is paused change nothing.
        disposable = Observable.interval(200, TimeUnit.MILLISECONDS)
                .compose(ResultTransformers.applySchedulers())
                .subscribe(aLong -> {
                    if (lockBinding.vpiVideoPlay.isPlaying()) {
                        lockBinding.setPlayTime(generateTime(lockBinding.vpiVideoPlay.getCurrentPosition()));
                        lockBinding.sbSeekBar.setProgress((int) lockBinding.vpiVideoPlay.getCurrentPosition());
                    }
                }, e -> {
                    e.printStackTrace();
                    // On error the ticker disposes itself, and the label and seek bar stop
                    // updating.
                    disposable.dispose();
                });
    }

    private void stopPlayTime() {
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * 生成 时:分:秒 00:00:00
     */
    public String generateTime(long time) {
        // Time is cut down to whole seconds: 3725500 ms gives 3725 s, which is 1 hour, 2 minutes
        // and 5 seconds, shown as 1:02:05. Under an hour only minutes and seconds are shown, so
        // 65000 ms becomes 01:05.
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hour = totalSeconds / 3600;
        String second;
        String minute;
        if (seconds == 0) {
            second = "00";
        } else if (seconds > 0 && seconds < 10) {
            second = "0" + seconds;
        } else {
            second = String.valueOf(seconds);
        }
        if (minutes == 0) {
            minute = "00";
        } else if (minutes > 0 && minutes < 10) {
            minute = "0" + minutes;
        } else {
            minute = String.valueOf(minutes);
        }
        if (hour > 0) {
            return String.format("%s:%s:%s", hour, minute, second);
        }
        return String.format("%s:%s", minute, second);
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // The full-screen player returns the position to continue from
        if (requestCode == 201 && resultCode == 1008) {
            // Replaces the position saved in onPause, which ran when the full-screen screen
            // opened.
            playTime = data.getIntExtra("vein_video_seekbar", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After the first pause, a later onPlaybackReady seeks to playTime and starts playing
        // if the video was playing, instead of waiting for the start button.
        isFirstCreate = false;
        // Position and playing state are read before pausing, because isPlaying would always
        // return false after the pause.
        playTime = (int) lockBinding.vpiVideoPlay.getCurrentPosition();
        isPlaying = lockBinding.vpiVideoPlay.isPlaying();
        if (lockBinding.vpiVideoPlay.isPlaying()) {
            lockBinding.vpiVideoPlay.pause();
            lockBinding.setIsPlay(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker is disposed before the player is released so no later tick reads the released
        // player.
        stopPlayTime();
        lockBinding.vpiVideoPlay.release();
    }

    @Override
    public void onBackPressed() {
        // Follows the same exit rule as the header back and finish buttons: for "addbleSuccess",
        // MainActivity is started by class name and this activity is not finished; otherwise it
        // closes.
        if(TextUtils.equals(formType,"addbleSuccess")){
            Intent intentMain = new Intent();
            intentMain.setClassName(this,"com.selsavex.lock.ui.MainActivity");
            startActivity(intentMain);
        }else {
            finish();
        }
    }
}
