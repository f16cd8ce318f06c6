/*
 * Shows either an image (static or GIF) or an inline video with a play/pause button, elapsed and
 * total time labels, and a seek bar. The constructor sets the media type before the URL, because
 * setUrl picks video or image by whether the video container is visible. For video, loadVideo
 * registers a listener. When the video is ready, it sets the total time and seek bar range on the
 * UI thread, starts playback, and starts a 500 ms RxJava interval that copies the playback
 * position into the label and seek bar. That interval's Disposable is the state shared by the
 * start/stop methods. Completion rewinds to the start, and detaching releases the player.
 */
package com.selsavex.lock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.WidgetSetVideoBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import unnamed.ResultTransformers;
import unnamed.TimeFormatter;
import unnamed.Logger5;
import unnamed.VideoPlayerListener;

public class LockSetVideoWidget extends FrameLayout {
    WidgetSetVideoBinding mBinding;
    /**
     * Null until the first start. stopProgressUpdates disposes it but leaves the reference, which
     * is why the start guard also checks isDisposed.
     */
    private Disposable disposable;

    public LockSetVideoWidget(@NonNull Context context) {
        this(context, null);
    }

    public LockSetVideoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockSetVideoWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = (WidgetSetVideoBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_set_video, null, false);
        View view = mBinding.getRoot();
        addView(view);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LockSetVideoWidget);

        // The default type 1 is image mode. This call must come before setUrl, which reads the
        // visibility it sets.
        setMediaType(typedArray.getInteger(0, 1));
        setUrl(typedArray.getString(1));
        typedArray.recycle();

        mBinding.ivStartPlay.setOnClickListener(this::onPlayButtonClick);
    }

    public static void onPlaybackPrepared(LockSetVideoWidget lockSetVideoWidget) {
        lockSetVideoWidget.startProgressUpdates();
    }

    public static void setPlayButtonState(LockSetVideoWidget lockSetVideoWidget, boolean isPlaying) {
        lockSetVideoWidget.setIvStartPlay(isPlaying);
    }

    public static void onPlaybackComplete(LockSetVideoWidget lockSetVideoWidget) {
        lockSetVideoWidget.stopProgressUpdates();
    }

    /**
     * True shows the suspend drawable. It is passed when playback starts, so the button then
     * offers to pause.
     */
    private void setIvStartPlay(boolean canPlay) {
        mBinding.ivStartPlay.setImageDrawable(canPlay ? getContext().getDrawable(R.drawable.vein_album_video_progressbar_suspend) :
                getContext().getDrawable(R.drawable.vein_album_video_progressbar_play));
    }

    public final void loadVideo(String path) {

        mBinding.vpiVideoPlay.setVideoPath(path);
        mBinding.vpiVideoPlay.setListener(new VideoPlayerListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // handlePrepared changes views, so it is posted to the UI thread in case the
                // player calls back from another thread.
                ThreadUtils.runOnUiThread(() -> handlePrepared(mp));
            }

            public final void handlePrepared(IMediaPlayer mp) {
                try {
                    // The duration is in milliseconds and integer-divided into seconds, for
                    // example 95 400 ms becomes 95 s. Nothing is updated if the player is null or
                    // the formatted text is empty.
                    if (mp != null && !TextUtils.isEmpty(TimeFormatter.formatSeconds(mp.getDuration() / 1000))) {
                        String totalTime = TimeFormatter.formatSeconds(mp.getDuration() / 1000);

                        mBinding.tvAllTime.setText(totalTime);
                        // The seek bar counts milliseconds, the same unit updateProgress writes.
                        mBinding.sbSeekBar.setMax((int) mp.getDuration());
                        mBinding.vpiVideoPlay.start();
                        onPlaybackPrepared(LockSetVideoWidget.this);
                        setPlayButtonState(LockSetVideoWidget.this, true);

                        mBinding.clProgress.setVisibility(View.VISIBLE);
                    }
                } catch (NullPointerException ignored) {
                }
            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Stops the interval first, so a late tick cannot overwrite the reset time and
                // seek bar below.
                onPlaybackComplete(LockSetVideoWidget.this);
                try {
                    mBinding.tvPlayTime.setText("00:00");
                    mBinding.vpiVideoPlay.seekTo(0L);
                    mBinding.sbSeekBar.setProgress(0);
                    setPlayButtonState(LockSetVideoWidget.this, false);
                } catch (Exception e) {
                    Logger5.d("VideoPlay", "onCompletion: " + e.getMessage());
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
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

            }

            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
            }

        });
    }


    public final void onPlayButtonClick(View view) {
        // Toggles on the player's own state, not a stored flag, so the button stays correct after
        // completion or a pause caused by visibility.
        if (mBinding.vpiVideoPlay.isPlaying()) {

            mBinding.vpiVideoPlay.pause();// 暂停播放视频。
            stopProgressUpdates();
            setIvStartPlay(false);
        } else {
            mBinding.vpiVideoPlay.start();
            startProgressUpdates();
            setIvStartPlay(true);
        }
    }

    public final void updateProgress(Long aLong) throws Exception {
        // Ticks while paused do nothing, but the interval keeps running until it is stopped. At
        // position 61 250 ms, the label is formatted from 61 s and the seek bar is set to 61250.
        if (mBinding.vpiVideoPlay.isPlaying()) {
            mBinding.tvPlayTime.setText(TimeFormatter.formatSeconds(mBinding.vpiVideoPlay.getCurrentPosition() / 1000));
            mBinding.sbSeekBar.setProgress((int) mBinding.vpiVideoPlay.getCurrentPosition());

        }
    }

    public final void onProgressError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // After an error the interval is disposed. The next startProgressUpdates sees isDisposed
        // and subscribes again.
        disposable.dispose();
    }

    public final void startProgressUpdates() {
        // Keeps repeated starts (from preparation, a click or becoming visible) from stacking
        // several intervals.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // Observable.interval first emits after one full period, so the first update comes about
        // 500 ms after start.
        disposable = Observable.interval(500L, TimeUnit.MILLISECONDS)
                .compose(ResultTransformers.applySchedulers())
                .subscribe(this::updateProgress, this::onProgressError);
    }

    /**
     * The player is stopped and released whether it is playing, paused or finished.
     */
    public final void releasePlayer() {
        if (mBinding.vpiVideoPlay != null) {
            mBinding.vpiVideoPlay.stop();
            mBinding.vpiVideoPlay.release();
        }
    }

    public final void stopProgressUpdates() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
        stopProgressUpdates();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible again restarts only the progress updates, not playback. Ticks stay idle
        // until the user presses play.
        if (visibility != VISIBLE) {
            mBinding.vpiVideoPlay.pause();// 暂停播放视频。
            stopProgressUpdates();
        } else {
            startProgressUpdates();
        }
    }

    public void setMediaType(int type) {
        // Any value other than 1 or 2 leaves both views as the layout set them.
        if (type == 1) {
            mBinding.ivBg.setVisibility(VISIBLE);
            mBinding.flVideo.setVisibility(GONE);
        } else if (type == 2) {
            mBinding.ivBg.setVisibility(GONE);
            mBinding.flVideo.setVisibility(VISIBLE);
        }
    }


    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // For example, with type 2 "a.mp4" goes to the player. With type 1 "x.gif" is loaded as an
        // animated GIF. Any URL containing ".gif" anywhere, even in a query string, takes the GIF
        // path.
        if (mBinding.flVideo.getVisibility() == VISIBLE) {
            loadVideo(url);
        } else {
            if (url.contains(".gif")) {
                Glide.with(getContext()).asGif().load(url).into(mBinding.ivBg);
            } else {
                Glide.with(getContext()).load(url).into(mBinding.ivBg);
            }
        }
    }

}
