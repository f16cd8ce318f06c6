package com.selsavex.lock;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selsavex.lock.publiclibrary.http.result.LoginResult;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cloud.CloudStandIn;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import unnamed.AppUrlConfig;
import unnamed.ClickUtils;
import unnamed.LockApi;
import unnamed.SpUtil;
import unnamed.UserSession;

/** The steps the job tests share: the stand-in cloud as the app's server, the seeded user signed in, and waits on the main looper. */
public final class StandInSteps {
    private StandInSteps() {
    }

    /** Starts the stand-in cloud and points the app's HTTP and MQTT settings at it. */
    public static CloudStandIn startCloud() throws Exception {
        CloudStandIn cloud = CloudStandIn.start();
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

    /**
     * Forgets the taps the tap guard holds: each test is a new start of the app, but the guard is a static timed by
     * a clock that starts over with each test, so it would refuse a tap made at the time of another test's tap.
     */
    public static void forgetTaps() throws ReflectiveOperationException {
        java.lang.reflect.Field taps = ClickUtils.class.getDeclaredField("lastClicks");
        taps.setAccessible(true);
        ((java.util.Map<?, ?>) taps.get(null)).clear();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first value of a request, failing on its error. */
    public static <T> T await(Observable<T> request) {
        TestObserver<T> observer = request.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
