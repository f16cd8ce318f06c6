package com.selsavex.lock.ui.device.wifilock.setting;

import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.connectTheLock;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.open;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.openSettingsFromTheLockCard;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.withListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.databinding.WifiLockAdvancedSettingsActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingSingleSwitchActivityBindingImpl;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cloud.CloudStandIn;
import lock.StandInLock;

/**
 * One on/off setting of the lock on its own screen (the single-switch screen), from the lock card's settings:
 * face recognition is switched on over Bluetooth, the cloud is told, and the switch shows it when opened again;
 * and from there the face's trigger mode.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiLockSingleSwitchTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:BC";
    private CloudStandIn cloud;

    @Before
    public void signInWithAFaceLock() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        lock.addProperty("bleMac", MAC);
        lock.addProperty("faceStatus", 0);
        // Face recognition (131), now off.
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,131");
        signIn();
    }

    @After
    public void stop() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void faceRecognitionIsSwitchedOnOverBluetoothAndTheCloudIsTold() throws Exception {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        StandInLock standIn = connectTheLock(MAC, LOCK);
        WiFiLockAdvancedSettingsActivity advanced = open(hub, WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        WifiLockSettingSingleSwitchActivity face = open(advanced,
                WifiLockAdvancedSettingsActivityBindingImpl.FaceClickListener.class, WifiLockSettingSingleSwitchActivity.class);
        assertEquals(R.mipmap.ic_veri_swithc_off, switchIcon(face));

        withListener(face, WifiLockSettingSingleSwitchActivityBindingImpl.ChangeStateClickListener.class).performClick();
        waitFor(() -> standIn.setting(15) != null && standIn.setting(15).length == 1 && standIn.setting(15)[0] == 1);
        waitFor(() -> cloud.state().device(LOCK).get("faceStatus").getAsInt() == 1);
        waitFor(() -> switchIcon(face) == R.mipmap.ic_veri_swithc_on);

        WifiLockSettingSingleSwitchActivity again = open(advanced,
                WifiLockAdvancedSettingsActivityBindingImpl.FaceClickListener.class, WifiLockSettingSingleSwitchActivity.class);
        waitFor(() -> switchIcon(again) == R.mipmap.ic_veri_swithc_on);
    }

    @Test
    public void theFacesTriggerModeIsChangedOverBluetoothAndTheCloudIsTold() throws Exception {
        // Face recognition is on and wakes when someone comes near (mode 1); its trigger mode may be chosen (240).
        cloud.state().device(LOCK).addProperty("faceStatus", 1);
        cloud.state().device(LOCK).addProperty("faceRecognitionMode", 1);
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,131,240");
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        StandInLock standIn = connectTheLock(MAC, LOCK);
        WiFiLockAdvancedSettingsActivity advanced = open(hub, WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        WifiLockSettingSingleSwitchActivity face = open(advanced,
                WifiLockAdvancedSettingsActivityBindingImpl.FaceClickListener.class, WifiLockSettingSingleSwitchActivity.class);
        TriggerModeActivity trigger = open(face, WifiLockSettingSingleSwitchActivityBindingImpl.TriggerModeClickListener.class,
                TriggerModeActivity.class);
        // The rows are "when someone comes near" (1) and "by hand" (2).
        ViewGroup rows = (ViewGroup) ((ViewGroup) trigger.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.mipmap.ic_check_select, checkIcon(rows.getChildAt(0)));
        rows.getChildAt(2).performClick();

        waitFor(() -> standIn.setting(15) != null && standIn.setting(15).length == 1 && standIn.setting(15)[0] == 2);
        waitFor(() -> cloud.state().device(LOCK).get("faceStatus").getAsInt() == 2);
        waitFor(() -> checkIcon(rows.getChildAt(2)) == R.mipmap.ic_check_select);
        assertEquals(R.mipmap.ic_check_default, checkIcon(rows.getChildAt(0)));
    }

    @Test
    public void leavingTheScreenWithItsGuideVideoPausedReleasesThePlayer() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        WiFiLockAdvancedSettingsActivity advanced = open(hub, WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        withListener(advanced, WifiLockAdvancedSettingsActivityBindingImpl.FaceClickListener.class).performClick();
        ActivityController<WifiLockSettingSingleSwitchActivity> face = Robolectric.buildActivity(
                WifiLockSettingSingleSwitchActivity.class, shadowOf(advanced).getNextStartedActivity()).setup();
        // The cloud's guide for the setting is a video.
        face.get().shareViewModel.productResourceResult.setValue(new Gson().fromJson(
                "{\"data\":[{\"resourceType\":2,\"url\":\"https://example.com/face.mp4\"}]}", ProductResourceBean.class));
        StandInSteps.idle();
        VideoPlayerIJK video = face.get().findViewById(R.id.vpi_video_play);
        for (SurfaceHolder.Callback callback : shadowOf(video.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceChanged(video.surfaceView.getHolder(), PixelFormat.RGBA_8888, 720, 405);
        }
        waitFor(video::isPlaying);
        face.get().findViewById(R.id.iv_start_play).performClick();
        assertFalse(video.isPlaying());

        face.pause().stop().destroy();
        assertNull(video.mediaPlayer);
    }

    private static int checkIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.arrow)).getDrawable()).getCreatedFromResId();
    }

    private static int switchIcon(Activity screen) {
        ImageView arrow = withListener(screen, WifiLockSettingSingleSwitchActivityBindingImpl.ChangeStateClickListener.class).findViewById(R.id.arrow);
        return shadowOf(arrow.getDrawable()).getCreatedFromResId();
    }
}
