package com.selsavex.lock.ui.notification;

import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.login.LoginV6Activity;
import com.selsavex.lock.viewModel.notification.NotificationViewModel;

import androidx.lifecycle.ViewModelProvider;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudStandIn;
import unnamed.SpUtil;

/**
 * The alarm centre of a Wi-Fi lock, opened as the lock's record screen opens it, against the stand-in
 * cloud: it lists the lock's alarms of the day that carry a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private CloudStandIn cloud;

    @Before
    public void logIn() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        long now = System.currentTimeMillis() / 1000;
        JsonArray alarms = new JsonArray();
        alarms.add(alarm(now - 60, "http://127.0.0.1/thumb1.jpg"));
        alarms.add(alarm(now - 120, null));
        alarms.add(alarm(now - 3 * 86400, "http://127.0.0.1/thumb2.jpg"));
        cloud.state().device("WF01A2300001").add("alarmRecords", alarms);

        LoginV6Activity login = Robolectric.buildActivity(LoginV6Activity.class).setup().get();
        waitFor(() -> "CN".contentEquals(((TextView) login.findViewById(R.id.tv_area_code)).getText()));
        login.findViewById(R.id.agree_img).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd123");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    private static JsonObject alarm(long time, String thumbUrl) {
        JsonObject record = new JsonObject();
        record.addProperty("time", time);
        record.addProperty("type", 3);
        if (thumbUrl != null) {
            record.addProperty("thumbUrl", thumbUrl);
        }
        return record;
    }

    @Test
    public void listsTheLocksPictureAlarmsOfTheDay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("wifiSn", "WF01A2300001");
        NotificationActivity centre = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        NotificationViewModel alarms = new ViewModelProvider(centre).get(NotificationViewModel.class);

        waitFor(() -> alarms.alarms.getValue() != null);
        assertEquals(1, alarms.alarms.getValue().size());
        assertEquals("http://127.0.0.1/thumb1.jpg", alarms.alarms.getValue().get(0).getThumbUrl());
    }

}
