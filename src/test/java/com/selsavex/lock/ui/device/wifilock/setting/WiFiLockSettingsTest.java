package com.selsavex.lock.ui.device.wifilock.setting;

import static com.selsavex.lock.StandInSteps.connectLock;
import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.databinding.DoorOpeningDirectionFragmentBindingImpl;
import com.selsavex.lock.databinding.InstallationSettingsFragmentBindingImpl;
import com.selsavex.lock.databinding.OpenLockSettingActivityBindingImpl;
import com.selsavex.lock.databinding.PirHomeFragmentBindingImpl;
import com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl;
import com.selsavex.lock.databinding.SecuritySettingActivityBindingImpl;
import com.selsavex.lock.databinding.VerificationModeSettingActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockAdvancedSettingsActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockDoorInfoActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockDoorRearScreenActivityBindingImpl;
import com.selsavex.lock.activity.device.wifilock.WifiLockMessagePushActivity;
import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi.PlLockDeviceSettingActivity;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.adapter.HomeFuncAdapter;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiModeActivity;
import com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity;
import com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.CloseIntervalActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

import com.selsavex.thingsmodelmanager.ThingsModelManager;

import cloud.CloudStandIn;
import lock.StandInLock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * The Wi-Fi lock's settings, reached as a user reaches them: signed in, the home screen shows the
 * lock's card, and its "Lock set" entry opens the settings hub.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiLockSettingsTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:BC";
    private CloudStandIn cloud;
    /** The lock in Bluetooth reach, once openSettingsInReach has connected to it. */
    private StandInLock standIn;

    @Before
    public void signInWithOneLock() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        // A lock of the newer kind (136, 137) with temporary passwords (117), passwords, fingerprints,
        // doorbell do-not-disturb (220), volume (88), the face close interval (208), security settings
        // (166), double verification (13), the door direction (60), a rear screen (68) and the
        // loitering alarm (57); do-not-disturb is on from 22:00 to 06:00.
        JsonObject dnd = new JsonObject();
        dnd.addProperty("dndStatus", 1);
        dnd.add("timeframe", JsonParser.parseString("[79200, 21600]"));
        lock.add("dndGuestbook", dnd);
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,220,88,208,166,13,60,68,57");
        signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theHubUnbindsTheLockFromTheAccount() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        View unbind = visibleWithText(hub, hub.getString(R.string.unbind_device));
        unbind.performClick();
        idle();
        confirm(hub);

        waitFor(hub::isFinishing);
        assertNull(cloud.state().owner(LOCK));
    }

    @Test
    public void theLocksNameIsChangedFromItsDeviceInfo() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        WifiLockDoorInfoActivity info = open(hub, WifiLockSettingActivityBindingImpl.DeviceInfoListener.class,
                WifiLockDoorInfoActivity.class);
        withListener(info.getWindow().getDecorView(), WifiLockDoorInfoActivityBindingImpl.DeviceNameClickListener.class).performClick();
        // The name dialog opens its keyboard after 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                ((TextView) f.getView().findViewById(R.id.content)).setText("Back door");
            }
        }
        confirm(info);

        waitFor(() -> "Back door".equals(cloud.state().device(LOCK).get("lockNickname").getAsString()));
        waitFor(() -> shows(info, "Back door"));
        // The home screen loads the account's devices again: the lock's info shows the name the cloud keeps.
        WifiLockDoorInfoActivity again = open(reopenSettingsFromTheLockCard(), WifiLockSettingActivityBindingImpl.DeviceInfoListener.class,
                WifiLockDoorInfoActivity.class);
        waitFor(() -> shows(again, "Back door"));
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsSent() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        WifiLockDoorInfoActivity info = open(hub, WifiLockSettingActivityBindingImpl.DeviceInfoListener.class, WifiLockDoorInfoActivity.class);
        withListener(info.getWindow().getDecorView(), WifiLockDoorInfoActivityBindingImpl.DeviceNameClickListener.class).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        View dialog = shownDialog(info).getView();
        TextView name = dialog.findViewById(R.id.content);
        TextView confirm = dialog.findViewById(R.id.right);
        // The name takes at most 20 characters, and the dialog's confirm is off while the name is empty.
        name.setText("A name that is far too long");
        assertEquals("A name that is far t", name.getText().toString());
        name.setText("");
        assertFalse(confirm.isEnabled());
        long now = SystemClock.uptimeMillis();
        confirm.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        confirm.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();

        assertTrue(dialog.isShown());
        assertEquals("Front door", cloud.state().device(LOCK).get("lockNickname").getAsString());
    }

    @Test
    public void doorbellDoNotDisturbIsTurnedOnOnceTheLockAnswersAndStaysOnWhenOpenedAgain() {
        cloud.state().device(LOCK).getAsJsonObject("dndGuestbook").addProperty("dndStatus", 0);
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        DoorbellDoNotDisturbActivity dnd = open(hub, WifiLockSettingActivityBindingImpl.DoorbellDoNotDisturbListener.class,
                DoorbellDoNotDisturbActivity.class);
        TextView start = dnd.findViewById(R.id.tv_start_time);
        assertFalse(start.isShown());

        // The cloud keeps it at once; the page turns on when the lock's answer comes over MQTT.
        firstView(dnd.getWindow().getDecorView(), LockSetItemWidget.class).performClick();
        waitFor(start::isShown);
        assertTrue(start.getText().toString().contains("22:00"));
        assertEquals(1, cloud.state().device(LOCK).getAsJsonObject("dndGuestbook").get("dndStatus").getAsInt());

        DoorbellDoNotDisturbActivity again = open(hub, WifiLockSettingActivityBindingImpl.DoorbellDoNotDisturbListener.class,
                DoorbellDoNotDisturbActivity.class);
        assertTrue(again.findViewById(R.id.tv_start_time).isShown());
    }

    @Test
    public void aPlLocksWifiModeOpensThroughTheRouterAndShowsTheLocksMode() {
        // A PL lock (116, without 137) that keeps its Wi-Fi connected (connect model 1).
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("functionSet", "0x91");
        lock.addProperty("connectModel", 1);
        FunctionUtil.getInstance().updateFunctionSet("0x91", "136,117,116,7,8");
        Intent settings = tapLockSetOnTheCard();
        assertEquals(PlLockDeviceSettingActivity.class.getName(), settings.getComponent().getClassName());
        PlLockDeviceSettingActivity pl = Robolectric.buildActivity(PlLockDeviceSettingActivity.class, settings).setup().get();

        pl.findViewById(R.id.rl_video_screen).performClick();
        Intent next = shadowOf(pl).getNextStartedActivity();
        assertEquals(LockSettingContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LOCK, next.getStringExtra("wifiSn"));
        LockSettingContainerActivity container = Robolectric.buildActivity(LockSettingContainerActivity.class, next).setup().get();
        idle();
        View rows = container.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        LockSetItemWidget longConnect = firstView(rows, LockSetItemWidget.class);
        ImageView check = longConnect.findViewById(R.id.arrow);
        assertEquals(R.mipmap.item_checkbox_selected, shadowOf(check.getDrawable()).getCreatedFromResId());

        // Power saving is sent at once; the mode changes when the lock's answer comes over MQTT.
        List<LockSetItemWidget> modes = rows(rows);
        modes.get(1).performClick();
        waitFor(() -> cloud.state().device(LOCK).get("connectModel").getAsInt() == 0);
        waitFor(() -> shadowOf(check.getDrawable()).getCreatedFromResId() != R.mipmap.item_checkbox_selected);
    }

    @Test
    public void aPlLocksMessagesAreSilencedFromItsMessagePushPage() {
        // A PL lock (116, without 137) whose messages are pushed (1).
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("functionSet", "0x91");
        lock.addProperty("pushSwitch", 1);
        FunctionUtil.getInstance().updateFunctionSet("0x91", "136,117,116,7,8");
        PlLockDeviceSettingActivity pl = Robolectric.buildActivity(PlLockDeviceSettingActivity.class, tapLockSetOnTheCard()).setup().get();
        pl.findViewById(R.id.rl_message_push).performClick();
        Intent toPush = shadowOf(pl).getNextStartedActivity();
        WifiLockMessagePushActivity push = Robolectric.buildActivity(WifiLockMessagePushActivity.class, toPush).setup().get();
        View silenced = push.findViewById(R.id.iv_message_free);
        assertFalse(silenced.isSelected());

        push.findViewById(R.id.rl_message_free).performClick();
        waitFor(() -> cloud.state().device(LOCK).get("pushSwitch").getAsInt() == 2);
        waitFor(silenced::isSelected);
        WifiLockMessagePushActivity again = Robolectric.buildActivity(WifiLockMessagePushActivity.class, toPush).setup().get();
        assertTrue(again.findViewById(R.id.iv_message_free).isSelected());
    }

    @Test
    public void theLockIsSwitchedToPowerSavingWifiOverBluetoothAndTheCloudIsTold() throws Exception {
        // A lock that can change its Wi-Fi mode (171), now always connected (connect model 1).
        cloud.state().device(LOCK).addProperty("connectModel", 1);
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,171");
        ChangeWifiModeActivity mode = openWifiMode(openSettingsInReach());
        // The rows are always connected and power saving.
        List<LockSetItemWidget> rows = rows(mode);
        ImageView saving = rows.get(1).findViewById(R.id.arrow);
        assertEquals(R.mipmap.ic_check_default, shadowOf(saving.getDrawable()).getCreatedFromResId());
        rows.get(1).performClick();

        waitFor(() -> cloud.state().device(LOCK).get("connectModel").getAsInt() == 0);
        waitFor(() -> shadowOf(saving.getDrawable()).getCreatedFromResId() == R.mipmap.ic_check_select);
        // The home screen loads the account's devices again: the page has power saving checked.
        List<LockSetItemWidget> shown = rows(openWifiMode(reopenSettingsFromTheLockCard()));
        waitFor(() -> arrowIcon(shown.get(1)) == R.mipmap.ic_check_select);
    }

    /** The hub's advanced settings and their Wi-Fi mode. */
    private static ChangeWifiModeActivity openWifiMode(WiFiLockSettingActivity hub) {
        WiFiLockAdvancedSettingsActivity advanced = open(hub, WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        return open(advanced, WifiLockAdvancedSettingsActivityBindingImpl.WifiModeSwitchClickListener.class, ChangeWifiModeActivity.class);
    }

    @Test
    public void theLockIsPutToDeepSleepThroughTheCloudAndShowsItWhenOpenedAgain() {
        // A things-model lock whose product describes its battery service, with the power modes (282). It has
        // a serial of its own: the app keeps a lock's things model for as long as it runs.
        String sn = "WF01A2300282";
        String uid = cloud.state().owner(LOCK);
        JsonObject lock = cloud.state().device(LOCK).deepCopy();
        cloud.state().unbindDevice(LOCK);
        lock.addProperty("wifiSN", sn);
        cloud.state().bindDevice(uid, lock);
        lock.addProperty("pid", "W01");
        lock.add("properties", JsonParser.parseString("{\"battery_service\":{\"p_power_working_mode\":0}}"));
        cloud.state().load("{\"products\":[{\"pid\":\"W01\",\"saleId\":\"W010\",\"functionSet\":\"0x90\",\"isThingModel\":1,"
                + "\"productAttributes\":1,\"thingModel\":{\"iid\":1,\"pid\":\"W01\",\"version\":\"1\",\"services\":[{\"siid\":3,"
                + "\"identifier\":\"battery_service\",\"properties\":[{\"piid\":1,\"identifier\":\"p_power_working_mode\",\"data_type\":\"uint8\"}]}]}}]}");
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,282");
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        waitFor(() -> ThingsModelManager.getInstance().getController(sn) != null);
        WiFiLockAdvancedSettingsActivity advanced = open(hub, WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        PowerModeActivity power = open(advanced, WifiLockAdvancedSettingsActivityBindingImpl.PowerSupplyWorkingModeClickListener.class,
                PowerModeActivity.class);
        // The rows are normal (0) and deep sleep (1); deep sleep asks first.
        List<LockSetItemWidget> rows = rows(power);
        rows.get(1).performClick();
        idle();
        confirm(power);

        waitFor(() -> cloud.state().device(sn).getAsJsonObject("properties").getAsJsonObject("battery_service")
                .get("p_power_working_mode").getAsInt() == 1);
        PowerModeActivity again = open(advanced, WifiLockAdvancedSettingsActivityBindingImpl.PowerSupplyWorkingModeClickListener.class,
                PowerModeActivity.class);
        List<LockSetItemWidget> shown = rows(again);
        waitFor(() -> shadowOf(((ImageView) shown.get(1).findViewById(R.id.arrow)).getDrawable()).getCreatedFromResId() == R.mipmap.ic_check_select);
    }

    @Test
    public void packageCareIsTurnedOnAndStaysOnWhenOpenedAgain() {
        // Smart sensing (205) with package care.
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,205");
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        IntelligentSettingActivity sensing = open(hub, WifiLockSettingActivityBindingImpl.IntelligentListener.class, IntelligentSettingActivity.class);
        visibleWithText(sensing, sensing.getString(R.string.package_care)).performClick();
        Intent toCare = shadowOf(sensing).getNextStartedActivity();
        PackageCareActivity care = Robolectric.buildActivity(PackageCareActivity.class, toCare).setup().get();
        assertFalse(care.findViewById(R.id.set_area_item).isShown());
        care.findViewById(R.id.state_item).performClick();

        // The lock's answer (over MQTT) turns the switch on and shows the area entry.
        waitFor(() -> cloud.state().device(LOCK).has("parcelWatchSwitch") && cloud.state().device(LOCK).get("parcelWatchSwitch").getAsInt() == 1);
        waitFor(care.findViewById(R.id.set_area_item)::isShown);
        PackageCareActivity again = Robolectric.buildActivity(PackageCareActivity.class, toCare).setup().get();
        idle();
        assertTrue(again.findViewById(R.id.set_area_item).isShown());
    }

    @Test
    public void smartSensingOpensForALockWatchingForIntrudersWithOnlyItsStaySettingsKept() {
        // Smart sensing (205) with its distance setting (254).
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,205,254");
        cloud.state().device(LOCK).addProperty("watchType", "invade");
        cloud.state().device(LOCK).add("wanderBean", JsonParser.parseString("{\"second\":10,\"distance\":20}"));
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        IntelligentSettingActivity sensing = open(hub, WifiLockSettingActivityBindingImpl.IntelligentListener.class, IntelligentSettingActivity.class);
        assertTrue(visibleWithText(sensing, sensing.getString(R.string.package_care)).isShown());
    }

    @Test
    public void theLockIsMutedOverBluetoothAndTheCloudIsTold() throws Exception {
        cloud.state().device(LOCK).addProperty("volLevel", 2);
        WiFiLockSettingActivity hub = openSettingsInReach();

        DeviceVoiceSettingActivity voice = open(hub, WifiLockSettingActivityBindingImpl.VoiceListener.class, DeviceVoiceSettingActivity.class);
        // The rows are high, low and mute.
        List<LockSetItemWidget> rows = rows(voice);
        rows.get(2).performClick();

        waitFor(() -> standIn.setting(2) != null && standIn.setting(2).length == 1 && standIn.setting(2)[0] == 0);
        waitFor(() -> cloud.state().device(LOCK).get("volLevel").getAsInt() == 0);
        // The home screen loads the account's devices again: the volume page shows the lock muted.
        DeviceVoiceSettingActivity again = open(reopenSettingsFromTheLockCard(), WifiLockSettingActivityBindingImpl.VoiceListener.class,
                DeviceVoiceSettingActivity.class);
        List<LockSetItemWidget> shown = rows(again);
        waitFor(() -> shadowOf(((ImageView) shown.get(2).findViewById(R.id.arrow)).getDrawable()).getCreatedFromResId() == R.mipmap.ic_check_select);
    }

    @Test
    public void theFaceCloseIntervalIsSetOnTheLockAndTheCloud() throws Exception {
        WiFiLockSettingActivity hub = openSettingsInReach();

        CloseIntervalActivity interval = openCloseInterval(hub);
        // The rows are 5, 10, 15, 20, 30, 60 seconds and off.
        List<LockSetItemWidget> rows = rows(interval);
        rows.get(1).performClick();

        waitFor(() -> standIn.setting(0x48) != null && standIn.setting(0x48).length == 3 && standIn.setting(0x48)[2] == 10);
        waitFor(() -> cloud.state().device(LOCK).has("faceDisableTime")
                && cloud.state().device(LOCK).get("faceDisableTime").getAsInt() == 10);
        // The home screen loads the account's devices again: the page has 10 seconds checked.
        List<LockSetItemWidget> shown = rows(openCloseInterval(reopenSettingsFromTheLockCard()));
        waitFor(() -> arrowIcon(shown.get(1)) == R.mipmap.ic_check_select);
    }

    /** The hub's unlock settings and their face close interval. */
    private static CloseIntervalActivity openCloseInterval(WiFiLockSettingActivity hub) {
        OpenLockSettingActivity unlock = open(hub, WifiLockSettingActivityBindingImpl.OpenLockSettingListener.class, OpenLockSettingActivity.class);
        return open(unlock, OpenLockSettingActivityBindingImpl.CloseIntervalListener.class, CloseIntervalActivity.class);
    }

    @Test
    public void doubleVerificationIsTurnedOnFromTheSecuritySettings() throws Exception {
        WiFiLockSettingActivity hub = openSettingsInReach();

        VerificationModeSettingActivity verification = openVerificationMode(hub);
        View doubleSwitch = withListener(verification.getWindow().getDecorView(),
                VerificationModeSettingActivityBindingImpl.VerificationModeChangeClickListener.class);
        assertEquals(R.mipmap.ic_veri_swithc_off, arrowIcon(doubleSwitch));
        doubleSwitch.performClick();
        idle();
        confirm(verification);

        waitFor(() -> standIn.setting(8) != null && standIn.setting(8).length == 1 && standIn.setting(8)[0] == 1);
        waitFor(() -> cloud.state().device(LOCK).has("safeMode") && cloud.state().device(LOCK).get("safeMode").getAsInt() == 1);
        // The home screen loads the account's devices again: the page shows double verification on.
        VerificationModeSettingActivity again = openVerificationMode(reopenSettingsFromTheLockCard());
        View shown = withListener(again.getWindow().getDecorView(), VerificationModeSettingActivityBindingImpl.VerificationModeChangeClickListener.class);
        waitFor(() -> arrowIcon(shown) == R.mipmap.ic_veri_swithc_on);
    }

    @Test
    public void openingDoubleVerificationOnceTheLockIsConnectedChangesNothing() throws Exception {
        cloud.state().device(LOCK).addProperty("bleMac", MAC);
        // The home screen selects the lock and goes behind the hub, which is open while the lock connects.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> functionGrid(home.get().getWindow().getDecorView()) != null);
        home.pause().stop();
        WiFiLockSettingActivity hub = Robolectric.buildActivity(WiFiLockSettingActivity.class).setup().get();
        idle();
        standIn = connectLock(MAC, LOCK);

        VerificationModeSettingActivity verification = openVerificationMode(hub);
        // A command that the page sent by itself would have reached the lock by now.
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertNull(standIn.setting(8));
        View doubleSwitch = withListener(verification.getWindow().getDecorView(),
                VerificationModeSettingActivityBindingImpl.VerificationModeChangeClickListener.class);
        assertEquals(R.mipmap.ic_veri_swithc_off, arrowIcon(doubleSwitch));
    }

    /** The hub's security settings and their verification mode. */
    private static VerificationModeSettingActivity openVerificationMode(WiFiLockSettingActivity hub) {
        SecuritySettingActivity security = open(hub, WifiLockSettingActivityBindingImpl.SecuritySettingListener.class, SecuritySettingActivity.class);
        return open(security, SecuritySettingActivityBindingImpl.OnClickListenerImpl1.class, VerificationModeSettingActivity.class);
    }

    @Test
    public void theDoorOpeningDirectionIsSetFromTheInstallationSettings() throws Exception {
        WiFiLockSettingActivity hub = openSettingsInReach();

        InstallationSettingsActivity installation = openInstallation(hub);
        String leftDoor = installation.getString(R.string.left_door);
        assertFalse(shows(installation, leftDoor));
        withListener(installation.getWindow().getDecorView(), InstallationSettingsFragmentBindingImpl.DoorDirectionClickListener.class).performClick();
        idle();
        View left = withListener(installation.getWindow().getDecorView(), DoorOpeningDirectionFragmentBindingImpl.LeftOpenClickListener.class);
        assertTrue(left.isShown());
        left.performClick();

        waitFor(() -> cloud.state().device(LOCK).has("openDirection") && cloud.state().device(LOCK).get("openDirection").getAsInt() == 1);
        // The home screen loads the account's devices again: the installation settings show a left-opening door.
        InstallationSettingsActivity again = openInstallation(reopenSettingsFromTheLockCard());
        waitFor(() -> shows(again, leftDoor));
    }

    @Test
    public void aRightOpeningDoorIsSetOnTheLock() throws Exception {
        InstallationSettingsActivity installation = openInstallation(openSettingsInReach());
        withListener(installation.getWindow().getDecorView(), InstallationSettingsFragmentBindingImpl.DoorDirectionClickListener.class).performClick();
        idle();
        withListener(installation.getWindow().getDecorView(), DoorOpeningDirectionFragmentBindingImpl.RightOpenClickListener.class).performClick();

        waitFor(() -> cloud.state().device(LOCK).has("openDirection") && cloud.state().device(LOCK).get("openDirection").getAsInt() == 2);
        assertTrue(standIn.setting(69) != null && standIn.setting(69).length == 4 && standIn.setting(69)[0] == 2);
    }

    @Test
    public void theUnlockingForceSavesTheLevelTouched() throws Exception {
        // Lock modes and the unlocking force (61); the lock opens with low force (1).
        cloud.state().device(LOCK).addProperty("openForce", 1);
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,61");
        InstallationSettingsActivity installation = openInstallation(openSettingsInReach());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_ADVERTISE);
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        // High saves 2, then Low saves 1: each checked on its row and named on the installation row.
        for (Object[] level : new Object[][]{{R.id.zh_text, 2, R.string.high}, {R.id.en_text, 1, R.string.low}}) {
            StandInSteps.forgetTaps();
            withListener(installation.getWindow().getDecorView(), InstallationSettingsFragmentBindingImpl.LockpickingPowerClickListener.class).performClick();
            idle();
            View row = installation.findViewById((int) level[0]);
            row.performClick();
            waitFor(() -> cloud.state().device(LOCK).get("openForce").getAsInt() == (int) level[1]
                    && share.getCurrentWifiLockInfo().getOpenForce() == (int) level[1] && arrowIcon(row) == R.mipmap.ic_check_select);
            installation.onBackPressed();
            idle();
            LockSetItemWidget force = (LockSetItemWidget) withListener(installation.getWindow().getDecorView(),
                    InstallationSettingsFragmentBindingImpl.LockpickingPowerClickListener.class);
            assertEquals(installation.getString((int) level[2]), force.getContentStr());
        }
    }

    @Test
    public void theUnlockingForceIsSetOnTheLock() throws Exception {
        // Lock modes and the unlocking force (61); the lock opens with low force (1).
        cloud.state().device(LOCK).addProperty("openForce", 1);
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,61");
        InstallationSettingsActivity installation = openInstallation(openSettingsInReach());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_ADVERTISE);
        withListener(installation.getWindow().getDecorView(), InstallationSettingsFragmentBindingImpl.LockpickingPowerClickListener.class).performClick();
        idle();
        installation.findViewById(R.id.zh_text).performClick();

        waitFor(() -> cloud.state().device(LOCK).get("openForce").getAsInt() == 2);
        assertTrue(standIn.setting(69) != null && standIn.setting(69).length == 4 && standIn.setting(69)[1] == 2);
    }

    /** The hub's advanced settings and their installation settings. */
    private static InstallationSettingsActivity openInstallation(WiFiLockSettingActivity hub) {
        WiFiLockAdvancedSettingsActivity advanced = open(hub, WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        return open(advanced, WifiLockAdvancedSettingsActivityBindingImpl.InstallationSettingsClickListener.class, InstallationSettingsActivity.class);
    }

    @Test
    public void theAutoLockTimeIsRaisedOnTheLockAndTheCloudIsTold() throws Exception {
        // Lock modes (61) with a settable auto-lock time (143, 249); the lock relocks after 5 s.
        cloud.state().device(LOCK).addProperty("autoRelockTime", 5);
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,61,143,249");
        LockModeTimeSetActivity time = openAutoLockTime(openSettingsInReach());
        assertEquals("5s", ((TextView) time.findViewById(R.id.tvTime)).getText().toString());
        time.findViewById(R.id.ivAdd).performClick();

        waitFor(() -> cloud.state().device(LOCK).get("autoRelockTime").getAsInt() == 6);
        waitFor(time::isFinishing);
        // The home screen loads the account's devices again: the page starts from the time the cloud keeps.
        LockModeTimeSetActivity again = openAutoLockTime(reopenSettingsFromTheLockCard());
        assertEquals("6s", ((TextView) again.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void theReboundTimeIsSetOnTheLockWhichStaysInReboundMode() throws Exception {
        // Lock modes (61) with a rebound time set from a picker (142); the lock is in rebound mode (1).
        cloud.state().device(LOCK).addProperty("amMode", 1);
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,61,142");
        InstallationSettingsActivity installation = openInstallation(openSettingsInReach());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_ADVERTISE);
        withListener(installation.getWindow().getDecorView(), InstallationSettingsFragmentBindingImpl.LockModeClickListener.class).performClick();
        idle();
        // The rebound time row is the last; its picker starts at 2 s.
        List<LockSetItemWidget> rows = rows(installation);
        rows.get(rows.size() - 1).performClick();
        idle();
        confirm(installation);

        waitFor(() -> cloud.state().device(LOCK).has("boltReboundTime") && cloud.state().device(LOCK).get("boltReboundTime").getAsInt() == 2);
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        assertEquals(1, share.getCurrentWifiLockInfo().getAmMode());
    }

    @Test
    public void theReboundTimePickerIsClosedAfterTheScreenTurns() throws Exception {
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,61,142");
        WiFiLockAdvancedSettingsActivity advanced = open(openSettingsInReach(), WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        withListener(advanced.getWindow().getDecorView(), WifiLockAdvancedSettingsActivityBindingImpl.InstallationSettingsClickListener.class).performClick();
        ActivityController<InstallationSettingsActivity> installation = Robolectric.buildActivity(InstallationSettingsActivity.class,
                shadowOf(advanced).getNextStartedActivity()).setup();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_ADVERTISE);
        withListener(installation.get().getWindow().getDecorView(), InstallationSettingsFragmentBindingImpl.LockModeClickListener.class).performClick();
        idle();
        List<LockSetItemWidget> rows = rows(installation.get());
        rows.get(rows.size() - 1).performClick();
        idle();

        // The picker is rebuilt with the screen; its confirm then only closes it.
        installation.recreate();
        idle();
        confirm(installation.get());
        idle();
        assertNull(StandInSteps.findFragment(installation.get().getSupportFragmentManager(), DialogFragment.class));
    }

    /** The hub's advanced settings, installation, lock mode, and its auto-lock time row. */
    private static LockModeTimeSetActivity openAutoLockTime(WiFiLockSettingActivity hub) {
        InstallationSettingsActivity installation = openInstallation(hub);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_ADVERTISE);
        withListener(installation.getWindow().getDecorView(), InstallationSettingsFragmentBindingImpl.LockModeClickListener.class).performClick();
        idle();
        // The rows are auto lock, latch rebound, the auto-lock time and the rebound time.
        List<LockSetItemWidget> rows = rows(installation);
        View autoLockTime = rows.get(rows.size() - 2);
        assertTrue(autoLockTime.isShown());
        autoLockTime.performClick();
        Intent toTime = shadowOf(installation).getNextStartedActivity();
        assertEquals(LockModeTimeSetActivity.class.getName(), toTime.getComponent().getClassName());
        return Robolectric.buildActivity(LockModeTimeSetActivity.class, toTime).setup().get();
    }

    @Test
    public void theRearScreensAutoLightIsTurnedOnWhenLeavingItsSettings() throws Exception {
        cloud.state().device(LOCK).addProperty("screenLightSwitch", 0);
        WiFiLockSettingActivity hub = openSettingsInReach();

        ScreenSettingActivity screen = openScreenSettings(hub);
        withListener(screen.getWindow().getDecorView(), ScreenHomeFragmentBindingImpl.OpenClickListener.class).performClick();
        idle();
        screen.onBackPressed();

        waitFor(() -> standIn.setting(66) != null && standIn.setting(66).length == 4 && standIn.setting(66)[1] == 1);
        waitFor(() -> cloud.state().device(LOCK).get("screenLightSwitch").getAsInt() == 1);
        // The home screen loads the account's devices again: the screen settings show the auto light on.
        ScreenSettingActivity again = openScreenSettings(reopenSettingsFromTheLockCard());
        View shown = withListener(again.getWindow().getDecorView(), ScreenHomeFragmentBindingImpl.OpenClickListener.class);
        waitFor(() -> arrowIcon(shown) == R.mipmap.ic_veri_swithc_on);
    }

    /** The hub's rear screen and its screen settings. */
    private static ScreenSettingActivity openScreenSettings(WiFiLockSettingActivity hub) {
        WifiLockDoorRearScreenActivity rear = open(hub, WifiLockSettingActivityBindingImpl.RearScreenListener.class,
                WifiLockDoorRearScreenActivity.class);
        return open(rear, WifiLockDoorRearScreenActivityBindingImpl.ScreenClickListener.class, ScreenSettingActivity.class);
    }

    @Test
    public void theLoiteringAlarmIsTurnedOnWhenLeavingThePirSettings() throws Exception {
        cloud.state().device(LOCK).addProperty("stay_status", 0);
        WiFiLockSettingActivity hub = openSettingsInReach();

        PirSettingActivity pir = open(hub, WifiLockSettingActivityBindingImpl.PirListener.class, PirSettingActivity.class);
        withListener(pir.getWindow().getDecorView(), PirHomeFragmentBindingImpl.OpenClickListener.class).performClick();
        idle();
        pir.onBackPressed();

        waitFor(() -> standIn.setting(65) != null && standIn.setting(65).length == 5 && standIn.setting(65)[0] == 1);
        waitFor(() -> cloud.state().device(LOCK).get("stay_status").getAsInt() == 1);
        // The home screen loads the account's devices again: the PIR settings show the loitering alarm on.
        PirSettingActivity again = open(reopenSettingsFromTheLockCard(), WifiLockSettingActivityBindingImpl.PirListener.class, PirSettingActivity.class);
        View shown = withListener(again.getWindow().getDecorView(), PirHomeFragmentBindingImpl.OpenClickListener.class);
        waitFor(() -> arrowIcon(shown) == R.mipmap.ic_veri_swithc_on);
    }

    @Test
    public void theLocksLogIsReadOverBluetoothAndSubmittedToTheCloud() throws Exception {
        // The admin may send in the lock's log (318).
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,318");
        WiFiLockSettingActivity hub = openSettingsInReach();
        withListener(hub.getWindow().getDecorView(), WifiLockSettingActivityBindingImpl.UploadLogListener.class).performClick();
        idle();
        confirm(hub);

        // The lock's log comes over Bluetooth, is put to the address the cloud signs, and is submitted.
        waitFor(() -> cloud.state().device(LOCK).has("lockLog") && cloud.state().device(LOCK).getAsJsonObject("lockLog").has("submitted"));
        String sent = new String(java.util.Base64.getDecoder().decode(
                cloud.state().device(LOCK).getAsJsonObject("lockLog").get("content").getAsString()), "US-ASCII");
        assertFalse(sent.isEmpty());
        assertTrue(standIn.log().startsWith(sent));
    }

    @After
    public void forgetTheLock() {
        StandInSteps.releaseLocks();
    }

    /** The lock's hub, opened from its card, with the lock in Bluetooth reach and connected (standIn). */
    private WiFiLockSettingActivity openSettingsInReach() throws Exception {
        cloud.state().device(LOCK).addProperty("bleMac", MAC);
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        standIn = connectLock(MAC, LOCK);
        return hub;
    }

    /** The setting rows a screen shows, in order. */
    private static List<LockSetItemWidget> rows(Activity screen) {
        return rows(screen.getWindow().getDecorView());
    }

    private static List<LockSetItemWidget> rows(View v) {
        List<LockSetItemWidget> out = new ArrayList<>();
        if (v instanceof LockSetItemWidget) {
            out.add((LockSetItemWidget) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(rows(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The icon a setting row (or its switch) shows at its right. */
    private static int arrowIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.arrow)).getDrawable()).getCreatedFromResId();
    }

    /** Clicks the hub's entry that the binding wires to the given listener, and opens what it starts. */
    private static <T extends Activity> T open(Activity from, Class<?> listenerType, Class<T> screen) {
        View entry = withListener(from.getWindow().getDecorView(), listenerType);
        assertTrue(entry.isShown());
        entry.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return opened;
    }

    private static View withListener(View v, Class<?> listenerType) {
        return firstView(v, view -> listenerType.isInstance(shadowOf(view).getOnClickListener()));
    }

    /** Home screen, the lock card's "Lock set" entry, and the screen it starts. */
    private WiFiLockSettingActivity openSettingsFromTheLockCard() {
        Intent next = tapLockSetOnTheCard();
        assertEquals(WiFiLockSettingActivity.class.getName(), next.getComponent().getClassName());
        WiFiLockSettingActivity hub = Robolectric.buildActivity(WiFiLockSettingActivity.class, next).setup().get();
        idle();
        return hub;
    }

    /**
     * The home screen started again: once it has loaded the account's devices from the cloud, the lock card's
     * "Lock set" entry and the screen it starts.
     */
    private WiFiLockSettingActivity reopenSettingsFromTheLockCard() {
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        List<HomeShowBean> before = share.getDeviceList().getValue();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The home screen's lock is the one of the reloaded list.
        waitFor(() -> share.getDeviceList().getValue() != before && share.getDeviceList().getValue().stream()
                .anyMatch(d -> d.getObject() == share.currentWiFiLockInfo.getValue() && d.getObject() == share.getCurrentWifiLockInfo()));
        return openSettingsFromTheLockCard();
    }

    private static Intent tapLockSetOnTheCard() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> (grid[0] = functionGrid(main.getWindow().getDecorView())) != null);
        // The card lists its entries below the fold; lay the grid out tall enough to hold them all.
        grid[0].scrollToPosition(grid[0].getAdapter().getItemCount() - 1);
        grid[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid[0].layout(0, 0, 1080, 8000);
        View entry = visibleWithText(grid[0], main.getString(R.string.lock_set));
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView functionGrid(View v) {
        return (RecyclerView) firstView(v, view -> view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeFuncAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0);
    }

    private static View visibleWithText(Activity activity, String text) {
        return visibleWithText(activity.getWindow().getDecorView(), text);
    }

    private static View visibleWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no visible '" + text + "' in " + found);
    }

    /** The confirm button of the dialog the screen shows. */
    private static void confirm(FragmentActivity screen) {
        shownDialog(screen).getView().findViewById(R.id.right).performClick();
        idle();
    }

    private static DialogFragment shownDialog(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog");
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> shown = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
        return !shown.isEmpty();
    }
}
