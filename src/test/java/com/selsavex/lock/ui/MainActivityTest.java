package com.selsavex.lock.ui;

import static com.selsavex.lock.StandInSteps.findText;
import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.logInOnTheScreen;
import static com.selsavex.lock.StandInSteps.publishToApp;
import static com.selsavex.lock.StandInSteps.replyTopicSubscribed;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;
import com.selsavex.lock.fragment.home.CatEyeFragment;
import com.selsavex.lock.publiclibrary.ota.gatewayota.GatewayOTADialogActivity;
import com.selsavex.lock.fragment.home.GatewayLockFragment;
import com.selsavex.lock.fragment.home.OldBleLockFragment;
import com.selsavex.lock.ui.device.gateway.GateWayFragment;
import com.selsavex.lock.ui.adapter.HomeSubFuncAdapter;
import com.selsavex.lock.ui.device.wifilock.WiFiLockFragment;
import com.selsavex.lock.ui.device.wifilock.WiFiLockNoAdminFragment;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddAdminUserActivity;
import com.selsavex.lock.ui.home.HomeFragment;
import com.selsavex.lock.viewModel.HomeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import cloud.CloudStandIn;
import unnamed.PreferenceUtils;
import unnamed.ApiRequests2;
import unnamed.SpUtil;
import unnamed.SpUtils;
import unnamed.UserSession;

