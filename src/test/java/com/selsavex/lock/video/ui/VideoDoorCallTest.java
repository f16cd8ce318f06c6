package com.selsavex.lock.video.ui;

import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.xm.DoorbellingService;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.WelcomeActivity;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.viewmodel.DoorCallViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cloud.CloudStandIn;
import media.IpcCamera;

/**
 * An incoming doorbell call (a door-panel call opens the live screen with trigger_from 2): the
 * call screen rings, a reject tells the user and closes the screen, and an unanswered bell closes
 * it after 30 s; an answered call tells the lock and shows its camera's picture.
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app's screens are drawn
    public void anAnsweredCallShowsTheCamerasPicture() throws Exception {
        String lock = "WF01VK4000002";
        String key = "00112233445566778899aabbccddeeff";
        CloudStandIn cloud = StandInSteps.startCloud();
        IpcCamera camera = IpcCamera.start("LOCK-DID-C1", key, 320, 240, System.currentTimeMillis() / 1000 - 60);
        try {
            // a second lock beside the seed lock: a KDS video lock whose record names only its product (VK4), whose
            // function set (voice, quick reply and resolution) the product list gives
            cloud.state().load("{\"devices\":[{\"owner\":\"8613800138000\",\"wifiSN\":\"" + lock + "\",\"lockNickname\":\"Side door\","
                    + "\"deviceType\":\"LOCK\",\"isThingModel\":0,\"connectState\":\"Online\",\"pid\":\"VK4\",\"didInfo\":{\"did\":\"LOCK-DID-C1\","
                    + "\"p2pKey\":\"K1\",\"deviceAuthKey\":\"" + key + "\",\"initStringApp\":\"INIT\"}}],"
                    + "\"products\":[{\"pid\":\"VK4\",\"saleId\":\"VK40\",\"functionSet\":\"0xEB\",\"featureSetSubset\":\"130,149,183,57\"}]}");
            // from the launcher (statement, guide, log-in on the screen) the main screen loads the locks and starts
            // the doorbell service; then the second lock's door panel calls
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
            StandInSteps.idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StandInSteps.idle();
            welcome.get().findViewById(com.selsavex.lock.R.id.tv_skip).performClick();
            Intent next = StandInSteps.logInOnTheScreen(shadowOf(app).getNextStartedActivity(), "demo@example.com", "Passw0rd123");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup().visible();
            ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) app).get(ShareViewModel.class);
            waitFor(() -> share.currentWiFiLockInfo.getValue() != null);
            Intent service;
            do {
                service = shadowOf(app).getNextStartedService();
            } while (!DoorbellingService.class.getName().equals(service.getComponent().getClassName()));
            Robolectric.buildService(DoorbellingService.class, service).create();
            while (shadowOf(app).getNextStartedActivity() != null) {
                // screens the main screen opened before
            }
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            StandInSteps.publishToApp(cloud, "{\"func\":\"wfevent\",\"eventtype\":\"door_panel_call\",\"wfId\":\"" + lock + "\"}");
            Intent call = waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertEquals(VideoLiveActivity.FROM_DOOR_CALL, call.getIntExtra(VideoLiveActivity.TRIGGER_FROM, 0));
            main.pause();
            ActivityController<VideoLiveActivity> controller = Robolectric.buildActivity(VideoLiveActivity.class, call).setup();
            main.stop();
            VideoInDoorCallFragment fragment = callFragment(controller);
            DoorCallViewModel viewModel = new ViewModelProvider(fragment).get(DoorCallViewModel.class);

            KPlayerView preview = fragment.getView().findViewById(R.id.video_preview);
            AtomicInteger frames = new AtomicInteger();
            preview.addSurfaceListener(new KPlayerView.SurfaceListener() {
                public void onSurfaceAvailable(Surface surface, int width, int height) {}
                public void onSurfaceSizeChanged(Surface surface, int width, int height) {}
                public void onSurfaceUpdated(Surface surface) { frames.incrementAndGet(); }
            });

            // the first call since the app started, answered by a touch on Answer
            View answer = fragment.getView().findViewById(R.id.iv_answer);
            int[] at = new int[2];
            answer.getLocationInWindow(at);
            float x = at[0] + answer.getWidth() / 2f, y = at[1] + answer.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            answer.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            answer.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            waitFor(() -> viewModel.getRenderedCount() > 0 && frames.get() > 0);
            assertEquals(1, cloud.state().device(lock).get("answerDoorCall").getAsInt());
            controller.pause().stop().destroy();
        } finally {
            camera.stop();
            StandInSteps.stopCloud(cloud);
        }
    }

    @Test
    public void closingTheCallScreenGivesBackTheAudioMode() {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        ActivityController<VideoLiveActivity> controller = ring("D3");
        VideoInDoorCallFragment fragment = callFragment(controller);
        fragment.new DoorCallClickHandler().onMicMuteClick(fragment.getView());
        controller.pause().stop().destroy();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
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
