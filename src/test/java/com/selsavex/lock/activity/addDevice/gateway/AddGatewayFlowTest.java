package com.selsavex.lock.activity.addDevice.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.addDevice.DeviceAdd2Activity;
import com.selsavex.lock.activity.addDevice.zigbeelocknew.QrCodeScanActivity;
import com.selsavex.lock.fragment.home.GatewayLockFragment;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock2.R;

import cloud.CloudStandIn;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppUrlConfig;

/**
 * Adding a gateway from the old-device list: the code scanned from the gateway names its serial, the cloud binds it to
 * the account, and back home the lock already joined to that gateway has its card.
 */
@RunWith(RobolectricTestRunner.class)
public class AddGatewayFlowTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        // A gateway the cloud knows from the factory, with a Zigbee lock joined to it, and bound to nobody yet.
        cloud = CloudStandIn.start(0, 0, null);
        cloud.state().load("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"online\","
                + "\"deviceList\":[{\"deviceId\":\"ZL1\",\"device_type\":\"kdszblock\",\"nickName\":\"Back door\",\"event_str\":\"online\"}]}]}");
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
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
        StandInSteps.signIn();
        // The log-in (token and uid stored) connects the app to the broker.
        waitFor(() -> subscribed.get() ? true : null);
    }

    @After
    public void stopCloud() {
        MyApplication.getInstance().getMqttService().disconnect();
        cloud.stop();
    }

    @Test
    public void theScannedGatewayIsBoundAndItsLockReachesTheHomeScreen() {
        DeviceAdd2Activity old = Robolectric.buildActivity(DeviceAdd2Activity.class).setup().get();
        ((LinearLayout) old.findViewById(R.id.ll_entries)).getChildAt(1).performClick();
        Intent toFirst = shadowOf(old).getNextStartedActivity();
        assertEquals(AddGatewayFirstActivity.class.getName(), toFirst.getComponent().getClassName());
        AddGatewayFirstActivity first = Robolectric.buildActivity(AddGatewayFirstActivity.class, toFirst).setup().get();
        first.findViewById(R.id.button_next).performClick();
        AddGatewaySecondActivity second = Robolectric.buildActivity(AddGatewaySecondActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        second.findViewById(R.id.button_next).performClick();
        ShadowActivity shadow = shadowOf(second);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(QrCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());

        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("ScanQrCodeResult", "SN-GW1 MAC-A0B1C2D3E4F5"));
        Intent toSuccess = waitFor(() -> shadow.peekNextStartedActivity() == scan.intent ? null : shadow.peekNextStartedActivity());
        assertEquals(AddGatewaySuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        AddGatewaySuccessActivity success = Robolectric.buildActivity(AddGatewaySuccessActivity.class, toSuccess).setup().get();
        success.findViewById(R.id.button_stop).performClick();
        Intent toHome = shadowOf(success).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toHome).setup().get();
        GatewayLockFragment card = waitFor(() -> find(main.getSupportFragmentManager()));
        assertEquals("Back door", ((TextView) card.requireView().findViewById(com.selsavex.lock.R.id.tv_name)).getText().toString());
    }

    private static GatewayLockFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof GatewayLockFragment && f.getView() != null) {
                return (GatewayLockFragment) f;
            }
            GatewayLockFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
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
