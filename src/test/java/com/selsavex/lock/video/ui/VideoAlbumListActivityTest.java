package com.selsavex.lock.video.ui;

import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.selsavex.lock.video.bean.AlbumItem;
import com.selsavex.lock.video.viewmodel.VideoAlbumViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.VideoUtils;

/** The album of a lock lists the pictures the app saved for that lock, under a date header. */
@RunWith(RobolectricTestRunner.class)
public class VideoAlbumListActivityTest {
    @Test
    public void albumListsTheLocksSavedPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = VideoUtils.getVideoDirFor("A1");
        dir.mkdirs();
        File picture = new File(dir, "1700000000000.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3, 4});
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoAlbumListActivity.class).putExtra("wifiSn", "A1");
        VideoAlbumListActivity activity = Robolectric.buildActivity(VideoAlbumListActivity.class, intent).setup().get();
        VideoAlbumViewModel viewModel = new ViewModelProvider(activity).get(VideoAlbumViewModel.class);

        List<AlbumItem> items = waitFor(() -> {
            List<AlbumItem> list = viewModel.albumList.getValue();
            return list != null && !list.isEmpty() ? list : null;
        });
        assertEquals(2, items.size());
        assertEquals(picture.getPath(), items.get(1).getPath());
        assertTrue(items.get(1).isPicture());
    }
}
