/*
 * Shows the finger vein enrollment video and keeps the button to the enrollment step disabled
 * during a three-second countdown. init stores the "form" extra, wires the controls in initView,
 * then gives the video path to the player view in initVideoPlay. When the player is prepared,
 * onPrepared fills in the total time and the seek bar range. The fields playTime and isPlaying
 * hold the position and play state: onPause and the full-screen page's result write them, and the
 * next prepare reads them. A 200 ms ticker started by playTime() copies the player position into
 * the time label and seek bar until stopPlayTime disposes it.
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
import com.selsavex.lock2.databinding.ActivityAddFingerVeinVideoBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import unnamed.DataBindingConfig;
import unnamed.ResultTransformers;
import unnamed.VideoPlayerListener;

/**
 * 添加指静脉 视频页面
 */
public class AddFingerVeinVideoActivity extends BaseActivity {

    private ActivityAddFingerVeinVideoBinding veinVideoBinding;
    /**
     * Position in milliseconds, the unit of getCurrentPosition and seekTo. onPause sets it, and
     * onActivityResult replaces it with the position the full-screen page returns.
     */
    private int playTime = 0; //播放的时间
    private boolean isPlaying = false; //记录播放状态
    /**
     * Stays true until the first onPause, so the first prepare leaves the video paused behind the
     * start layout.
     */
    private boolean isFirstCreate = true; //记录初始状态
    private String videoPath = "http://video.example/appFile/video/k9plus_enroll.m4v";
    private String formType = "";
    /**
     * disposable drives the 200 ms progress ticker; timeDisposable drives the one-second countdown
     * on the collection button.
     */
    private Disposable disposable,timeDisposable;
    /**
     * Holds the last position the user dragged to; it is applied only when the touch is lifted, so
     * the player seeks once per drag.
     */
    private int seekProgress;

