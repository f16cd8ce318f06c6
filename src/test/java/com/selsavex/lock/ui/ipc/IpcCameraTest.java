package com.selsavex.lock.ui.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.p2p.pppp_api.PPCS_APIs;
import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.reactnative.module.RouterModule;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.video.ipc.IpcDetectionZoneActivity;
import com.selsavex.lock.video.ipc.IpcLiveActivity;

import cloud.CloudStandIn;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUrlConfig;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * A camera bound to the account, from the home screen (its card is the IPCFragment): the live view connects to
 * the camera over P2P, asks it for its live stream and, full screen, sends it the pan-tilt moves pressed on the
 * pad; the detection-zone page (from the camera's settings) opens its P2P session with it; a camera the cloud
 * reports offline shows the offline state and opens no live view.
 */
@RunWith(RobolectricTestRunner.class)
public class IpcCameraTest {
    private static final String SN = "IPC0A2300001";
    private CloudStandIn cloud;

    /**
     * Signs in to a cloud whose account holds this camera alone, so the home screen opens on its card. Each test
     * gives the camera its own P2P id, so what one test sent it is not seen by another.
     */
    private MainActivity home(String connectState, String did) throws IOException {
        cloud = CloudStandIn.start(0, 0, null);
        cloud.state().load("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\",\"nickName\":\"Demo\"}],"
                + "\"devices\":[{\"owner\":\"8613800138000\",\"wifiSN\":\"" + SN + "\",\"lockNickname\":\"Garden\","
                + "\"deviceType\":\"IPC\",\"isAdmin\":1,\"connectState\":\"" + connectState + "\","
                + "\"properties\":{\"p2p_kiot\":{\"p_did\":\"" + did + "\",\"p_p2p_key\":\"INIT\","
                + "\"p_device_auth_key\":\"00112233445566778899aabbccddeeff\",\"p_init_string_app\":\"CONF\"}}}]}");
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        LoginResult login = await(LockApi.loginByPhone("8613800138000", "Passw0rd123"));
        UserSession.getInstance().setToken(login.getData().getToken());
        UserSession.getInstance().setUid(login.getData().getUid());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> card(main));
        return main;
    }

    @After
    public void stopCloud() {
        if (cloud != null) {
            cloud.stop();
        }
    }

    @Test
    public void liveViewConnectsToTheCameraAndItsPanTiltPadMovesIt() throws IOException {
        MainActivity main = home("Online", "IPC-DID-0001");
        Intent toLive = waitFor(() -> {
            card(main).requireView().findViewById(R.id.iv_last_frame).performClick();
            return shadowOf(main).getNextStartedActivity();
        });
        assertEquals(IpcLiveActivity.class.getName(), toLive.getComponent().getClassName());
        assertEquals(SN, toLive.getStringExtra("wifiSn"));
        ActivityController<IpcLiveActivity> controller = Robolectric.buildActivity(IpcLiveActivity.class, toLive).setup();
        IpcLiveActivity live = controller.get();

        String sent = waitFor(() -> sentTo("IPC-DID-0001").contains("\"cmdType\":1001") ? sentTo("IPC-DID-0001") : null);
        assertTrue(sent, sent.contains("\"cmdType\":1000") && sent.contains("\"did\":\"IPC-DID-0001\""));
        assertTrue(live.getViewModel().getUiState().getValue().getP2pConnected());
        assertEquals("Garden", live.getViewModel().getUiState().getValue().getDeviceLabel());

        // Full screen, then the pan-tilt pad: pressing its upper sector moves the camera up.
        live.findViewById(com.selsavex.lock.video.R.id.landscape).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, live.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
        live.findViewById(com.selsavex.lock.video.R.id.ptz_item_land).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View pad = live.findViewById(com.selsavex.lock.video.R.id.ptz_view_land);
        assertTrue(pad.isShown());
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 300);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 40, 0));
        String moved = waitFor(() -> sentTo("IPC-DID-0001").contains("\"cmdType\":1009") ? sentTo("IPC-DID-0001") : null);
        assertTrue(moved, moved.contains("\"ptzAction\":1"));
    }

    @Test
    public void anOfflineCameraShowsTheOfflineStateAndOpensNoLiveView() throws IOException {
        MainActivity main = home("Offline", "IPC-DID-0003");
        card(main).requireView().findViewById(R.id.iv_last_frame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void detectionZonePageFromTheCameraSettingsOpensASessionWithTheCamera() throws IOException {
        MainActivity main = home("Online", "IPC-DID-0002");
        // The card's settings entry opens the React Native settings page for this camera ...
        waitFor(() -> card(main).viewModel.getWifiLockInfo());
        Intent toSettings = waitFor(() -> {
            // The settings entry: the 18th bound view (layout ipc_fragment, tag binding_18).
            ((ViewGroup) ((ViewGroup) card(main).requireView()).getChildAt(0)).getChildAt(17).performClick();
            return shadowOf(main).getNextStartedActivity();
        });
        assertEquals(ReactNativeJSActivity.class.getName(), toSettings.getComponent().getClassName());
        // ... whose detection-zone entry routes through the app's RouterModule.
        new RouterModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()))
                .push("/pages/area-detection", JavaOnlyMap.of("esn", SN));
        Intent toZone = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IpcDetectionZoneActivity.class.getName(), toZone.getComponent().getClassName());
        assertEquals(SN, toZone.getStringExtra("wifiSn"));
        Robolectric.buildActivity(IpcDetectionZoneActivity.class, toZone).setup();
        // The page opens its P2P session with the camera (the stream itself starts when the camera answers).
        String sent = waitFor(() -> sentTo("IPC-DID-0002").contains("\"cmdType\":1000") ? sentTo("IPC-DID-0002") : null);
        assertTrue(sent, sent.contains("\"did\":\"IPC-DID-0002\""));
    }

    private static String sentTo(String did) {
        return new String(PPCS_APIs.receivedBy(did, 0), StandardCharsets.ISO_8859_1);
    }

    private static IPCFragment card(MainActivity main) {
        return find(main.getSupportFragmentManager());
    }

    private static IPCFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof IPCFragment && f.getView() != null) {
                return (IPCFragment) f;
            }
            IPCFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static <T> T await(Observable<T> request) {
        TestObserver<T> observer = request.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0 ? true : null);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** Runs the main looper until the value is there. */
    private static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        T v;
        while ((v = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(v);
        return v;
    }
}
