package com.selsavex.lock;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.login.LoginV6Activity;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cloud.CloudStandIn;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import lock.StandInLock;
import media.BackCamera;
import unnamed.AppUrlConfig;
import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.HomeDeviceManager;
import unnamed.LockApi;
import unnamed.RpcPaths;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * The steps the tests share: the stand-in cloud as the app's server, the seeded user signed in, waits on the main
 * looper, messages to the app over MQTT, the stand-in lock over Bluetooth, and finding what a screen shows.
 */
public final class StandInSteps {
    /** How long a wait may take: a loaded machine is slow, and the clock of the main looper moves with each round. */
    private static final long WAIT_MS = 30_000;

    private StandInSteps() {
    }

    /** Starts the stand-in cloud and points the app's HTTP and MQTT settings at it. */
    public static CloudStandIn startCloud() throws IOException {
        CloudStandIn cloud = CloudStandIn.start();
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        return cloud;
    }

    /** Starts a stand-in cloud that holds only this state (as CloudState.load reads it), the app pointed at it. */
    public static CloudStandIn startCloud(String state) throws IOException {
        CloudStandIn cloud = CloudStandIn.start(0, 0, null);
        cloud.state().load(state);
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        return cloud;
    }

    /** Signs the seeded user in, as the login screen does once the statement has been agreed to. */
    public static LoginResult signIn() {
        SpUtil.putSystem("show_statement_and_terms", false);
        LoginResult login = await(LockApi.loginByPhone("8613800138000", "Passw0rd123"));
        UserSession.getInstance().setToken(login.getData().getToken());
        UserSession.getInstance().setUid(login.getData().getUid());
        return login;
    }

    /** Loads the account's devices into the app, as the home screen does after the log-in. */
    public static void loadDevices() {
        MyApplication.getInstance().refreshDevices(await(LockApi.getAllBindDevices()).getHomeShow());
    }

    /**
     * Ends what the test started: the app's MQTT client, which would else keep calling under the same client id (a
     * new start of the app has none), and the stand-in cloud.
     */
    public static void stopCloud(CloudStandIn cloud) {
        MqttService mqtt = MyApplication.getInstance() == null ? null : MyApplication.getInstance().getMqttService();
        if (mqtt != null) {
            mqtt.disconnect();
        }
        cloud.stop();
    }

    /**
     * Logs in on the log-in screen as a user does: the area list loaded, the terms agreed to, account and password
     * entered. Gives what the screen starts.
     */
    public static Intent logInOnTheScreen(String account, String password) {
        return logInOnTheScreen(null, account, password);
    }

