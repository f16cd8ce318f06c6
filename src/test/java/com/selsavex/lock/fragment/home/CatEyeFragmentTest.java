package com.selsavex.lock.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.cateye.more.CateyeAuthorizationFunctionActivity;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUrlConfig;
import unnamed.ViewIds4;

/**
 * A cat-eye joined to the account's gateway: the home screen opens on its card, and the card's page shows the
 * cat-eye offline while its gateway is offline, even though the cat-eye itself last reported online.
 */
@RunWith(RobolectricTestRunner.class)
public class CatEyeFragmentTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = CloudStandIn.start(0, 0, null);
        cloud.state().load("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"owner\":\"8613800138000\",\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"offline\","
                + "\"deviceList\":[{\"deviceId\":\"CE1\",\"device_type\":\"kdscateye\",\"nickName\":\"Front eye\",\"event_str\":\"online\"}]}]}");
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void cardOpensTheCatEyePageWhichShowsItOfflineBehindAnOfflineGateway() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CatEyeFragment card = waitFor(() -> find(main.getSupportFragmentManager()));
        assertEquals("Front eye", ((TextView) card.requireView().findViewById(R.id.tv_name)).getText().toString());

        LinearLayout entries = card.requireView().findViewById(R.id.ll_entries);
        entries.getChildAt(entries.getChildCount() - 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CateyeAuthorizationFunctionActivity.class.getName(), intent.getComponent().getClassName());
        CateyeAuthorizationFunctionActivity page = Robolectric.buildActivity(CateyeAuthorizationFunctionActivity.class, intent).setup().get();
        assertEquals("Front eye", ((TextView) page.findViewById(ViewIds4.tv_name)).getText().toString());
        assertEquals(page.getString(com.selsavex.lock.R.string.cateye_offline),
                ((TextView) page.findViewById(ViewIds4.tv_external)).getText().toString());
    }

    private static CatEyeFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CatEyeFragment && f.getView() != null) {
                return (CatEyeFragment) f;
            }
            CatEyeFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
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
