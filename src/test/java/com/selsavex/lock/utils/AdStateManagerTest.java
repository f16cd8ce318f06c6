package com.selsavex.lock.utils;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selsavex.lock.StandInSteps;

import cloud.CloudStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AdStateProvider;
import unnamed.ApiRequests2;
import unnamed.LockApiLoginTest;
import unnamed.UserSession;

/**
 * Home ads: after log-in the app asks the cloud whether this account gets ads, then
 * the ad service; the stand-in's ad service answers "no ad", so ads stay off either way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class AdStateManagerTest {
    private CloudStandIn cloud;
    private final List<String> events = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        cloud = startCloud();
        // a new start of the app has no ad state yet, nor the listeners of an earlier one
        java.lang.reflect.Field instance = AdStateManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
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

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void accountWithAdsSwitchedOffGetsNoAds() {
        AdStateManager.getInstance().init();
        waitFor(() -> !events.isEmpty());
        assertEquals("failed", events.get(0));
        assertFalse(Boolean.TRUE.equals(AdStateManager.getInstance().getAdOpen()));
    }

    @Test
    public void adServiceAnsweringNoAdKeepsAdsOffWhenTheAccountAllowsThem() {
        assertTrue(await(ApiRequests2.setAdvertisementSwitch(UserSession.getInstance().getUid(), true)).isSuccess());
        assertTrue(await(ApiRequests2.getAdSwitch()).getData().getStartAdvertisementSwitch());

        AdStateManager.getInstance().init();
        waitFor(() -> !events.isEmpty());
        assertEquals("failed", events.get(0));
        assertEquals(Boolean.FALSE, AdStateManager.getInstance().getAdOpen());
    }
}
