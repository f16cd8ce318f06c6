package com.selsavex.lock.utils;

import static com.selsavex.lock.StandInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import cloud.CloudStandIn;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AdStateProvider;
import unnamed.ApiRequests2;
import unnamed.AppUrlConfig;
import unnamed.LockApiLoginTest;
import unnamed.UserSession;

/**
 * Home ads (P05 job 8): after log-in the app asks the cloud whether this account gets ads, then
 * the ad service; the stand-in's ad service answers "no ad", so ads stay off either way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class AdStateManagerTest {
    private static CloudStandIn cloud;
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudStandIn.start();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Before
    public void logIn() {
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        signIn();
        AdStateManager.getInstance().addListener(new AdStateProvider.Listener() {
            @Override
            public void onAdOpenChanged(Boolean adOpen) {
                events.add("open=" + adOpen);
            }

            @Override
            public void onInitFailed() {
                events.add("failed");
            }
        });
    }

    @Test
    public void accountWithAdsSwitchedOffGetsNoAds() {
        AdStateManager.getInstance().init();
        idleUntil(() -> !events.isEmpty());
        assertEquals("failed", events.get(0));
        assertFalse(Boolean.TRUE.equals(AdStateManager.getInstance().getAdOpen()));
    }

    @Test
    public void adServiceAnsweringNoAdKeepsAdsOffWhenTheAccountAllowsThem() {
        assertTrue(await(ApiRequests2.setAdvertisementSwitch(UserSession.getInstance().getUid(), true)).isSuccess());
        assertTrue(await(ApiRequests2.getAdSwitch()).getData().getStartAdvertisementSwitch());

        AdStateManager.getInstance().init();
        idleUntil(() -> !events.isEmpty());
        assertEquals("failed", events.get(0));
        assertEquals(Boolean.FALSE, AdStateManager.getInstance().getAdOpen());
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static <T> T await(Observable<T> request) {
        TestObserver<T> observer = request.test();
        idleUntil(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
