package com.selsavex.lock.activity.device.wifilock.password;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

import cloud.CloudStandIn;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContextInitializer;
import unnamed.AppUrlConfig;
import unnamed.HttpClientManager;
import unnamed.HttpConfig;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * The legacy credential list of a Wi-Fi lock (job 71): the passwords the cloud keeps for the lock
 * are listed by number with their nicknames, in the lock's order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WiFiLockPasswordManagerActivityTest.App.class)
public class WiFiLockPasswordManagerActivityTest {
    /** The part of the app's start that the HTTP layer needs. */
    public static class App extends MyApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            new AppContextInitializer(this);
            HttpClientManager.getInstance().init(this, new HttpConfig());
        }

        @Override
        public void initSDK() {
        }

        @Override
        public void initMiPush() {
        }

        @Override
        public void uploadOtaResult(String sn, String version, String result, int moduleCode) {
        }
    }

    private static final String LOCK = "WF01A2300001";
    private CloudStandIn cloud;

    @Before
    public void signInAndLoadTheLock() throws Exception {
        cloud = CloudStandIn.start();
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        LoginResult login = await(LockApi.loginByPhone("8613800138000", "Passw0rd123"));
        UserSession.getInstance().setToken(login.getData().getToken());
        UserSession.getInstance().setUid(login.getData().getUid());
        AllBindDevices devices = await(LockApi.getAllBindDevices());
        MyApplication.getInstance().refreshDevices(devices.getHomeShow());
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void thePasswordsOfTheLockAreListedByNumberWithTheirNicknames() {
        cloud.state().device(LOCK).add("passwords", JsonParser.parseString("{"
                + "\"pwdList\":[{\"num\":7,\"createTime\":1700000000},{\"num\":2,\"createTime\":1700000100}],"
                + "\"pwdNickname\":[{\"num\":2,\"nickName\":\"Nanny\"},{\"num\":7,\"nickName\":\"Me\"}]}"));

        WiFiLockPasswordManagerActivity screen = Robolectric.buildActivity(WiFiLockPasswordManagerActivity.class,
                new Intent().putExtra("wifiSn", LOCK).putExtra("keyType", 1)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleview);
        waitFor(() -> screen.foreverPasswords.size() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        assertEquals("02", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("Nanny", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("07", ((TextView) list.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("Me", ((TextView) list.getChildAt(1).findViewById(R.id.tv_nick)).getText().toString());
    }

    private static void waitFor(BooleanSupplier condition) {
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

    private static <T> T await(Observable<T> request) {
        TestObserver<T> observer = request.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