/**
 * The main screen as the login screen opens it, against the stand-in cloud: its tabs, the home list
 * of the account's locks with the Wi-Fi lock card, the empty home, and the add-device entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private CloudStandIn cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = StandInSteps.startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    /** Logs in on the login screen and opens the screen it starts. */
    private MainActivity logIn(String phone, String password) {
        Intent next = logInOnTheScreen(phone, password);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        idle();
        return main;
    }

    @Test
    public void tabsSwitchBetweenHomeAndThePersonalCentre() {
        MainActivity main = logIn("13800138000", "Passw0rd123");
        ViewPager2 pager = main.findViewById(R.id.vp);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);

        main.findViewById(R.id.menu_mine).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> texts(main).contains("Demo"));

        main.findViewById(R.id.menu_home).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void comingBackToTheFrontAsksForTheGestureLock() {
        MainActivity main = logIn("13800138000", "Passw0rd123");
        SpUtils.putProtectedShareData(UserSession.getInstance().getUid() + "handPassword", "0147");
        ((SelsavexApplication) main.getApplication()).setNeedSendOnFrontAction(true);

        main.sendBroadcast(new Intent("action.app.in.front"));
        idle();

        Intent verify = shadowOf(main).getNextStartedActivity();
        assertEquals("com.selsavex.lock.activity.login.PersonalVerifyGesturePasswordActivity", verify.getComponent().getClassName());
    }

    @Test
    public void homeShowsBothLocksAndSwitchesBetweenTheirCards() {
        JsonObject back = new JsonObject();
        back.addProperty("wifiSN", "WF01A2300002");
        back.addProperty("lockNickname", "Back door");
        back.addProperty("productModel", "K20");
        back.addProperty("deviceType", "LOCK");
        back.addProperty("isThingModel", 0);
        back.addProperty("power", 15);
        back.addProperty("connectState", "Online");
        back.addProperty("distributedNetwork", true);
        cloud.state().bindDevice("5e8f0c1a2b3c4d5e6f708192", back);

        MainActivity main = logIn("13800138000", "Passw0rd123");
        TextView title = main.findViewById(R.id.tv_select_device);
        waitFor(() -> title.getVisibility() == View.VISIBLE && currentCard(main) instanceof WiFiLockFragment);
        waitFor(() -> texts(main).contains("Front door") || texts(main).contains("Back door"));
        boolean frontFirst = texts(main).contains("Front door");
        waitFor(() -> texts(main).contains(frontFirst ? "86%" : "15%"));

        title.performClick();
        idle();
        DialogFragment selector = (DialogFragment) homeOf(main).getChildFragmentManager().findFragmentByTag("devicesSelect");
        RecyclerView list = firstView(selector.getDialog().getWindow().getDecorView(), RecyclerView.class);
        assertEquals(2, list.getAdapter().getItemCount());
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        waitFor(() -> texts(main).contains(frontFirst ? "Back door" : "Front door") && texts(main).contains(frontFirst ? "15%" : "86%"));
    }

    @Test
    public void theLockCardOpensTheLockSettingsHub() {
        MainActivity main = logIn("13800138000", "Passw0rd123");
        String lockSet = main.getString(R.string.lock_set);
        tapFunction(main, lockSet);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WifiLockMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WF01A23000001", next.getStringExtra("wifiSn"));
        Robolectric.buildActivity(WifiLockMoreActivity.class, next).setup();
    }

    @Test
    public void aLockWithoutCloudStorageLeadsToTheServicesPurchasePage() {
        // The lock's product has cloud storage (function 144); the service was never bought.
        cloud.state().load("{\"products\":[{\"pid\":\"C01\",\"saleId\":\"C010\",\"functionSet\":\"0x44\",\"featureSetSubset\":\"8,144\"}]}");
        JsonObject lock = cloud.state().device("WF01A23000001");
        lock.addProperty("pid", "C01");
        lock.addProperty("functionSet", "0x44");
        lock.addProperty("cloudStorage", 0);
        lock.addProperty("cloudStorageStatus", 0);
        MainActivity main = logIn("13800138000", "Passw0rd123");
        String cloudStorage = main.getString(R.string.cloud_storage);
        tapFunction(main, cloudStorage);

        // The page is the H5 purchase page, signed in as the user, for this lock.
        Intent page = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(JavascriptCallNativeActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertTrue(url, url.contains("smart-h5/app_web_h5/#/cloudStorage?dataToken="));
        String token = url.substring(url.indexOf("dataToken=") + 10);
        assertEquals("Demo", cloud.state().accountByToken(token).nickName);
        assertEquals("WF01A23000001", lock.getAsJsonObject("pageData").getAsJsonObject(token).get("wifiSN").getAsString());
    }

    @Test
    public void anAdminsGridLockWithoutTemporaryPasswordsListsUserManagement() {
        // The lock's product lays its functions out as a grid (function 136) and has no temporary passwords (117).
        cloud.state().load("{\"products\":[{\"pid\":\"G01\",\"saleId\":\"G010\",\"functionSet\":\"0x46\",\"featureSetSubset\":\"8,136\"}]}");
        JsonObject lock = cloud.state().device("WF01A23000001");
        lock.addProperty("pid", "G01");
        lock.addProperty("functionSet", "0x46");
        MainActivity main = logIn("13800138000", "Passw0rd123");
        waitFor(() -> texts(main).contains(main.getString(R.string.user_manage)));
    }

    @Test
    public void theCloudStorageReminderFloatsOnTheHomeUntilClosed() {
        // A video lock that can have cloud storage, none bought. Its user has seen the lock guide and, on an earlier
        // visit, the cloud-storage offer, which the user closed: the cloud keeps that (SHOW_CLOUD_DIALOG 1).
        JsonObject lock = cloud.state().device("WF01A23000001");
        for (String key : new String[] {"device_did", "p2p_password", "device_sn", "mac"}) {
            lock.addProperty(key, key + "-1");
        }
        lock.addProperty("cloudStorage", 1);
        JsonObject seen = new JsonObject();
        seen.addProperty("SHOW_CLOUD_DIALOG", "1");
        lock.add("userParams", new JsonObject());
        lock.getAsJsonObject("userParams").add("5e8f0c1a2b3c4d5e6f708192", seen);
        PreferenceUtils.putBoolean("configShow", "guideShow", true);
        SpUtils.putProtectedShareData("show_yuncun5e8f0c1a2b3c4d5e6f708192", "WF01A23000001");
        MainActivity main = logIn("13800138000", "Passw0rd123");

        PopupWindow reminder = waitFor(() -> {
            PopupWindow shown = shadowOf(main.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing() && shown.getContentView().findViewById(R.id.icon_bg) != null ? shown : null;
        });
        reminder.getContentView().findViewById(R.id.icon_close).performClick();
        waitFor(() -> "2".equals(seen.get("SHOW_CLOUD_DIALOG").getAsString()) && !reminder.isShowing());
    }

    @Test
    public void aLockWithoutAdminShowsTheAddAdminCard() {
        // A things-model lock whose product (function set 0x42) has function 137, and no admin yet.
        cloud.state().load("{\"accounts\":[{\"uid\":\"6a0b1c2d3e4f506172839406\",\"tel\":\"8613700137000\",\"password\":\"Passw0rd789\",\"nickName\":\"New\"}],"
                + "\"products\":[{\"pid\":\"T01\",\"saleId\":\"T010\",\"functionSet\":\"0x42\",\"featureSetSubset\":\"8,137\",\"isThingModel\":1}],"
                + "\"devices\":[{\"owner\":\"8613700137000\",\"wifiSN\":\"WF01A2300003\",\"lockNickname\":\"Side door\",\"deviceType\":\"LOCK\","
                + "\"isThingModel\":1,\"pid\":\"T01\",\"power\":70,\"connectState\":\"Online\",\"distributedNetwork\":true}]}");
        MainActivity main = logIn("13700137000", "Passw0rd789");
        waitFor(() -> currentCard(main) instanceof WiFiLockNoAdminFragment && currentCard(main).getView() != null);

        ((View) findText(currentCard(main).getView(), main.getString(R.string.add_admin)).getParent()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ThingsAddAdminUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WF01A2300003", next.getStringExtra("did"));
    }

    @Test
    public void gatewaysTheirDevicesAndBluetoothLocksShowTheirOwnCards() {
        cloud.state().load("{\"accounts\":[{\"uid\":\"6a0b1c2d3e4f506172839407\",\"tel\":\"8613500135000\",\"password\":\"Passw0rd654\",\"nickName\":\"Many\"}],"
                + "\"gateways\":[{\"owner\":\"8613500135000\",\"deviceSN\":\"GW01A0000001\",\"deviceNickName\":\"Hub\",\"event_str\":\"online\",\"deviceList\":["
                + "{\"deviceId\":\"CE01\",\"nickName\":\"Door eye\",\"device_type\":\"kdscateye\",\"event_str\":\"online\"},"
                + "{\"deviceId\":\"ZB01\",\"nickName\":\"Zigbee lock\",\"device_type\":\"kdszblock\",\"event_str\":\"online\"}]}]}");
        JsonObject bleLock = new JsonObject();
        bleLock.addProperty("lockName", "BT01A0000001");
        bleLock.addProperty("lockNickName", "Garage");
        bleLock.addProperty("bleVersion", "1");
        bleLock.addProperty("macLock", "AA:BB:CC:DD:EE:01");
        cloud.state().bindBleLock("6a0b1c2d3e4f506172839407", bleLock);
        MainActivity main = logIn("13500135000", "Passw0rd654");
        HomeViewModel home = new ViewModelProvider(main).get(HomeViewModel.class);
        waitFor(() -> home.deviceList.getValue() != null && home.deviceList.getValue().size() == 4);

        Set<Class<?>> cards = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            main.findViewById(R.id.tv_select_device).performClick();
            idle();
            DialogFragment selector = (DialogFragment) homeOf(main).getChildFragmentManager().findFragmentByTag("devicesSelect");
            RecyclerView list = firstView(selector.getDialog().getWindow().getDecorView(), RecyclerView.class);
            layOut(list);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
            waitFor(() -> currentCard(main) != null && currentCard(main).getView() != null);
            cards.add(currentCard(main).getClass());
        }
        assertEquals(new HashSet<>(Arrays.asList(GateWayFragment.class, CatEyeFragment.class, GatewayLockFragment.class, OldBleLockFragment.class)), cards);
    }

    @Test
    public void aNewerAppReleaseIsOfferedAndUpdateOpensTheStore() throws Exception {
        JsonObject release = new JsonObject();
        release.addProperty("appVersion", "99.0.0");
        release.addProperty("content", "Faster\\nunlocking");
        release.addProperty("displayFrequency", "1");
        cloud.state().appRelease = release;
        // A store app is installed.
        ComponentName storeApp = new ComponentName("store.example", "store.example.Details");
        IntentFilter storePages = new IntentFilter(Intent.ACTION_VIEW);
        storePages.addCategory(Intent.CATEGORY_DEFAULT);
        storePages.addDataScheme("market");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(storeApp);
        packages.addIntentFilterForActivity(storeApp, storePages);

        MainActivity main = logIn("13800138000", "Passw0rd123");
        DialogFragment offer = waitFor(() -> (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog"));
        View dialog = offer.getDialog().getWindow().getDecorView();
        assertEquals(main.getString(R.string.app_has_new_version), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Faster\nunlocking", ((TextView) dialog.findViewById(R.id.content)).getText().toString());

        dialog.findViewById(R.id.right).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), next.getData());
    }

    @Test
    public void anOfferPutOffWithLaterStaysAwayForItsIntervalAndTheAppsOwnReleaseIsNotOffered() {
        JsonObject release = new JsonObject();
        release.addProperty("appVersion", "6.18.0");
        release.addProperty("content", "Fixes");
        release.addProperty("displayFrequency", "2");
        release.addProperty("intervalTime", 1);
        cloud.state().appRelease = release;
        MainActivity main = logIn("13800138000", "Passw0rd123");
        DialogFragment offer = waitFor(() -> (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog"));
        offer.getDialog().getWindow().getDecorView().findViewById(R.id.left).performClick();

        // the next start: the cloud still offers the release to this version of the app, the main screen does not
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        assertEquals("6.18.0", StandInSteps.await(ApiRequests2.checkAppNewVersion()).getData().getAppVersion());
        idle();
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog"));

        release.addProperty("appVersion", "6.17.0");
        assertEquals(null, StandInSteps.await(ApiRequests2.checkAppNewVersion()).getData());
    }

    @Test
    public void aGatewaysFirmwareNoticeOpensTheUpdatePrompt() {
        BooleanSupplier subscribed = replyTopicSubscribed(cloud);
        MainActivity main = logIn("13800138000", "Passw0rd123");
        waitFor(subscribed);

        // A gateway of the account has firmware 2.0 waiting for the user's approval.
        String notice = "{\"msgtype\":\"request\",\"func\":\"otaApprovate\",\"gwId\":\"GW01A0000009\",\"deviceId\":\"GW01A0000009\","
                + "\"timestamp\":\"1700000000\",\"params\":{\"modelCode\":\"GW\",\"SW\":\"2.0\",\"otaType\":1}}";
        publishToApp(cloud, notice);

        Intent prompt = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(GatewayOTADialogActivity.class.getName(), prompt.getComponent().getClassName());
        GatewayOTADialogActivity shown = Robolectric.buildActivity(GatewayOTADialogActivity.class, prompt).setup().get();
        DialogFragment dialog = (DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog");
        assertEquals("GW01A0000009", ((TextView) dialog.getDialog().findViewById(R.id.title)).getText().toString());
        assertEquals("New firmware version: 2.0. Update now?", ((TextView) dialog.getDialog().findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void theCardFollowsTheLocksConnectionStateReportedOverMqtt() {
        cloud.state().device("WF01A23000001").addProperty("connectModel", 1);
        // a video lock (its product gives the function set): the card's video entry tells the lock's state
        cloud.state().device("WF01A23000001").addProperty("pid", "VK4");
        cloud.state().load("{\"products\":[{\"pid\":\"VK4\",\"saleId\":\"VK40\",\"functionSet\":\"0xEB\",\"featureSetSubset\":\"130,149,183,57\"}]}");
        BooleanSupplier subscribed = replyTopicSubscribed(cloud);
        MainActivity main = logIn("13800138000", "Passw0rd123");
        waitFor(() -> subscribed.getAsBoolean() && texts(main).contains(main.getString(R.string.click_to_check_the_door_out)));

        publishToApp(cloud, "{\"eventtype\":\"Message\",\"wfId\":\"WF01A23000001\",\"connectState\":\"Offline\"}");
        waitFor(() -> texts(main).contains(main.getString(R.string.device_offline_cause_video_disable)));
    }

    @Test
    public void aFactoryResetOfALockNoLongerOnTheAccountIsStillNotified() {
        BooleanSupplier subscribed = replyTopicSubscribed(cloud);
        MainActivity main = logIn("13800138000", "Passw0rd123");
        waitFor(subscribed);

        publishToApp(cloud, "{\"eventtype\":\"record\",\"wfId\":\"WF01A23000099\",\"eventparams\":{\"eventCode\":15}}");
        NotificationManager notices = main.getSystemService(NotificationManager.class);
        waitFor(() -> shadowOf(notices).getAllNotifications().stream().anyMatch(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))
                .equals("WF01A23000099" + main.getString(R.string.restore_factory_settings))));
    }

    @Test
    public void anAccountWithoutDevicesShowsTheEmptyHome() {
        cloud.state().addAccount("6a0b1c2d3e4f506172839405", "8613900139000", "empty@example.com", "Passw0rd456", "Nobody");
        MainActivity main = logIn("13900139000", "Passw0rd456");

        HomeViewModel home = new ViewModelProvider(main).get(HomeViewModel.class);
        waitFor(() -> home.deviceList.getValue() != null);
        idle();
        assertEquals(0, home.deviceList.getValue().size());
        assertEquals(View.GONE, main.findViewById(R.id.fl_container).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_select_device).getVisibility());
        assertEquals(null, currentCard(main));
    }

    @Test
    public void plusOpensTheAddDeviceEntry() {
        MainActivity main = logIn("13800138000", "Passw0rd123");
        main.findViewById(R.id.ivAdd).performClick();
        idle();
        DialogFragment entry = (DialogFragment) homeOf(main).getChildFragmentManager().findFragmentByTag("add_device");
        entry.getDialog().findViewById(R.id.tv_manully).performClick();
        idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.selsavex.lock.ui.device.add.blewifi.AddDeviceListActivity", next.getComponent().getClassName());
    }

    private static HomeFragment homeOf(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static Fragment currentCard(MainActivity main) {
        return homeOf(main).getChildFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the function of this name on the Wi-Fi lock card, once the card lists its functions. */
    private static void tapFunction(MainActivity main, String name) {
        RecyclerView functions = waitFor(() -> {
            View card = currentCard(main) instanceof WiFiLockFragment ? currentCard(main).getView() : null;
            View list = card == null ? null : firstView(card, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HomeSubFuncAdapter);
            return list != null && ((RecyclerView) list).getAdapter().getItemCount() > 0 ? (RecyclerView) list : null;
        });
        layOut(functions);
        View item = findText(functions, name);
        while (item.getParent() != functions) {
            item = (View) item.getParent();
        }
        item.performClick();
    }
}
