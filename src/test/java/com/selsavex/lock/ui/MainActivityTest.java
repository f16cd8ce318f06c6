package com.selsavex.lock.ui;

import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.selsavex.lock.ui.login.LoginV6Activity;
import com.selsavex.lock.viewModel.HomeViewModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import cloud.CloudStandIn;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import unnamed.RpcPaths;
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
        cloud.stop();
    }

    /** Logs in on the login screen and opens the screen it starts. */
    private MainActivity logIn(String phone, String password) {
        LoginV6Activity login = Robolectric.buildActivity(LoginV6Activity.class).setup().get();
        login.findViewById(R.id.agree_img).performClick();
        // The region list comes from the cloud; the phone number is sent with its area code.
        waitFor(() -> "CN".contentEquals(((TextView) login.findViewById(R.id.tv_area_code)).getText()));
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().visible().get();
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
        RecyclerView list = findFirst(selector.getDialog().getWindow().getDecorView(), RecyclerView.class);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        waitFor(() -> texts(main).contains(frontFirst ? "Back door" : "Front door") && texts(main).contains(frontFirst ? "15%" : "86%"));
    }

    @Test
    public void theLockCardOpensTheLockSettingsHub() {
        MainActivity main = logIn("13800138000", "Passw0rd123");
        String lockSet = main.getString(R.string.lock_set);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> currentCard(main) instanceof WiFiLockFragment && currentCard(main).getView() != null
                && (list[0] = listOf(currentCard(main).getView(), HomeSubFuncAdapter.class)) != null
                && list[0].getAdapter().getItemCount() > 0);
        RecyclerView functions = list[0];
        functions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        functions.layout(0, 0, 1080, functions.getMeasuredHeight());
        View item = findText(functions, lockSet);
        while (item.getParent() != functions) {
            item = (View) item.getParent();
        }
        item.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WifiLockMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WF01A2300001", next.getStringExtra("wifiSn"));
        Robolectric.buildActivity(WifiLockMoreActivity.class, next).setup();
    }

    @Test
    public void aLockWithoutCloudStorageLeadsToTheServicesPurchasePage() {
        // The lock's product has cloud storage (function 144); the service was never bought.
        cloud.state().load("{\"products\":[{\"pid\":\"C01\",\"saleId\":\"C010\",\"functionSet\":\"0x44\",\"featureSetSubset\":\"8,144\"}]}");
        JsonObject lock = cloud.state().device("WF01A2300001");
        lock.addProperty("pid", "C01");
        lock.addProperty("functionSet", "0x44");
        lock.addProperty("cloudStorage", 0);
        lock.addProperty("cloudStorageStatus", 0);
        MainActivity main = logIn("13800138000", "Passw0rd123");
        String cloudStorage = main.getString(R.string.cloud_storage);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> currentCard(main) instanceof WiFiLockFragment && currentCard(main).getView() != null
                && (list[0] = listOf(currentCard(main).getView(), HomeSubFuncAdapter.class)) != null
                && list[0].getAdapter().getItemCount() > 0);
        RecyclerView functions = list[0];
        functions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        functions.layout(0, 0, 1080, functions.getMeasuredHeight());
        View item = findText(functions, cloudStorage);
        while (item.getParent() != functions) {
            item = (View) item.getParent();
        }
        item.performClick();

        // The page is the H5 purchase page, signed in as the user, for this lock.
        Intent[] page = new Intent[1];
        waitFor(() -> (page[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(JavascriptCallNativeActivity.class.getName(), page[0].getComponent().getClassName());
        String url = page[0].getStringExtra("url");
        assertTrue(url, url.contains("smart-h5/app_web_h5/#/cloudStorage?dataToken="));
        String token = url.substring(url.indexOf("dataToken=") + 10);
        assertEquals("Demo", cloud.state().accountByToken(token).nickName);
        assertEquals("WF01A2300001", lock.getAsJsonObject("pageData").getAsJsonObject(token).get("wifiSN").getAsString());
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
            RecyclerView list = findFirst(selector.getDialog().getWindow().getDecorView(), RecyclerView.class);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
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
        DialogFragment[] offer = new DialogFragment[1];
        waitFor(() -> (offer[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog")) != null);
        View dialog = offer[0].getDialog().getWindow().getDecorView();
        assertEquals(main.getString(R.string.app_has_new_version), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Faster\nunlocking", ((TextView) dialog.findViewById(R.id.content)).getText().toString());

        dialog.findViewById(R.id.right).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), next.getData());
    }

    @Test
    public void aGatewaysFirmwareNoticeOpensTheUpdatePrompt() {
        AtomicBoolean subscribed = subscriptionSeen();
        MainActivity main = logIn("13800138000", "Passw0rd123");
        waitFor(subscribed::get);

        // A gateway of the account has firmware 2.0 waiting for the user's approval.
        String notice = "{\"msgtype\":\"request\",\"func\":\"otaApprovate\",\"gwId\":\"GW01A0000009\",\"deviceId\":\"GW01A0000009\","
                + "\"timestamp\":\"1700000000\",\"params\":{\"modelCode\":\"GW\",\"SW\":\"2.0\",\"otaType\":1}}";
        publishToTheUser(notice, "GW01A0000009");

        Intent[] prompt = new Intent[1];
        waitFor(() -> (prompt[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(GatewayOTADialogActivity.class.getName(), prompt[0].getComponent().getClassName());
        GatewayOTADialogActivity shown = Robolectric.buildActivity(GatewayOTADialogActivity.class, prompt[0]).setup().get();
        DialogFragment dialog = (DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog");
        assertEquals("GW01A0000009", ((TextView) dialog.getDialog().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theCardFollowsTheLocksConnectionStateReportedOverMqtt() {
        cloud.state().device("WF01A2300001").addProperty("connectModel", 1);
        AtomicBoolean subscribed = subscriptionSeen();
        MainActivity main = logIn("13800138000", "Passw0rd123");
        waitFor(() -> subscribed.get() && texts(main).contains(main.getString(R.string.click_to_check_the_door_out)));

        publishToTheUser("{\"eventtype\":\"Message\",\"wfId\":\"WF01A2300001\",\"connectState\":\"Offline\"}", "WF01A2300001");
        waitFor(() -> texts(main).contains(main.getString(R.string.device_offline_cause_video_disable)));
    }

    /** Becomes true once the app's MQTT client subscribes to its topics. */
    private AtomicBoolean subscriptionSeen() {
        AtomicBoolean subscribed = new AtomicBoolean();
        cloud.broker().server().addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "subscriptions";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscribed.set(true);
            }
        });
        return subscribed;
    }

    /** What a device of the account publishes to the signed-in user. */
    private void publishToTheUser(String message, String device) {
        cloud.broker().server().internalPublish(MqttMessageBuilders.publish().topicName(RpcPaths.replyPath(UserSession.getInstance().getUid()))
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(message.getBytes(StandardCharsets.UTF_8))).build(), device);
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

    /** The list in the view whose adapter is of the given type. */
    private static RecyclerView listOf(View view, Class<?> adapterType) {
        if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listOf(((ViewGroup) view).getChildAt(i), adapterType);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


}
