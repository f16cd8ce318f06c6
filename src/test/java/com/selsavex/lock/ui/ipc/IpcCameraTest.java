package com.selsavex.lock.ui.ipc;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.selsavex.iot.video.OptionBottomSheet;
import com.selsavex.iot.video.data.VideoSegment;
import com.selsavex.iot.video.vm.BaseIpcViewModel;
import com.selsavex.iot.video.widget.MenuView;
import com.selsavex.lock.R;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.reactnative.module.RouterModule;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.video.ipc.IpcDetectionZoneActivity;
import com.selsavex.lock.video.ipc.IpcLiveActivity;
import com.selsavex.lock.widget.timeruler.TimeRulerBar;
import com.selsavex.thingsmodelmanager.ThingsModelManager;

import cloud.CloudStandIn;
import media.IpcCamera;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import unnamed.Permissions;

/**
 * A camera bound to the account, from the home screen (its card is the IPCFragment), with the stand-in camera
 * (media.IpcCamera) at the other end of the P2P session: the live view shows its picture and, full screen, sends it
 * the pan-tilt moves pressed on the pad; a snapshot and a recording of the live view go to the album; the playback
 * tab plays the recording picked on the day's time line; a camera the cloud reports offline shows the offline state.
 * The do-not-disturb time picked on the card and a detection zone drawn on the zone page (reached from the camera's
 * settings) are kept by the cloud, through the camera product's things model.
 */
@RunWith(RobolectricTestRunner.class)
public class IpcCameraTest {
    private static final String SN = "IPC0A2300001";
    /** The camera product's things-model document: the services and properties the app reads and writes. */
    private static final String THING_MODEL = "{\"iid\":1,\"pid\":\"IPC1\",\"version\":\"1\",\"services\":["
            + "{\"siid\":1,\"identifier\":\"ipc_service\",\"properties\":["
            + "{\"piid\":1,\"identifier\":\"p_dnd_enabled\",\"data_type\":\"uint8\"},"
            + "{\"piid\":2,\"identifier\":\"p_dnd_timeframe_interval\",\"data_type\":\"uint16\"}]},"
            + "{\"siid\":2,\"identifier\":\"ai_detection_service\",\"properties\":["
            + "{\"piid\":1,\"identifier\":\"p_manual_enabled\",\"data_type\":\"uint8\"},"
            + "{\"piid\":2,\"identifier\":\"p_md_detection_area_graphic\",\"data_type\":\"array\",\"item\":{\"type\":\"object\"}},"
            + "{\"piid\":3,\"identifier\":\"p_graphic_num\",\"data_type\":\"uint8\"},"
            + "{\"piid\":4,\"identifier\":\"p_md_detection_area\",\"data_type\":\"array\",\"item\":{\"type\":\"object\"}},"
            + "{\"piid\":5,\"identifier\":\"p_area_x\",\"data_type\":\"uint16\"},"
            + "{\"piid\":6,\"identifier\":\"p_area_y\",\"data_type\":\"uint16\"}]}]}";
    private static final String AUTH_KEY = "00112233445566778899aabbccddeeff";
    private CloudStandIn cloud;
    private IpcCamera camera;
    private ActivityController<IpcLiveActivity> liveController;

