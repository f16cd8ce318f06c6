package com.selsavex.lock.video.ui;

import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ErrorDialogState;

/**
 * Live video of a video lock: the screen opens the live fragment, shows it is connecting, and
 * connects to the lock's P2P id (the P2P SDK stand-in answers); a lock that gives no P2P id gets
 * the connect-failure dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveActivityTest {
    @Test
    public void liveViewShowsConnectingThenConnectsToTheLock() {
        BaseLiveViewModel viewModel = openLive("V1", "{\"wifiSN\":\"V1\",\"isAdmin\":1,"
                + "\"didInfo\":{\"did\":\"LOCK-DID-1\",\"p2pKey\":\"K1\",\"deviceAuthKey\":\"00112233445566778899aabbccddeeff\",\"initStringApp\":\"INIT\"}}");
        assertEquals(Boolean.TRUE, viewModel.loadingState.getValue());
        waitFor(viewModel::isConnected);
    }

    @Test
    public void lockWithoutP2pIdShowsTheConnectFailure() {
        BaseLiveViewModel viewModel = openLive("V2", "{\"wifiSN\":\"V2\",\"isAdmin\":1}");
        ErrorDialogState failure = waitFor(() -> viewModel.showErrorDialog.getValue());
        assertEquals(2002, failure.status);
        assertEquals(false, viewModel.isConnected());
    }

    private BaseLiveViewModel openLive(String sn, String lockJson) {
        WifiLockInfo lock = new Gson().fromJson(lockJson, WifiLockInfo.class);
        MyApplication.getInstance().refreshDevices(new ArrayList<>(Collections.singletonList(new HomeShowBean(5, sn, "door", lock))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoLiveActivity.class)
                .putExtra("wifiSn", sn).putExtra(VideoLiveActivity.TRIGGER_FROM, VideoLiveActivity.FROM_USER);
        ActivityController<VideoLiveActivity> controller = Robolectric.buildActivity(VideoLiveActivity.class, intent).setup();
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(fragment), fragment instanceof KIoTLiveFragment);
        BaseLiveViewModel viewModel = ((KIoTLiveFragment) fragment).getViewModel();
        assertNotNull(viewModel);
        return viewModel;
    }
}
