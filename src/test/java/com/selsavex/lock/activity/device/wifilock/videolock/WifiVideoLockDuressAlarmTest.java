package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.DuressBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

import cloud.CloudStandIn;


import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUrlConfig;
import unnamed.LockApi;
import unnamed.StringResourceIds3;

/**
 * The duress-alarm page of a video lock (a setting behind its more-settings page): the lock's
 * passwords from the cloud are listed under a password header with their names and whether
 * their duress alarm is on; passwords that are not ordinary (type other than 0) are left out.
 * A password's row opens its duress setting, whose switch the cloud takes.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockDuressAlarmTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void thePasswordsAreListedWithTheirDuressAlarm() {
        WifiVideoLockDuressAlarmAvtivity screen = openTheList();

        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
        List<DuressBean> rows = screen.duressAdapter.getData();
        assertTrue(rows.get(0).isHead());
        assertEquals(1, rows.get(0).getPwdType());
        assertEquals(2, rows.get(1).getNum());
        assertEquals("Nanny", rows.get(1).getNickName());
        assertEquals(1, rows.get(1).getPwdDuressSwitch());
        assertEquals("8613900139000", rows.get(1).getDuressAlarmAccount());
        assertEquals(7, rows.get(2).getNum());
        assertEquals("07", rows.get(2).getNickName());
        assertEquals(0, rows.get(2).getPwdDuressSwitch());
    }

    @Test
    public void aPasswordsDuressAlarmIsSwitchedOn() {
        WifiVideoLockDuressAlarmAvtivity list = openTheList();
        StandInSteps.layOut(list.recyclerView);
        list.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick(); // password 07
        Intent open = shadowOf(list).getNextStartedActivity();
        WifiVideoLockSettingDuressAlarmAvtivity setting = Robolectric.buildActivity(WifiVideoLockSettingDuressAlarmAvtivity.class, open).setup().get();
        assertFalse(setting.selectView.isSelected());

        setting.selectView.performClick();
        waitFor(setting.selectView::isSelected);
        JsonObject duress = cloud.state().device(LOCK).getAsJsonObject("passwords").getAsJsonArray("pwdDuress").get(1).getAsJsonObject();
        assertEquals(7, duress.get("num").getAsInt());
        assertEquals(1, duress.get("pwdDuressSwitch").getAsInt());
    }

    @Test
    public void aSwitchTheCloudDoesNotAnswerSaysSoAndStaysOff() throws Exception {
        WifiVideoLockDuressAlarmAvtivity list = openTheList();
        StandInSteps.layOut(list.recyclerView);
        list.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick(); // password 07
        WifiVideoLockSettingDuressAlarmAvtivity setting = Robolectric.buildActivity(WifiVideoLockSettingDuressAlarmAvtivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The phone loses the network: nothing answers at the cloud's address any more.
        ServerSocket closed = new ServerSocket(0);
        String gone = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        closed.close();
        AppUrlConfig.setUrls(gone, gone, cloud.mqttAddress(), cloud.mqttAddress());

        setting.selectView.performClick();
        waitFor(() -> setting.duressSwitch == 0);
        assertEquals(setting.getString(StringResourceIds3.set_failed), StandInSteps.latestToastText());
        assertFalse(setting.selectView.isSelected());
    }

    /** The lock's passwords 2 (duress alarm on) and 7 as the cloud keeps them, and the duress page listing them. */
    private WifiVideoLockDuressAlarmAvtivity openTheList() {
        cloud.state().device(LOCK).addProperty("duressAlarmSwitch", 1);
        cloud.state().device(LOCK).add("passwords", JsonParser.parseString("{"
                + "\"pwdList\":[{\"num\":2,\"type\":0,\"createTime\":1700000100},{\"num\":7,\"type\":0,\"createTime\":1700000000},"
                + "{\"num\":9,\"type\":1,\"createTime\":1700000200}],"
                + "\"pwdNickname\":[{\"num\":2,\"nickName\":\"Nanny\"},{\"num\":7,\"nickName\":\"\"}],"
                + "\"pwdDuress\":[{\"num\":2,\"pwdDuressSwitch\":1,\"duressAlarmAccount\":\"8613900139000\"}]}"));
        AllBindDevices devices = await(LockApi.getAllBindDevices());
        MyApplication.getInstance().refreshDevices(devices.getHomeShow());

        WifiVideoLockDuressAlarmAvtivity screen = Robolectric.buildActivity(WifiVideoLockDuressAlarmAvtivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        waitFor(() -> screen.duressAdapter.getData().size() == 3);
        return screen;
    }


}
