package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.VideoUtils;
import unnamed.ViewIds4;

/**
 * The album of a video lock: the pictures and videos saved for the lock are shown by day, newest
 * day first; a picture opens the preview and a video opens the playback screen, each with the
 * file's path, and a saved video plays there with its length shown; a video deleted there is
 * gone from the album.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockAlbumTest {
    private static final String LOCK = "WF01A23000001";
    private static final long DAY = 24L * 3600 * 1000;

    @Test
    public void filesAreGroupedByDayAndOpenTheirViewer() throws Exception {
        File dir = VideoUtils.getVideoDirFor(LOCK);
        File picture = save(new File(dir, "1700000000000.jpg"), 1700000000000L);
        File video = save(new File(dir, "xm_pb_1700200000000.mp4"), 1700000000000L + 2 * DAY);
        save(new File(dir, "notes.txt"), 1700000000000L + 3 * DAY);

        WifiVideoLockAlbumActivity album = Robolectric.buildActivity(WifiVideoLockAlbumActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        waitFor(() -> album.adapter != null);

        assertEquals(2, album.fileBeans.size());
        assertEquals(video.getPath(), album.fileBeans.get(0).getItem().get(0).getPath());
        assertEquals(picture.getPath(), album.fileBeans.get(1).getItem().get(0).getPath());

        layOut(album);
        cell(album, 1).performClick();
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(WifiVideoLockPreViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(picture.getPath(), preview.getStringExtra("video_pic_path"));

        cell(album, 0).performClick();
        Intent playback = shadowOf(album).getNextStartedActivity();
        assertEquals(XmVideoPlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(video.getPath(), playback.getStringExtra("video_pic_path"));
    }

    @Test
    public void aSavedVideoPlaysWithItsLength() throws Exception {
        File video = save(new File(VideoUtils.getVideoDirFor(LOCK), "1700200000000.mp4"), 1700200000000L);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(75_000, 0));

        XmVideoPlaybackActivity playback = Robolectric.buildActivity(XmVideoPlaybackActivity.class, new Intent()
                .putExtra("video_pic_path", video.getPath()).putExtra("NAME", "2023-11-17 13:46")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);

        assertEquals("01:15", ((TextView) playback.findViewById(ViewIds4.tv_duration)).getText().toString());
        assertEquals(75_000, ((SeekBar) playback.findViewById(ViewIds4.duration_seek_bar)).getMax());
        assertEquals(View.GONE, playback.findViewById(ViewIds4.iv_play_start).getVisibility());
        assertEquals(View.VISIBLE, playback.findViewById(ViewIds4.iv_myalbum_delete).getVisibility());
    }

    @Test
    public void aVideoDeletedInPlaybackLeavesTheAlbum() throws Exception {
        File dir = VideoUtils.getVideoDirFor(LOCK);
        File picture = save(new File(dir, "1700000000000.jpg"), 1700000000000L);
        File video = save(new File(dir, "1700200000000.mp4"), 1700200000000L);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(75_000, 0));
        WifiVideoLockAlbumActivity album = Robolectric.buildActivity(WifiVideoLockAlbumActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        waitFor(() -> album.adapter != null);
        layOut(album);
        cell(album, 0).performClick();
        Intent toPlayback = shadowOf(album).getNextStartedActivity();

        XmVideoPlaybackActivity playback = Robolectric.buildActivity(XmVideoPlaybackActivity.class, toPlayback).setup().get();
        playback.findViewById(ViewIds4.iv_myalbum_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(playback.isFinishing());
        assertFalse(video.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(playback).getResultCode());
        Intent result = shadowOf(playback).getResultIntent();
        assertEquals(video.getPath(), result.getStringExtra("video_pic_path"));

        shadowOf(album).receiveResult(toPlayback, Activity.RESULT_OK, result);
        assertEquals(1, album.fileBeans.size());
        assertEquals(picture.getPath(), album.fileBeans.get(0).getItem().get(0).getPath());
    }

    private static File save(File file, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        file.setLastModified(modified);
        return file;
    }

    private static void layOut(WifiVideoLockAlbumActivity album) {
        View root = album.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first cell of the day group at the given position. */
    private static View cell(WifiVideoLockAlbumActivity album, int group) {
        RecyclerView days = album.recyclerView;
        View day = days.findViewHolderForAdapterPosition(group).itemView;
        RecyclerView cells = day.findViewById(ViewIds4.recycleview);
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cells.layout(0, 0, 1080, cells.getMeasuredHeight());
        return ((ViewGroup) cells).getChildAt(0);
    }

}
