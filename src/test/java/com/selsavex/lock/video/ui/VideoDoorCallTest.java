package com.selsavex.lock.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.video.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * An incoming doorbell call (a door-panel call opens the live screen with trigger_from 2): the
 * call screen rings, a reject tells the user and closes the screen, and an unanswered bell closes
 * it after 30 s.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDoorCallTest {

    private ActivityController<VideoLiveActivity> ring(String sn) {
        WifiLockInfo lock = new Gson().fromJson("{\"wifiSN\":\"" + sn + "\",\"isAdmin\":1}", WifiLockInfo.class);
        MyApplication.getInstance().refreshDevices(new ArrayList<>(Collections.singletonList(new HomeShowBean(5, sn, "door", lock))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoLiveActivity.class)
                .putExtra("wifiSn", sn).putExtra(VideoLiveActivity.TRIGGER_FROM, VideoLiveActivity.FROM_DOOR_CALL);
        return Robolectric.buildActivity(VideoLiveActivity.class, intent).setup();
    }

    private static VideoInDoorCallFragment callFragment(ActivityController<VideoLiveActivity> controller) {
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(fragment), fragment instanceof VideoInDoorCallFragment);
        return (VideoInDoorCallFragment) fragment;
    }

    @Test
    public void rejectedCallSaysSoAndClosesTheScreen() {
        ActivityController<VideoLiveActivity> controller = ring("D1");
        VideoInDoorCallFragment fragment = callFragment(controller);
        TextView state = fragment.getView().findViewById(R.id.tv_doorbell);
        fragment.new DoorCallClickHandler().onRejectClick(state);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rejected), state.getText().toString());
        assertFalse(controller.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void unansweredBellClosesTheScreenAfterThirtySeconds() {
        ActivityController<VideoLiveActivity> controller = ring("D2");
        callFragment(controller);
        shadowOf(Looper.getMainLooper()).idleFor(29, TimeUnit.SECONDS);
        assertFalse(controller.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(controller.get().isFinishing());
    }
}
