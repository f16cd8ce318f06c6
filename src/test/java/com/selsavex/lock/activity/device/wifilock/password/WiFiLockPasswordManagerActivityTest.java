package com.selsavex.lock.activity.device.wifilock.password;

import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.loadDevices;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock.activity.device.wifilock.password.fingerVein.addVeinActivity.AddFingerVeinVideoActivity;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LockApiLoginTest;

/**
 * The legacy credential list of a Wi-Fi lock: the passwords the cloud keeps for the lock
 * are listed by number with their nicknames, in the lock's order. Adding a finger vein opens its guide video,
 * which loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class WiFiLockPasswordManagerActivityTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInAndLoadTheLock() throws Exception {
        cloud = startCloud();
        signIn();
        loadDevices();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void thePasswordsOfTheLockAreListedByNumberWithTheirNicknames() {
        cloud.state().device(LOCK).add("passwords", JsonParser.parseString("{"
                + "\"pwdList\":[{\"num\":7,\"createTime\":1700000000},{\"num\":2,\"createTime\":1700000100}],"
                + "\"pwdNickname\":[{\"num\":2,\"nickName\":\"Nanny\"},{\"num\":7,\"nickName\":\"Me\"}]}"));

        WiFiLockPasswordManagerActivity screen = Robolectric.buildActivity(WiFiLockPasswordManagerActivity.class,
                new Intent().putExtra("wifiSn", LOCK).putExtra("keyType", 1)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleview);
        waitFor(() -> screen.foreverPasswords.size() == 2);
        layOut(list);

        assertEquals("02", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("Nanny", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("07", ((TextView) list.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("Me", ((TextView) list.getChildAt(1).findViewById(R.id.tv_nick)).getText().toString());
    }

    @Test
    public void addingAFingerVeinOpensItsGuideVideo() {
        WiFiLockPasswordManagerActivity screen = Robolectric.buildActivity(WiFiLockPasswordManagerActivity.class,
                new Intent().putExtra("wifiSn", LOCK).putExtra("keyType", 5)).setup().get();
        screen.addButton.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddFingerVeinVideoActivity guide = Robolectric.buildActivity(AddFingerVeinVideoActivity.class, next).setup().get();
        // the window gives the video its surface
        VideoPlayerIJK video = guide.findViewById(com.selsavex.lock2.R.id.vpi_video_play);
        for (SurfaceHolder.Callback callback : shadowOf(video.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceChanged(video.surfaceView.getHolder(), PixelFormat.RGBA_8888, 720, 405);
        }
        waitFor(() -> guide.findViewById(com.selsavex.lock2.R.id.iv_start_video).isEnabled());
        String loading = guide.getString(com.selsavex.lock2.R.string.loading);
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && StandInSteps.texts(d.getWindow().getDecorView()).contains(loading)).count());
    }

    @Test
    public void aFingerVeinAddedThroughTheGuideIsListedOnReturn() {
        cloud.state().device(LOCK).add("passwords", JsonParser.parseString("{\"veinList\":[{\"num\":1,\"createTime\":1700000000}]}"));
        WiFiLockPasswordManagerActivity screen = Robolectric.buildActivity(WiFiLockPasswordManagerActivity.class,
                new Intent().putExtra("wifiSn", LOCK).putExtra("keyType", 5)).setup().get();
        waitFor(() -> screen.cardAndFingerList.size() == 1);
        cloud.state().device(LOCK).add("passwords", JsonParser.parseString("{\"veinList\":[{\"num\":1,\"createTime\":1700000000},"
                + "{\"num\":3,\"createTime\":1700000100}]}"));
        screen.addButton.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddFingerVeinVideoActivity guide = Robolectric.buildActivity(AddFingerVeinVideoActivity.class, next).setup().get();
        waitFor(() -> guide.findViewById(com.selsavex.lock2.R.id.bt_start_collection).isEnabled());
        guide.findViewById(com.selsavex.lock2.R.id.bt_start_collection).performClick();
        shadowOf(screen).receiveResult(next, shadowOf(guide).getResultCode(), null);
        waitFor(() -> screen.cardAndFingerList.size() == 2);
        assertEquals(3, screen.cardAndFingerList.get(1).getNum());
    }
}