    /**
     * Signs in to a cloud whose account holds this camera alone, so the home screen opens on its card. Each test
     * gives the camera its own P2P id, so what one test sent it is not seen by another.
     */
    private MainActivity home(String connectState, String did) throws IOException {
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\",\"nickName\":\"Demo\"}],"
                + "\"devices\":[{\"owner\":\"8613800138000\",\"wifiSN\":\"" + SN + "\",\"lockNickname\":\"Garden\","
                + "\"deviceType\":\"IPC\",\"pid\":\"IPC1\",\"isAdmin\":1,\"connectState\":\"" + connectState + "\","
                + "\"properties\":{\"p2p_kiot\":{\"p_did\":\"" + did + "\",\"p_p2p_key\":\"INIT\","
                + "\"p_device_auth_key\":\"" + AUTH_KEY + "\",\"p_init_string_app\":\"CONF\"}}}],"
                + "\"products\":[{\"pid\":\"IPC1\",\"saleId\":\"C1\",\"isThingModel\":1,\"productAttributes\":4,"
                + "\"thingModel\":" + THING_MODEL + "}]}");
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> card(main));
        return main;
    }

    @After
    public void stopCloud() {
        if (camera != null) {
            camera.stop();
        }
        if (cloud != null) {
            StandInSteps.stopCloud(cloud);
        }
    }

    @Test
    public void liveViewShowsTheCameraPictureAndItsPanTiltPadMovesIt() throws IOException {
        IpcLiveActivity live = openLive("IPC-DID-0001").get();
        assertTrue(camera.received(1000) && camera.received(1001));
        assertTrue(live.getViewModel().getUiState().getValue().getP2pConnected());
        assertEquals("Garden", live.getViewModel().getUiState().getValue().getDeviceLabel());

        // Full screen, then the pan-tilt pad: pressing its upper sector moves the camera up.
        live.findViewById(com.selsavex.lock.video.R.id.landscape).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, live.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        liveController.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
        live.findViewById(com.selsavex.lock.video.R.id.ptz_item_land).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View pad = live.findViewById(com.selsavex.lock.video.R.id.ptz_view_land);
        assertTrue(pad.isShown());
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 300);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 40, 0));
        JSONObject moved = waitFor(() -> last(1009));
        assertEquals(1, moved.optInt("ptzAction"));
    }

    @Test
    public void theQualitySheetLeftOpenDoesNotBreakTheLiveViewWhenItIsBuiltAgain() throws IOException {
        IpcLiveActivity live = openLive("IPC-DID-0001").get();
        live.findViewById(com.selsavex.lock.video.R.id.quality_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, live.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OptionBottomSheet).count());
        // The system builds the screen again (for example after a process restore) while the sheet is open.
        IpcLiveActivity again = liveController.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OptionBottomSheet).count());
    }

    @Test
    public void aSnapshotAndARecordingOfTheLiveViewGoToTheAlbum() throws IOException {
        IpcLiveActivity live = openLive("IPC-DID-0006").get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.PermissionLists.storagePermissions);
        File album = new File(live.getExternalFilesDir(null), "ipc/album");

        menuItem(live, BaseIpcViewModel.ControlItem.SnapControl.class).performClick();
        File snapshot = waitFor(() -> scanned(album, ".jpg"));
        assertEquals(320, BitmapFactory.decodeFile(snapshot.getPath()).getWidth());

        menuItem(live, BaseIpcViewModel.ControlItem.RecordControl.class).performClick();
        // Six seconds of the camera's stream (a recording under five seconds is not kept).
        for (int second = 0; second < 6; second++) {
            sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        menuItem(live, BaseIpcViewModel.ControlItem.RecordControl.class).performClick();
        File recording = waitFor(() -> scanned(album, ".mp4"));
        byte[] mp4 = Files.readAllBytes(recording.toPath());
        assertEquals("ftyp", new String(mp4, 4, 4, StandardCharsets.ISO_8859_1));
    }

    @Test
    public void thePlaybackTabPlaysTheRecordingPickedOnTheDaysTimeLine() throws IOException {
        IpcLiveActivity live = openLive("IPC-DID-0007").get();
        live.findViewById(com.selsavex.lock.video.R.id.tab_playback).performClick();
        // The day's recordings come from the camera's card (it has recorded since it was switched on, an hour ago).
        waitFor(() -> last(1011));
        VideoSegment recording = waitFor(() -> live.getViewModel().getCurrentSegment());
        TimeRulerBar timeLine = live.findViewById(com.selsavex.lock.video.R.id.time_ruler);
        // The user picks a time in the recording: on a time line one pixel a second wide, half an hour ago.
        timeLine.layout(0, 0, 86400, 40);
        Calendar midnight = Calendar.getInstance();
        long now = midnight.getTimeInMillis();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long picked = Math.max(midnight.getTimeInMillis(), now - 1_800_000);
        float x = (picked - midnight.getTimeInMillis()) / 1000f;
        timeLine.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 20, 0));
        timeLine.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 20, 0));
        JSONObject playback = waitFor(() -> last(1005));
        // Playback starts at the picked time, within the recording.
        assertEquals(picked / 1000, playback.optLong("startTime"), 1);
        assertTrue(playback.optLong("startTime") > recording.getStartTime());
        waitFor(() -> live.getViewModel().getUiState().getValue().isVideoSuccess());
        assertTrue(live.findViewById(com.selsavex.lock.video.R.id.time_ruler).isShown());
        // Another day picked keeps the playback tab.
        live.getViewModel().inputEvent(new BaseIpcViewModel.Control.ChangeDay(picked - 86_400_000L));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(live.getViewModel().getUiState().getValue().isPlaybackTab());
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
    public void aDetectionZoneDrawnOnTheZonePageFromTheCameraSettingsIsKeptByTheCloud() throws IOException {
        MainActivity main = home("Online", "IPC-DID-0002");
        waitFor(() -> ThingsModelManager.getInstance().getController(SN));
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
        IpcDetectionZoneActivity zones = Robolectric.buildActivity(IpcDetectionZoneActivity.class, toZone).setup().get();
        // A new zone, confirmed: the cloud keeps its points for the camera.
        zones.findViewById(com.selsavex.lock.video.R.id.add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        zones.findViewById(com.selsavex.lock.video.R.id.confirm).performClick();
        JsonObject ai = waitFor(() -> service("ai_detection_service"));
        JsonArray areas = ai.getAsJsonArray("p_md_detection_area_graphic");
        assertEquals(1, areas.size());
        assertEquals(0, areas.get(0).getAsJsonObject().get("p_graphic_num").getAsInt());
        assertTrue(areas.toString(), areas.get(0).getAsJsonObject().getAsJsonArray("p_md_detection_area").size() >= 3);
    }

    @Test
    public void doNotDisturbPickedOnTheCardIsKeptByTheCloud() throws IOException {
        MainActivity main = home("Online", "IPC-DID-0004");
        waitFor(() -> ThingsModelManager.getInstance().getController(SN));
        waitFor(() -> card(main).viewModel.getWifiLockInfo());
        // The do-not-disturb entry: the 15th bound view (tag binding_15).
        ((ViewGroup) ((ViewGroup) card(main).requireView()).getChildAt(0)).getChildAt(14).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IPCTimeSetDialogFragment picker = (IPCTimeSetDialogFragment) card(main).getChildFragmentManager()
                .findFragmentByTag("ipcTimeSetDialogFragment");
        RecyclerView rows = picker.requireView().findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(1).performClick(); // 30min
        picker.requireView().findViewById(R.id.confirm).performClick();
        JsonObject ipc = waitFor(() -> service("ipc_service"));
        assertEquals(1, ipc.get("p_dnd_enabled").getAsInt());
        assertEquals(30, ipc.get("p_dnd_timeframe_interval").getAsInt());
    }

    @Test
    public void doNotDisturbConfirmedWithThePreselectedTimeIsKeptByTheCloud() throws IOException {
        MainActivity main = home("Online", "IPC-DID-0008");
        waitFor(() -> ThingsModelManager.getInstance().getController(SN));
        waitFor(() -> card(main).viewModel.getWifiLockInfo());
        ((ViewGroup) ((ViewGroup) card(main).requireView()).getChildAt(0)).getChildAt(14).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IPCTimeSetDialogFragment picker = (IPCTimeSetDialogFragment) card(main).getChildFragmentManager()
                .findFragmentByTag("ipcTimeSetDialogFragment");
        // No time is set yet, so 15min shows as picked; confirmed as it stands.
        picker.requireView().findViewById(R.id.confirm).performClick();
        JsonObject ipc = waitFor(() -> service("ipc_service"));
        assertEquals(1, ipc.get("p_dnd_enabled").getAsInt());
        assertEquals(15, ipc.get("p_dnd_timeframe_interval").getAsInt());
    }

    /**
     * From the camera's card on the home screen to its live view, with the stand-in camera switched on:
     * returns once the camera's first frame is on screen.
     */
    private ActivityController<IpcLiveActivity> openLive(String did) throws IOException {
        MainActivity main = home("Online", did);
        camera = IpcCamera.start(did, AUTH_KEY, 320, 180, System.currentTimeMillis() / 1000 - 3600);
        Intent toLive = waitFor(() -> {
            card(main).requireView().findViewById(R.id.iv_last_frame).performClick();
            return shadowOf(main).getNextStartedActivity();
        });
        assertEquals(IpcLiveActivity.class.getName(), toLive.getComponent().getClassName());
        assertEquals(SN, toLive.getStringExtra("wifiSn"));
        liveController = Robolectric.buildActivity(IpcLiveActivity.class, toLive).setup();
        IpcLiveActivity live = liveController.get();
        waitFor(() -> live.getViewModel().getUiState().getValue().isVideoSuccess());
        return liveController;
    }

    /** The last command of this type the camera received. */
    private JSONObject last(int cmdType) {
        JSONObject found = null;
        for (JSONObject c : camera.commands()) {
            if (c.optInt("cmdType") == cmdType) {
                found = c;
            }
        }
        return found;
    }

    /** The live tab's menu entry of this kind, laid out. */
    private static View menuItem(IpcLiveActivity live, Class<?> kind) {
        MenuView menu = live.findViewById(com.selsavex.lock.video.R.id.menu_view);
        menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 480, 400);
        for (int i = 0; i < menu.getData().size(); i++) {
            if (kind.isInstance(menu.getData().get(i))) {
                return menu.getRecyclerView().findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(kind.getSimpleName() + " not in the menu");
    }

    /** A file of the album with this ending that was handed to the media scanner (the phone's album). */
    private static File scanned(File album, String ending) {
        for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
            File f = new File(path);
            if (path.endsWith(ending) && album.equals(f.getParentFile()) && f.length() > 0) {
                return f;
            }
        }
        return null;
    }

    /** A service's properties as the cloud keeps them for the camera. */
    private JsonObject service(String name) {
        JsonObject properties = cloud.state().device(SN).getAsJsonObject("properties");
        return properties.has(name) ? properties.getAsJsonObject(name) : null;
    }

    private static IPCFragment card(MainActivity main) {
        return findFragment(main.getSupportFragmentManager(), IPCFragment.class);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
