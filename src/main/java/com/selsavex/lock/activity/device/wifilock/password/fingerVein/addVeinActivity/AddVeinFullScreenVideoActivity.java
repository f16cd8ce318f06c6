/*
 * Plays the finger vein video full screen, using the path and start position passed in the intent,
 * and hands the position back on exit. init reads the "vein_video_url" and "vein_video_seekbar"
 * extras and finishes at once if the path is empty. Otherwise it sets immersive mode, wires the
 * controls and gives the path to the player. On the first prepare the player seeks to the passed
 * position and starts by itself; after a pause it resumes from the position saved in onPause. Both
 * back paths finish with result code 1008 and put the current position under the same extra key
 * the calling page reads.
 */
package com.selsavex.lock.activity.device.wifilock.password.fingerVein.addVeinActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityAddVeinFullScreenVideoBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import unnamed.DataBindingConfig;
import unnamed.ImmersiveHelper;
import unnamed.ResultTransformers;
import unnamed.VideoPlayerListener;

public class AddVeinFullScreenVideoActivity extends BaseActivity {

    private ActivityAddVeinFullScreenVideoBinding screenVideoBinding;
    /**
     * Position in milliseconds, saved in onPause and used as the seek target when the player
     * prepares again.
     */
    private int playTime = 0; //播放的时间
    private boolean isPlaying = false; //记录播放状态
    private boolean isFirstCreate = true; //记录初始状态
    private String videoPath;
    private Disposable disposable;
    /**
     * Start position in milliseconds taken from the intent, used only on the first prepare.
     */
    int seekbar;

    /**
     * Same formatting as the inline video page: 65000 ms gives "01:05", and 3725000 ms gives
     * "1:02:05".
     */
    private String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        String sec;
        String min = "00";

        if (seconds == 0) {
            sec = "00";
        } else if (seconds > 0 && seconds < 10) {
            sec = "0" + seconds;
        } else {
            sec = String.valueOf(seconds);
        }

        if (minutes != 0) {
            if (minutes > 0 && minutes < 10) {
                min = "0" + minutes;
            } else {
                min = String.valueOf(minutes);
            }
        }

