package com.selsavex.lock.pllock.plAddLock.plAddLockUi;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.latestToastText;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock2.R;

import cloud.CloudStandIn;
import cloud.PairingApi;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUrlConfig;
import unnamed.LockApi;
import unnamed.LockApiLoginTest;
import unnamed.NetworkConfigManager;
import unnamed.UserSession;

/**
 * Adding a PL lock by QR code: the user types the Wi-Fi, the app shows the code with a network
 * token from the cloud, the lock that scans it joins, and the lock ends up bound to the account
 * under the name the user gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class PLAddLockFlowTest {
    private static final String LOCK_SN = "WF01PL000002";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        LoginResult login = await(LockApi.loginByPhone("8613800138000", "Passw0rd123"));
        UserSession.getInstance().setToken(login.getData().getToken());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theLockThatScansTheCodeIsBoundToTheAccountUnderTheGivenName() {
        Activity config = Robolectric.buildActivity(PLAddLockWifiConfigActivity.class).setup().get();
        ((EditText) config.findViewById(R.id.et_input_ssid)).setText("HomeWifi");
        ((EditText) config.findViewById(R.id.et_input_password)).setText("wifi-pass-1");
        config.findViewById(R.id.bt_next_step).performClick();
        Intent toCode = shadowOf(config).getNextStartedActivity();
        assertEquals(PLAddLockQrCodeActivity.class.getName(), toCode.getComponent().getClassName());

        Activity code = Robolectric.buildActivity(PLAddLockQrCodeActivity.class, toCode).setup().get();
        String token = waitFor(() -> PairingApi.tokens().stream().findFirst().orElse(null));
        assertTrue(PairingApi.lockJoins(cloud.state(), token, LOCK_SN, "PL"));

        Intent toResult = waitFor(() -> shadowOf(code).getNextStartedActivity());
        assertEquals(PLAddLockResultActivity.class.getName(), toResult.getComponent().getClassName());
        assertEquals(LOCK_SN, toResult.getStringExtra("wifiSn"));

        Activity result = Robolectric.buildActivity(PLAddLockResultActivity.class, toResult).setup().get();
        ((EditText) result.findViewById(R.id.input_name)).setText("Hall door");
        result.findViewById(R.id.save).performClick();
        waitFor(() -> "Hall door".equals(cloud.state().device(LOCK_SN).get("lockNickname").getAsString()));

        String uid = cloud.state().findAccount("8613800138000").uid;
        assertEquals(uid, cloud.state().owner(LOCK_SN));
    }

    @Test
    public void aTokenTheCloudNoLongerKnowsIsCheckedWithoutAnError() {
        List<Throwable> errors = new ArrayList<>();
        Consumer<? super Throwable> before = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Activity config = Robolectric.buildActivity(PLAddLockWifiConfigActivity.class).setup().get();
            ((EditText) config.findViewById(R.id.et_input_ssid)).setText("HomeWifi");
            ((EditText) config.findViewById(R.id.et_input_password)).setText("wifi-pass-1");
            config.findViewById(R.id.bt_next_step).performClick();
            Robolectric.buildActivity(PLAddLockQrCodeActivity.class, shadowOf(config).getNextStartedActivity()).setup();
            waitFor(() -> PairingApi.tokens().stream().findFirst().orElse(null));
            PairingApi.tokens().clear();

            long twoChecks = System.currentTimeMillis() + 7000;
            waitFor(() -> System.currentTimeMillis() > twoChecks);
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            NetworkConfigManager.getInstance().stopTokenRefresh();
            RxJavaPlugins.setErrorHandler(before);
        }
    }

    @Test
    public void aCheckThatGetsNoAnswerLeavesNoUnhandledError() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        Consumer<? super Throwable> before = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            PairingApi.tokens().clear();
            Activity config = Robolectric.buildActivity(PLAddLockWifiConfigActivity.class).setup().get();
            ((EditText) config.findViewById(R.id.et_input_ssid)).setText("HomeWifi");
            ((EditText) config.findViewById(R.id.et_input_password)).setText("wifi-pass-1");
            config.findViewById(R.id.bt_next_step).performClick();
            Robolectric.buildActivity(PLAddLockQrCodeActivity.class, shadowOf(config).getNextStartedActivity()).setup();
            waitFor(() -> PairingApi.tokens().stream().findFirst().orElse(null));

            // The phone loses the network: nothing answers at the cloud's address any more.
            ServerSocket closed = new ServerSocket(0);
            String gone = "http://127.0.0.1:" + closed.getLocalPort() + "/";
            closed.close();
            AppUrlConfig.setUrls(gone, gone, cloud.mqttAddress(), cloud.mqttAddress());

            long twoChecks = System.currentTimeMillis() + 7000;
            waitFor(() -> System.currentTimeMillis() > twoChecks);
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            NetworkConfigManager.getInstance().stopTokenRefresh();
            RxJavaPlugins.setErrorHandler(before);
        }
    }

    @Test
    public void aTokenRequestThatGetsNoAnswerSaysTheCodeCouldNotBeMade() throws Exception {
        Activity config = Robolectric.buildActivity(PLAddLockWifiConfigActivity.class).setup().get();
        ((EditText) config.findViewById(R.id.et_input_ssid)).setText("HomeWifi");
        ((EditText) config.findViewById(R.id.et_input_password)).setText("wifi-pass-1");
        config.findViewById(R.id.bt_next_step).performClick();

        // The phone has no network when the code screen asks for its token.
        ServerSocket closed = new ServerSocket(0);
        String gone = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        closed.close();
        AppUrlConfig.setUrls(gone, gone, cloud.mqttAddress(), cloud.mqttAddress());
        Robolectric.buildActivity(PLAddLockQrCodeActivity.class, shadowOf(config).getNextStartedActivity()).setup();

        String fail = config.getString(R.string.selsavex_pl_wifi_code_fail);
        waitFor(() -> ShadowToast.shownToastCount() > 0 && fail.equals(latestToastText()));
    }

    @Test
    public void aPairingThatTimesOutIsReportedOnTheMainThread() {
        Activity config = Robolectric.buildActivity(PLAddLockWifiConfigActivity.class).setup().get();
        ((EditText) config.findViewById(R.id.et_input_ssid)).setText("HomeWifi");
        ((EditText) config.findViewById(R.id.et_input_password)).setText("wifi-pass-1");
        config.findViewById(R.id.bt_next_step).performClick();
        Robolectric.buildActivity(PLAddLockQrCodeActivity.class, shadowOf(config).getNextStartedActivity()).setup();
        waitFor(() -> PairingApi.tokens().stream().findFirst().orElse(null));

        List<Boolean> onMainThread = new CopyOnWriteArrayList<>();
        NetworkConfigManager.getInstance().setConfigNetCallback(
                result -> onMainThread.add(Looper.myLooper() == Looper.getMainLooper()));
        try {
            // No lock scans the code: polling gives up after twelve checks, three seconds apart.
            long nearTheLimit = System.currentTimeMillis() + 25000;
            waitFor(() -> System.currentTimeMillis() > nearTheLimit);
            waitFor(() -> !onMainThread.isEmpty());
            assertEquals(List.of(true), onMainThread);
        } finally {
            NetworkConfigManager.getInstance().stopTokenRefresh();
            NetworkConfigManager.getInstance().setConfigNetCallback(null);
        }
    }
}
