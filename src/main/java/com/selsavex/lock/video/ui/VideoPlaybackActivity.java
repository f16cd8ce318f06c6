/*
 * Opens video playback for a device and hosts a single VideoPlaybackFragment that gets the
 * activity's bundle. There are three launchers, each writing its own extras: a recorded time range
 * with a preview image, a local video URL with an image, and a local URL with a player type.
 * changePlayerCore puts in a new fragment with "video_player_type" replaced, and onDestroy drops
 * pending handler work.
 */
package com.selsavex.lock.video.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.video.R;

import unnamed.DataBindingConfig;
import unnamed.AppLogger;

/**
 * 视频回看
 */
public class VideoPlaybackActivity extends BaseActivity {

    /**
     * Created with the activity. changePlayerCore replaces it, so it always refers to the fragment
     * currently attached.
     */
    Fragment playbackFragment = new VideoPlaybackFragment();

    public static void startActivity(Context context, String wifiSN, long startTime, long endTime, String imageUrl) {
        Intent intent = new Intent(context, VideoPlaybackActivity.class);
        intent.putExtra("wifiSn", wifiSN);
        intent.putExtra("video_start_time", startTime);
        intent.putExtra("video_end_time", endTime);
        intent.putExtra("video_preview_img_url", imageUrl);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String wifiSN, String videoUrl, String imageUrl) {
        Intent intent = new Intent(context, VideoPlaybackActivity.class);
        intent.putExtra("wifiSn", wifiSN);
        intent.putExtra("video_local_url", videoUrl);
        intent.putExtra("video_preview_img_url", imageUrl);
        context.startActivity(intent);
    }

    public static void startPlayerWithType(Context context, String wifiSN, String videoUrl, String playerType) {
        Intent intent = new Intent(context, VideoPlaybackActivity.class);
        intent.putExtra("wifiSn", wifiSN);
        intent.putExtra("video_local_url", videoUrl);
        intent.putExtra("video_player_type", playerType);
        context.startActivity(intent);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // No binding variable and no view model are bound, which is shown by the id 0 and the null
        // model.
        return new DataBindingConfig(R.layout.video_playback_activity, 0, null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        Bundle bundle = getBundle();
        // Any extras the launchers wrote reach the fragment through this bundle.
        playbackFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, playbackFragment)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message, so nothing posted runs after
        // destruction.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void changePlayerCore(String core) {
        Bundle bundle = getBundle();
        // Only the player type changes. The rest of the bundle is passed unchanged to the new
        // fragment.
        bundle.putString("video_player_type", core);
        AppLogger.d("changePlayerCore=" + core);
        playbackFragment = new VideoPlaybackFragment();
        playbackFragment.setArguments(bundle);
        // Replacing the container removes the previous playback fragment before the new one
        // starts.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, playbackFragment)
                .commitNowAllowingStateLoss();
    }
}
