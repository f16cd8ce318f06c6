package com.selsavex.lock.activity.device.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.gatewaylock.GatewayLockAuthorizeFunctionActivity;
import com.selsavex.lock.ui.device.gateway.GateWayFragment;
import com.selsavex.lock2.R;
import com.selsavex.lock.ui.MainActivity;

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
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUrlConfig;
import unnamed.PreferenceUtils;
import unnamed.UserSession;

/**
 * The account's gateway, chosen last time on the home screen: its card opens the gateway's page, which lists the lock
 * joined to it (opening that lock's page), and unbinding it there takes it off the account in the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayActivityTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = CloudStandIn.start(0, 0, null);
        cloud.state().load("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"owner\":\"8613800138000\",\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"online\","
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
        // The home list holds the lock first, then its gateway; the user last chose the gateway.
        PreferenceUtils.putInt(UserSession.getInstance().getContext(), "position", 1);
        waitFor(() -> subscribed.get() ? true : null);
    }

    @After
    public void stopCloud() {
        MyApplication.getInstance().getMqttService().disconnect();
        cloud.stop();
    }

    @Test
    public void gatewayPageOpensItsLockAndUnbindsTheGateway() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GateWayFragment card = waitFor(() -> find(main.getSupportFragmentManager()));
        ((ViewGroup) ((ViewGroup) card.requireView()).getChildAt(0)).getChildAt(1).performClick();
        Intent toGateway = shadowOf(main).getNextStartedActivity();
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class, toGateway).setup().get();
        assertEquals("Hall", ((TextView) gateway.findViewById(R.id.tv_content)).getText().toString());

        RecyclerView devices = gateway.findViewById(R.id.recycleview);
        devices.measure(0, 0);
        devices.layout(0, 0, 1000, 2000);
        assertEquals(1, devices.getAdapter().getItemCount());
        devices.getChildAt(0).performClick();
        assertEquals(GatewayLockAuthorizeFunctionActivity.class.getName(), shadowOf(gateway).getNextStartedActivity().getComponent().getClassName());

        waitFor(() -> MyApplication.getInstance().isMqttConnected() ? true : null);
        gateway.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent toHome = waitFor(() -> shadowOf(gateway).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), toHome.getComponent().getClassName());
        assertEquals(null, cloud.state().gateway("GW1").get("uid"));
    }

    private static GateWayFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof GateWayFragment && f.getView() != null) {
                return (GateWayFragment) f;
            }
            GateWayFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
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