    private void initVideoPlay() {
        // The loading indicator shown here is hidden only in onPrepared, so it stays up until the
        // player is ready.
        showLoading(getString(R.string.loading));
        Glide.with(this)
                .load(videoPath)
                .error(R.mipmap.img_video_lock_default)
                .placeholder(R.mipmap.img_video_lock_default)
                .into(veinVideoBinding.ivShowPicture);
        veinVideoBinding.vpiVideoPlay.setVideoPath(videoPath);
        veinVideoBinding.vpiVideoPlay.setListener(new VideoPlayerListener() {

            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
                //缓冲监听
            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                //播放结束监听 -----------重置播放状态
                stopPlayTime();
                // The ticker is stopped first so no later tick updates the label. The label,
                // player and seek bar are then all reset to the start on the UI thread.
                runOnUiThread(()-> {
                        //设置播放的时间
                        veinVideoBinding.setPlayTime("00:00");
                        veinVideoBinding.vpiVideoPlay.seekTo(0);
                        veinVideoBinding.sbSeekBar.setProgress(0);
                        veinVideoBinding.setIsPlay(false);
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
                veinVideoBinding.vpiVideoPlay.pause();
                runOnUiThread(() -> {
                    hideLoading();
                    // initView left this button disabled, so the user cannot press start before
                    // the duration and seek bar range are known.
                    veinVideoBinding.ivStartVideo.setEnabled(true);
                    //设置总时间
                    veinVideoBinding.setAllTime(generateTime(iMediaPlayer.getDuration()));
                    //设置seekBar的最大值
                    veinVideoBinding.sbSeekBar.setMax((int) iMediaPlayer.getDuration());

                    // isFirstCreate is cleared only in onPause, so on the first prepare the video
                    // stays paused behind the start layout. After the page has been paused and the
                    // player prepares again, playback resumes at playTime, and starts on its own
                    // with the progress layout shown only if it was playing when paused.
                    if (playTime >= 0 && !isFirstCreate) {
                        //恢复播放时间
                        veinVideoBinding.vpiVideoPlay.seekTo(playTime);

                        if (isPlaying) {
                            veinVideoBinding.llStartVideo.setVisibility(View.GONE); //开始播放布局隐藏
                            veinVideoBinding.clProgress.setVisibility(View.VISIBLE); //进度布局显示

                            //自动开始播放
                            veinVideoBinding.vpiVideoPlay.start();
                            playTime();

                            veinVideoBinding.setIsPlay(true);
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
        //播放按钮为灰色不可点击
        veinVideoBinding.ivStartVideo.setEnabled(false);

        veinVideoBinding.btStartCollection.setEnabled(false);
        // For the "addbleSuccess" form, back opens the main screen by class name and does not
        // finish this page. onBackPressed repeats the same branch.
        veinVideoBinding.ilHead.ivBack.setOnClickListener(v -> {
            if (TextUtils.equals(formType, "addbleSuccess")){
                Intent intent = new Intent();
                intent.setClassName(AddFingerVeinVideoActivity.this, "com.selsavex.lock.ui.MainActivity");
                startActivity(intent);
                return;
            }
            finish();
        });

        veinVideoBinding.ilHead.tvContent.setText(getString(R.string.finger_vein_add));
                //添加next倒计时
        Observable<Long> interval = Observable.interval(0, 1, TimeUnit.SECONDS);
        // interval(0, 1 s) emits 0 at once, so the label reads "(3)", then "(2)" and "(1)". At
        // tick 3 the remainder is 0, so the countdown is disposed and the button is enabled with
        // the plain text.
        timeDisposable = interval.compose(ResultTransformers.applySchedulers())
                .subscribe(time -> {
                    StringBuilder sb = new StringBuilder();
                    sb.append(getString(R.string.add_next));
                    Long temptime = 3L - time;
                    if (temptime > 0L) {
                        sb.append("(");
                        sb.append(temptime);
                        sb.append(")");
                    } else {
                        // Disposing from inside its own subscriber ends the countdown after this
                        // tick, so the button is enabled exactly once.
                        timeDisposable.dispose();
                        veinVideoBinding.btStartCollection.setTextColor(getColor(R.color.white));
                        veinVideoBinding.btStartCollection.setEnabled(true);
                        sb = new StringBuilder();
                        sb.append(getString(R.string.add_next));
                    }
                    veinVideoBinding.btStartCollection.setText(sb.toString());
                });

        //点击开始采集直接跳转到采集指静脉
        veinVideoBinding.btStartCollection.setOnClickListener((view) -> {
            // This button is enabled only after the countdown reaches zero.
            Intent intent = new Intent(this, AddFingerVeinStepActivity.class);
            // The form value is passed on to the step page. This page finishes so back from the
            // step page does not return here, with RESULT_OK so the vein list reloads on return.
            intent.putExtra("form", formType);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        });
        veinVideoBinding.sbSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进度改变监听
                if (fromUser) {
                    // Ticker updates call setProgress with fromUser false, so only the user's
                    // drags are recorded here.
                    seekProgress = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //按下seekBar的监听
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //抬起seekBar监听
                veinVideoBinding.vpiVideoPlay.seekTo(seekProgress);
            }
        });

        //控制视频的开始和暂停
        veinVideoBinding.ivStartPlay.setOnClickListener(v -> runOnUiThread(() -> {
            if (veinVideoBinding.vpiVideoPlay.isPlaying()) {
                //停止播放
                veinVideoBinding.vpiVideoPlay.pause();
                stopPlayTime();
                veinVideoBinding.setIsPlay(false);

            } else {
                //开始播放
                veinVideoBinding.vpiVideoPlay.start();
                playTime();
                veinVideoBinding.setIsPlay(true);
            }
        }));

        //视频加载完成后才开启该按钮
        veinVideoBinding.ivStartVideo.setOnClickListener(v -> runOnUiThread(() -> {
            veinVideoBinding.vpiVideoPlay.start();
            playTime();
            veinVideoBinding.llStartVideo.setVisibility(View.GONE); //开始播放布局隐藏
            veinVideoBinding.setIsPlay(true);
            veinVideoBinding.clProgress.setVisibility(View.VISIBLE); //进度布局显示
        }));

        //进入全屏播放
        veinVideoBinding.ivFullScreen.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddVeinFullScreenVideoActivity.class);
            intent.putExtra("vein_video_url", videoPath);
            // Request code 201 is the one onActivityResult checks. The current position lets the
            // full-screen page continue from the same point.
            intent.putExtra("vein_video_seekbar", (int)veinVideoBinding.vpiVideoPlay.getCurrentPosition());
            startActivityForResult(intent,201);
        });
    }

    private void playTime() {
        // Any earlier ticker is disposed first, so repeated starts leave only one 200 ms ticker
        // running.
        stopPlayTime();
        Observable<Long> interval = Observable.interval(200, TimeUnit.MILLISECONDS);
        disposable = interval.compose(ResultTransformers.applySchedulers()).subscribe(aLong -> {

            // Ticks that arrive while the player is paused change nothing, so the label and seek
            // bar keep the last position.
            if (veinVideoBinding.vpiVideoPlay.isPlaying()) {
                veinVideoBinding.setPlayTime(generateTime(veinVideoBinding.vpiVideoPlay.getCurrentPosition()));
                //设置seekbar的进度条
                veinVideoBinding.sbSeekBar.setProgress((int) veinVideoBinding.vpiVideoPlay.getCurrentPosition());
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

    /**
     * Formats milliseconds as mm:ss, or h:mm:ss when there is at least one hour. For example,
     * 65000 gives "01:05" and 3725000 gives "1:02:05". Minutes wrap at 60, and the hour count is
     * not padded.
     */
    public String generateTime(long time) {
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

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_add_finger_vein_video, 0, null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        formType = getIntent().getStringExtra("form");
        veinVideoBinding = (ActivityAddFingerVeinVideoBinding) binding;
        initView();
        initVideoPlay();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // Result code 1008 is what AddVeinFullScreenVideoActivity sets on both of its exits. The
        // returned position replaces the one onPause saved, so a later onPrepared resumes where
        // full-screen playback stopped.
        if (requestCode == 201 && resultCode == 1008){
            playTime = data.getIntExtra("vein_video_seekbar", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (TextUtils.equals(formType, "addbleSuccess")){
            Intent intent = new Intent();
            intent.setClassName(AddFingerVeinVideoActivity.this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker is stopped before the player is released, so no tick reads a released player.
        stopPlayTime();
        veinVideoBinding.vpiVideoPlay.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFirstCreate = false;
        // The position and play state are saved here, and clearing isFirstCreate makes the next
        // onPrepared resume, playing again if it was playing, instead of waiting for the start
        // button.
        playTime = (int) veinVideoBinding.vpiVideoPlay.getCurrentPosition();
        // The play state is read before the pause below, so it records whether the video was
        // playing when the page left the foreground.
        isPlaying = veinVideoBinding.vpiVideoPlay.isPlaying();
        if (veinVideoBinding.vpiVideoPlay.isPlaying()) {
            veinVideoBinding.vpiVideoPlay.pause();
            veinVideoBinding.setIsPlay(false);
        }
    }
}
