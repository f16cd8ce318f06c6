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
import com.selsavex.lock.activity.device.cateye.more.CateyeAuthorizationFunctionActivity;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock.publiclibrary.bean.ServerGwDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds4;

/** A cat-eye's home card opens its management page, which shows that cat-eye. */
@RunWith(RobolectricTestRunner.class)
public class CatEyeFragmentTest {
    @Test
    public void cardOpensTheCatEyePage() {
        ServerGwDevice device = new Gson().fromJson("{\"deviceId\":\"CE1\",\"nickName\":\"Front eye\",\"event_str\":\"online\"}", ServerGwDevice.class);
        CatEyeFragment fragment = new CatEyeFragment();
        Bundle args = new Bundle();
        args.putSerializable("cateInfo", new CateEyeInfo("GW1", device));
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        LinearLayout entries = fragment.requireView().findViewById(R.id.ll_entries);
        entries.getChildAt(entries.getChildCount() - 1).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CateyeAuthorizationFunctionActivity.class.getName(), intent.getComponent().getClassName());

        CateyeAuthorizationFunctionActivity page = Robolectric.buildActivity(CateyeAuthorizationFunctionActivity.class, intent).setup().get();
        assertEquals("Front eye", ((TextView) page.findViewById(ViewIds4.tv_name)).getText().toString());
    }
}