        if (hours > 0) {
            return String.format("%s:%s:%s", hours, min, sec);
        } else {
            return String.format("%s:%s", min, sec);
        }
    }

    private void initVideoPlay() {
        screenVideoBinding.vpiVideoPlay.setVideoPath(videoPath);
        screenVideoBinding.vpiVideoPlay.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
                //缓冲监听
            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                //播放结束监听 -----------重置播放状态
                stopPlayTime();
                runOnUiThread(()-> {
                        //设置播放的时间
                        screenVideoBinding.setPlayTime("00:00");
                        screenVideoBinding.vpiVideoPlay.seekTo(0);
                        screenVideoBinding.sbSeekBar.setProgress(0);
                        screenVideoBinding.setIsPlay(false);
                    }
                );
            }

            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                //播放失败监听
                return false;
            }

            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                //视频信息监听
                return false;
            }

            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                //视频加载完成监听----------------初始化参数
                screenVideoBinding.vpiVideoPlay.pause();
                runOnUiThread(() -> {
                    //设置总时间
                    screenVideoBinding.setAllTime(generateTime(iMediaPlayer.getDuration()));
                    //设置seekBar的最大值
                    screenVideoBinding.sbSeekBar.setMax((int) iMediaPlayer.getDuration());
                    // On the first prepare the video starts by itself at the position the calling
                    // page passed. Because the next branch requires !isFirstCreate, the two
                    // branches never both run.
                    if (isFirstCreate) { //第一次进入视频播放
                        Log.e("fff","全屏 自动播放");
                        //恢复播放时间
                        screenVideoBinding.vpiVideoPlay.seekTo(seekbar);
                        //自动开始播放
                        screenVideoBinding.vpiVideoPlay.start();
                        //开启播放时间刷新
                        playTime();
                        screenVideoBinding.setIsPlay(true);
                    }

                    // After a pause, the video returns to the saved position and starts again only
                    // if it was playing when paused.
                    if (playTime >= 0 && !isFirstCreate) {

                        //恢复播放时间
                        screenVideoBinding.vpiVideoPlay.seekTo(playTime);

                        if (isPlaying) {
                            Log.e("fff","全屏 恢复播放状态");
                            //自动开始播放
                            screenVideoBinding.vpiVideoPlay.start();
                            // The saved play state is cleared after it is used, so only the next
                            // onPause can make a later prepare start playback again.
                            isPlaying = false;
                            playTime();

                            screenVideoBinding.setIsPlay(true);
                        }
                    }
                });
            }

            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                //视频跳转播放时的监听
            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
            }
        });

    }

    private void initView() {
        screenVideoBinding.sbSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进度改变监听
                if (fromUser) {
                    // Unlike the inline page, each user drag step seeks straight away, so the
                    // picture follows the thumb while dragging.
                    screenVideoBinding.vpiVideoPlay.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //按下seekBar的监听
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //抬起seekBar监听
            }
        });

        //控制视频的开始和暂停
        screenVideoBinding.ivStartPlay.setOnClickListener(v -> {
            runOnUiThread(()-> {
                // The player's own state decides between pause and start, keeping the ticker and
                // the bound play flag in line with it.
                if (screenVideoBinding.vpiVideoPlay.isPlaying()) {
                    //停止播放
                    screenVideoBinding.vpiVideoPlay.pause();
                    stopPlayTime();
                    screenVideoBinding.setIsPlay(false);

                } else {
                    //开始播放
                    Log.e("fff","全屏 播放按钮");
                    screenVideoBinding.vpiVideoPlay.start();
                    playTime();
                    screenVideoBinding.setIsPlay(true);
                }
            }
        );});

        screenVideoBinding.ivBack.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The position is sent back under the key the calling page reads in onActivityResult,
            // together with result code 1008.
            intent.putExtra("vein_video_seekbar", (int)screenVideoBinding.vpiVideoPlay.getCurrentPosition());
            this.setResult(1008, intent);
            finish();
        });
    }

    private void playTime() {
        // Any earlier ticker is disposed first, so only one 200 ms ticker updates the label and
        // seek bar.
        stopPlayTime();
        Observable<Long> interval = Observable.interval(200, TimeUnit.MILLISECONDS);
        disposable = interval.compose(ResultTransformers.applySchedulers()).subscribe(aLong -> {
            if (screenVideoBinding.vpiVideoPlay.isPlaying()) {
                screenVideoBinding.setPlayTime(generateTime(screenVideoBinding.vpiVideoPlay.getCurrentPosition()));
                //设置seekbar的进度条
                screenVideoBinding.sbSeekBar.setProgress((int) screenVideoBinding.vpiVideoPlay.getCurrentPosition());
            }
        }, throwable -> {
            throwable.printStackTrace();
            disposable.dispose();
        });
    }

    private void stopPlayTime(){
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_add_vein_full_screen_video, 0, null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        screenVideoBinding = (ActivityAddVeinFullScreenVideoBinding) binding;
        videoPath = getIntent().getStringExtra("vein_video_url");
        seekbar = getIntent().getIntExtra("vein_video_seekbar", 0);
        // With no path there is nothing to play, so the page finishes before any view or player
        // setup.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
        } else {
            ImmersiveHelper.applyImmersive(this);
            initView();
            initVideoPlay();
        }
    }

    @Override
    public void initViewModel() {

    }


    @Override
    public void onBackPressed() {
        // System back returns the same result as the on-screen back button, so the calling page
        // resumes from this position either way.
        Intent intent = new Intent();
        intent.putExtra("vein_video_seekbar", (int)screenVideoBinding.vpiVideoPlay.getCurrentPosition());
        this.setResult(1008, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker is stopped before the player is released, so no tick reads a released player.
        stopPlayTime();
        screenVideoBinding.vpiVideoPlay.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here sends the next prepare to the resume branch instead of the
        // intent's start position.
        isFirstCreate = false;
        playTime = (int) screenVideoBinding.vpiVideoPlay.getCurrentPosition();
        isPlaying = screenVideoBinding.vpiVideoPlay.isPlaying();
        if (screenVideoBinding.vpiVideoPlay.isPlaying()) {
            screenVideoBinding.vpiVideoPlay.pause();
            screenVideoBinding.setIsPlay(false);
        }
    }
}
