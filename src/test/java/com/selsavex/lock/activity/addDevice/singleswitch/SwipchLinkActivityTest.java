package com.selsavex.lock.activity.addDevice.singleswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.singleswitch.SingleSwichMoreActivity;
import com.selsavex.lock.activity.device.singleswitch.SingleSwitchDetailActivity;
import com.selsavex.lock.fragment.home.GatewayLockFragmentTest;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lock's switch link page has one row per linked switch, each opening that switch, and a row for the switches' more page. */
@RunWith(RobolectricTestRunner.class)
public class SwipchLinkActivityTest {

    @Test
    public void eachLinkedSwitchOpensItsPage() {
        WifiLockInfo lock = new Gson().fromJson("{\"wifiSN\":\"WF01A23000001\",\"lockNickname\":\"Front door\"}", WifiLockInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwipchLinkActivity.class)
                .putExtra("switch_Number", 2).putExtra("wifiSn", "WF01A23000001").putExtra("wifi_Lock_Info_Change", lock);
        SwipchLinkActivity page = Robolectric.buildActivity(SwipchLinkActivity.class, intent).setup().get();
        assertEquals("Front door", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        LinearLayout entries = page.findViewById(R.id.ll_entries);
        assertEquals(3, entries.getChildCount());

        entries.getChildAt(1).performClick();
        Intent toSwitch = shadowOf(page).getNextStartedActivity();
        assertEquals(SingleSwitchDetailActivity.class.getName(), toSwitch.getComponent().getClassName());
        assertEquals("WF01A23000001", toSwitch.getStringExtra("wifiSn"));
        assertNotNull(Robolectric.buildActivity(SingleSwitchDetailActivity.class, toSwitch).setup().get().getWindow().getDecorView());

        entries.getChildAt(2).performClick();
        Intent toMore = shadowOf(page).getNextStartedActivity();
        assertEquals(SingleSwichMoreActivity.class.getName(), toMore.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(SingleSwichMoreActivity.class, toMore).setup().get().getWindow().getDecorView());
    }
}
