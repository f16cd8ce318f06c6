package com.selsavex.lock.video.ui;

import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.bean.AlbumItem;
import com.selsavex.lock.video.viewmodel.VideoAlbumViewModel;
import com.selsavex.lock.video.viewmodel.VideoPlaybackViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.VideoUtils;

/**
 * The album's files: a picture the app saved opens in the album detail, whose delete takes it off the
 * album and the storage; a video the app saved opens in the player with its time as the title.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAlbumFilesTest {
    @Test
    public void aPictureDeletedFromItsDetailLeavesTheAlbum() throws IOException {
        File picture = saved("A2", "1700000000000.png");
        VideoAlbumListActivity album = openAlbum("A2");
        VideoAlbumViewModel albumModel = new ViewModelProvider(album).get(VideoAlbumViewModel.class);

        ShadowActivity.IntentForResult next = tapItem(album, 1);
        assertEquals(VideoAlbumDetailActivity.class.getName(), next.intent.getComponent().getClassName());
        VideoAlbumDetailActivity detail = Robolectric.buildActivity(VideoAlbumDetailActivity.class, next.intent).setup().get();
        View titleBar = detail.findViewById(R.id.title_bar);
        firstView(titleBar, v -> v instanceof TextView && v.hasOnClickListeners()).performClick();
        DialogFragment confirm = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog");
        confirm.getDialog().findViewById(R.id.right).performClick();

        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(album).receiveResult(next.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        waitFor(() -> albumModel.albumList.getValue().stream().noneMatch(item -> picture.getPath().equals(item.getPath())));
        assertFalse(picture.exists());
    }

    @Test
    public void aSavedVideoOpensInThePlayer() throws IOException {
        File video = saved("A3", "1700000100000.mp4");
        VideoAlbumListActivity album = openAlbum("A3");

        ShadowActivity.IntentForResult next = tapItem(album, 1);
        assertEquals(VideoPlaybackActivity.class.getName(), next.intent.getComponent().getClassName());
        VideoPlaybackActivity player = Robolectric.buildActivity(VideoPlaybackActivity.class, next.intent).setup().get();
        VideoPlaybackFragment fragment = (VideoPlaybackFragment) player.getSupportFragmentManager().findFragmentById(R.id.container);
        VideoPlaybackViewModel playback = new ViewModelProvider(fragment).get(VideoPlaybackViewModel.class);
        assertEquals(video.getPath(), playback.getVideoUrl());
        String title = VideoUtils.formatVideoTime(video.getPath());
        waitFor(() -> title.equals(playback.videoTitle.getValue()));
    }

    /** A file the app saved for the lock, in the lock's album folder. */
    private static File saved(String sn, String name) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = VideoUtils.getVideoDirFor(sn);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        return file;
    }

    private static VideoAlbumListActivity openAlbum(String sn) {
        VideoAlbumListActivity album = Robolectric.buildActivity(VideoAlbumListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoAlbumListActivity.class).putExtra("wifiSn", sn)).setup().get();
        VideoAlbumViewModel viewModel = new ViewModelProvider(album).get(VideoAlbumViewModel.class);
        waitFor(() -> {
            List<AlbumItem> list = viewModel.albumList.getValue();
            return list != null && list.size() == 2;
        });
        return album;
    }

    /** Taps the album's row at this position (row 0 is the date header). */
    private static ShadowActivity.IntentForResult tapItem(VideoAlbumListActivity album, int position) {
        RecyclerView list = album.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(album).getNextStartedActivityForResult();
    }
}