    /** The same, on the log-in screen as this intent (null: the launcher's) opens it. */
    public static Intent logInOnTheScreen(Intent start, String account, String password) {
        LoginV6Activity login = Robolectric.buildActivity(LoginV6Activity.class, start).setup().get();
        waitFor(() -> "CN".contentEquals(((TextView) login.findViewById(R.id.tv_area_code)).getText()));
        login.findViewById(R.id.agree_img).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Watches the stand-in broker for the app's MQTT client: the check holds once the signed-in user's client has
     * subscribed to its reply topic, so that what the cloud publishes to the app from then on reaches it.
     */
    public static BooleanSupplier replyTopicSubscribed(CloudStandIn cloud) {
        Set<String> topics = ConcurrentHashMap.newKeySet();
        cloud.broker().server().addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "app subscriptions";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                topics.add(message.getTopicFilter());
            }
        });
        return () -> UserSession.getInstance().getUid() != null
                && topics.contains(RpcPaths.replyPath(UserSession.getInstance().getUid()));
    }

    /** Signs in, and waits until the log-in (token and uid stored) has connected the app to the broker, listening. */
    public static LoginResult signInOverMqtt(CloudStandIn cloud) {
        BooleanSupplier subscribed = replyTopicSubscribed(cloud);
        LoginResult login = signIn();
        waitFor(subscribed);
        return login;
    }

    /** The cloud (or a device through it) publishes this message on the signed-in user's reply topic. */
    public static void publishToApp(CloudStandIn cloud, String message) {
        cloud.broker().server().internalPublish(MqttMessageBuilders.publish()
                .topicName(RpcPaths.replyPath(UserSession.getInstance().getUid())).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(message.getBytes(StandardCharsets.UTF_8))).build(), "cloud");
    }

    /**
     * Puts the stand-in lock of this Wi-Fi serial in reach ({@link #lockNearby}) and has the app find it, connect and
     * log in, as a page does before a command.
     */
    public static StandInLock connectLock(String mac, String sn) {
        StandInLock standIn = lockNearby(mac, sn);
        new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class).scanAndConnectBleDevices(mac);
        waitForTheLogin(standIn, mac);
        return standIn;
    }

    /**
     * The stand-in lock of this Wi-Fi serial in reach, not connected: its ESN the one the app knows from the cloud
     * (else the serial) and the key of the seed lock, so that the app can log in to it.
     */
    public static StandInLock lockNearby(String mac, String sn) {
        WifiLockInfo known = HomeDeviceManager.getInstance().getLockByWifiSn(sn);
        return lockNearby(mac, "KDS0001", known == null || known.getBleEsn() == null || known.getBleEsn().isEmpty() ? sn : known.getBleEsn());
    }

    /**
     * A stand-in lock in reach under this Bluetooth name and ESN, not connected, with the key of the seed lock. The
     * app's scanner starts afresh, as on a new start.
     */
    public static StandInLock lockNearby(String mac, String name, String esn) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        try {
            java.lang.reflect.Field scanner = BleManager.class.getDeclaredField("deviceScanner");
            scanner.setAccessible(true);
            scanner.set(BleManager.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        BleManager.getInstance().init(app);
        return StandInLock.install(mac, name, esn, "0123456789abcdef");
    }

    /** Waits until the app has connected and logged in to the lock, which answers the app's scans meanwhile. */
    public static void waitForTheLogin(StandInLock lock, String mac) {
        waitFor(() -> BleManager.getInstance().isDeviceAuthenticated(mac) || lock.advertise(false) && false);
    }

    /**
     * Signs in and opens the main screen; once the app's current lock is sn with the Bluetooth address mac, connects
     * it (the stand-in lock in reach).
     */
    public static StandInLock connectTheCurrentLock(String sn, String mac) throws InterruptedException {
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && mac.equals(share.currentWiFiLockInfo.getValue().getBleMac()));
        return connectLock(mac, sn);
    }

    /**
     * Releases the lock's link and waits for it: the release runs on the connection's own thread, and must not run
     * into the next start.
     */
    public static void releaseLock(String mac) {
        BleConnection2 connection = BleManager.getInstance().getConnectionByMac(mac);
        BleManager.getInstance().releaseDevice(mac, true);
        // a marker run on that thread after the release; posted again if the thread's queue was cleared meanwhile;
        // twice, as the link's drop in the release posts one more step there
        for (int round = 0; round < 2; round++) {
            java.util.concurrent.atomic.AtomicBoolean released = new java.util.concurrent.atomic.AtomicBoolean(connection == null);
            waitFor(() -> released.get() || !connection.getHandler().post(() -> released.set(true)));
        }
    }

    /**
     * Releases every link BleManager holds, the test's and those the app made, and waits for each: all tests share
     * one JVM, and a link left there would be connected again by the next test's reconnect.
     */
    public static void releaseLocks() {
        for (BleConnection2 connection : BleManager.getInstance().getConnectedDevices()) {
            releaseLock(connection.getDevice().getDeviceMAC());
        }
    }

    /** The key (password1, hex) the cloud keeps for an old Bluetooth lock in reach ({@link #oldLockInReach}). */
    public static final String OLD_LOCK_KEY = "30313233343536373839616263646566";

    /**
     * An old Bluetooth lock in reach, not connected: its serial is its name (the cloud's lock name) and its key
     * {@link #OLD_LOCK_KEY}, so its home card can connect and log in to it.
     */
    public static StandInLock oldLockInReach(String mac, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return StandInLock.install(mac, name, name, "0123456789abcdef");
    }

    /** The stand-in lock in reach and connected, known by its serial, no session open yet. */
    public static StandInLock lockInReach(String mac, String sn) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInLock standIn = StandInLock.install(mac, "KDS0001", sn, "0123456789abcdef");
        BleDevice device = new BleDevice(mac);
        device.setDeviceSN(sn);
        device.setAutoEnableNotify(true);
        CountDownLatch connected = new CountDownLatch(1);
        BleManager.getInstance().connect(device, new BleConnectCallback() {
            @Override
            public void onConnectSuccess(BleConnection2 c) {
                connected.countDown();
            }
        });
        if (!connected.await(WAIT_MS, TimeUnit.MILLISECONDS)) {
            throw new AssertionError("the lock " + mac + " did not connect");
        }
        return standIn;
    }

    /**
     * Forgets the taps the tap guard holds: each test is a new start of the app, but the guard is a static timed by
     * a clock that starts over with each test, so it would refuse a tap made at the time of another test's tap.
     */
    public static void forgetTaps() throws ReflectiveOperationException {
        java.lang.reflect.Field taps = ClickUtils.class.getDeclaredField("lastClicks");
        taps.setAccessible(true);
        ((java.util.Map<?, ?>) taps.get(null)).clear();
    }

    /**
     * Forgets the things models the app has read: a new start of the app holds none, but the manager is a
     * process-wide singleton that reuses a model saved earlier under the same device id and version.
     */
    public static void forgetThingsModels() throws ReflectiveOperationException {
        java.lang.reflect.Field models = com.selsavex.thingsmodelmanager.ThingsModelManager.class.getDeclaredField("controllers");
        models.setAccessible(true);
        ((java.util.Map<?, ?>) models.get(com.selsavex.thingsmodelmanager.ThingsModelManager.getInstance())).clear();
    }

    /** The user lets the app use the camera and holds up a QR code of the text in front of the phone's back camera. */
    public static void holdUpCode(String text) throws WriterException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap code = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        BackCamera.pointAt(code);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(() -> condition.getAsBoolean() ? true : null);
    }

    /**
     * Runs the main looper until the value is there (not null, nor false where a condition gives a Boolean), and gives
     * it; fails after thirty seconds.
     */
    public static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + WAIT_MS;
        T v;
        while ((v = value.get()) == null || Boolean.FALSE.equals(v)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited " + WAIT_MS / 1000 + " s: still not there");
            }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return v;
    }

    /** The first value of a request, failing on its error. */
    public static <T> T await(Observable<T> request) {
        TestObserver<T> observer = request.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** The shown fragment of this type, among the fragments of fm and theirs. */
    public static <F extends Fragment> F findFragment(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            F inner = f.isAdded() ? findFragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The first view under root (root included, depth first) that matches. */
    public static View firstView(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstView(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T extends View> T firstView(View root, Class<T> type) {
        return type.cast(firstView(root, type::isInstance));
    }

    /** The first text view under root that shows this text. */
    public static View findText(View root, String text) {
        return firstView(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The texts of the text views under view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Lays a list out on a 1000 x 2000 screen, so that its rows are there to read and tap. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    /** The text of the last toast: ToastUtils shows it in its own view. */
    public static String latestToastText() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        View view = ShadowToast.getLatestToast().getView();
        TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
