package com.selsavex.lock.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.bluetooth.password.BlePasswordManagerActivity;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.pllock.plAddLock.plAddLockUi.PLAddLockFlowTest;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

import cloud.CloudStandIn;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppUrlConfig;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * An old Bluetooth lock's home card, for a lock the account has bound: it shows the lock's name,
 * and its passwords page lists the passwords the cloud keeps for that lock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PLAddLockFlowTest.App.class)
public class BleLockFragmentTest {
    private static final String LOCK = "BT-OLD-0002";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = CloudStandIn.start();
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        LoginResult login = await(LockApi.loginByPhone("8613800138000", "Passw0rd123"));
        UserSession.getInstance().setToken(login.getData().getToken());
        UserSession.getInstance().setUid(login.getData().getUid());
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void cardOfABoundLockListsItsPasswords() {
        BaseResult bound = await(LockApi.addDevice(LOCK, "SN-OLD-0002", "AA:BB:CC:DD:EE:02", "", "Garage",
                "0102030405060708", "2", "", UserSession.getInstance().getUid()));
        assertEquals("200", bound.getCode());
        JsonObject key = new JsonObject();
        key.addProperty("pwdType", 1);
        key.addProperty("num", "05");
        key.addProperty("nickName", "Nanny");
        cloud.state().addLockKeys(LOCK, List.of(key));

        AllBindDevices devices = await(LockApi.getAllBindDevices());
        HomeShowBean card = devices.getHomeShow().stream().filter(b -> b.getDeviceType() == 3).findFirst().orElse(null);
        assertNotNull(card);
        BleLockFragment fragment = new BleLockFragment();
        Bundle args = new Bundle();
        args.putSerializable("bleLockInfo", (java.io.Serializable) card.getObject());
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("Garage", ((TextView) fragment.requireView().findViewById(R.id.tv_name)).getText().toString());

        LinearLayout entries = fragment.requireView().findViewById(R.id.ll_entries);
        entries.getChildAt(1).performClick();
        Intent toPasswords = shadowOf(host).getNextStartedActivity();
        assertEquals(BlePasswordManagerActivity.class.getName(), toPasswords.getComponent().getClassName());
        BlePasswordManagerActivity passwords = Robolectric.buildActivity(BlePasswordManagerActivity.class, toPasswords).setup().get();
        RecyclerView list = passwords.findViewById(com.selsavex.lock2.R.id.recycleview);
        waitFor(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Nanny", ((TextView) list.getChildAt(0).findViewById(com.selsavex.lock2.R.id.tv_nick)).getText().toString());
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
