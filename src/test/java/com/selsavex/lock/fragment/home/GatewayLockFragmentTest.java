package com.selsavex.lock.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.gatewaylock.GatewayLockAuthorizeFunctionActivity;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayPasswordManagerActivity;
import com.selsavex.lock.publiclibrary.bean.GwLockInfo;
import com.selsavex.lock.publiclibrary.bean.ServerGwDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A gateway lock's home card leads to its passwords (for that lock on that gateway) and to its management page. */
@RunWith(RobolectricTestRunner.class)
public class GatewayLockFragmentTest {
    @Test
    public void cardOpensPasswordsAndTheLockPage() {
        ServerGwDevice device = new Gson().fromJson("{\"deviceId\":\"ZL1\",\"nickName\":\"Back door\",\"event_str\":\"online\"}", ServerGwDevice.class);
        GatewayLockFragment fragment = new GatewayLockFragment();
        Bundle args = new Bundle();
        args.putSerializable("gatewayLockInfo", new GwLockInfo("GW1", device));
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LinearLayout entries = fragment.requireView().findViewById(R.id.ll_entries);

        entries.getChildAt(0).performClick();
        Intent passwords = shadowOf(host).getNextStartedActivity();
        assertEquals(GatewayPasswordManagerActivity.class.getName(), passwords.getComponent().getClassName());
        assertEquals("ZL1", passwords.getStringExtra("deviceId"));
        assertEquals("GW1", passwords.getStringExtra("gatewayId"));

        entries.getChildAt(1).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(GatewayLockAuthorizeFunctionActivity.class.getName(), page.getComponent().getClassName());
        GatewayLockAuthorizeFunctionActivity lockPage = Robolectric.buildActivity(GatewayLockAuthorizeFunctionActivity.class, page).setup().get();
        assertEquals("Back door", ((TextView) lockPage.findViewById(R.id.tv_name)).getText().toString());
    }
}
