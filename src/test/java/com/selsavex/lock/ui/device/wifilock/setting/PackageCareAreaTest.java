package com.selsavex.lock.ui.device.wifilock.setting;

import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.confirm;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.next;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.open;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.openSettingsFromTheLockCard;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.tap;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.withListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.databinding.PackageCareAreaActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;
import media.IpcCamera;

/**
 * Package care's detection area, from the lock card's settings: the area page shows the video lock's picture
 * (the stand-in lock camera at the other end of the P2P session), an area drawn on the page is saved to the lock
 * through the cloud, and deleting it leaves the lock watching the whole picture again.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageCareAreaTest {
    private static final String LOCK = "WF01A23000001";
    private static final String DID = "LOCK-DID-PC1";
    private static final String AUTH_KEY = "00112233445566778899aabbccddeeff";
    private CloudStandIn cloud;
    private IpcCamera camera;

    @Before
    public void signInWithAVideoLock() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        lock.addProperty("parcelWatchSwitch", 1);
        lock.add("didInfo", JsonParser.parseString("{\"did\":\"" + DID + "\",\"p2pKey\":\"K1\",\"deviceAuthKey\":\""
                + AUTH_KEY + "\",\"initStringApp\":\"INIT\"}"));
        // Smart sensing (205) with package care, which is on.
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,205");
        signIn();
        camera = IpcCamera.start(DID, AUTH_KEY, 320, 180, System.currentTimeMillis() / 1000 - 3600);
    }

    @After
    public void stop() {
        camera.stop();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void anAreaDrawnOnThePageIsSavedAndThenDeleted() throws Exception {
        PackageCareAreaActivity area = openTheAreaPage();
        View add = withListener(area, PackageCareAreaActivityBindingImpl.PackageCareAreaAddClickListener.class);
        View save = withListener(area, PackageCareAreaActivityBindingImpl.PackageCareAreaSaveClickListener.class);
        View delete = withListener(area, PackageCareAreaActivityBindingImpl.PackageCareAreaDeleteClickListener.class);
        // The lock's picture is on screen and its screen mode answered: no area is set, so one may be added.
        waitFor(add::isEnabled);
        assertTrue(camera.received(1008));
        add.performClick();
        idle();
        assertTrue(area.findViewById(R.id.web).isShown());

        // The page reports the area drawn on it; saving sends it to the lock.
        String drawn = "[[[100,120],[800,120],[800,900],[100,900]]]";
        pageCalls(area, "onSliderCoordinate", drawn);
        waitFor(save::isEnabled);
        save.performClick();
        waitFor(() -> cloud.state().device(LOCK).has("detectionAreaList")
                && JsonParser.parseString(drawn).equals(cloud.state().device(LOCK).get("detectionAreaList")));
        waitFor(delete::isEnabled);

        delete.performClick();
        idle();
        confirm(area);
        waitFor(add::isEnabled);
        assertEquals(JsonParser.parseString("[[[0,0],[9999,0],[9999,9999],[0,9999]]]"),
                cloud.state().device(LOCK).get("detectionAreaList"));
    }

    /** Home screen, the card's "Lock set", smart sensing, package care and its area entry. */
    private PackageCareAreaActivity openTheAreaPage() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        IntelligentSettingActivity sensing = open(hub, WifiLockSettingActivityBindingImpl.IntelligentListener.class, IntelligentSettingActivity.class);
        tap(sensing.getWindow().getDecorView(), sensing.getString(R.string.package_care));
        PackageCareActivity care = next(PackageCareActivity.class, shadowOf(sensing).getNextStartedActivity());
        waitFor(care.findViewById(R.id.set_area_item)::isShown);
        care.findViewById(R.id.set_area_item).performClick();
        return next(PackageCareAreaActivity.class, shadowOf(care).getNextStartedActivity());
    }

    /** The area page's script calling the screen's bridge method, as the page does with what was drawn. */
    private static void pageCalls(Activity area, String method, String data) throws Exception {
        Object bridge = shadowOf((android.webkit.WebView) area.findViewById(R.id.web)).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":" + data + "}");
        idle();
    }
}
