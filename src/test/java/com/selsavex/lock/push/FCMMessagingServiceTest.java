package com.selsavex.lock.push;

import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.record.LockRecordActivity;
import com.selsavex.lock.ui.login.LoginV6Activity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudStandIn;
import unnamed.SpUtil;

/** Push over FCM: the service the Firebase SDK starts uploads its token for the logged-in user and shows the pushes it gets. */
@RunWith(RobolectricTestRunner.class)
public class FCMMessagingServiceTest {
    private CloudStandIn cloud;
    private FCMMessagingService service;

    @Before
    public void logInAndStartTheService() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        LoginV6Activity login = Robolectric.buildActivity(LoginV6Activity.class).setup().get();
        waitFor(() -> "CN".equals(((TextView) login.findViewById(R.id.tv_area_code)).getText().toString()));
        login.findViewById(R.id.agree_img).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd123");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);

        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(1, services.size());
        assertEquals(FCMMessagingService.class.getName(), services.get(0).serviceInfo.name);
        service = Robolectric.buildService(FCMMessagingService.class).create().get();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void aNewTokenIsUploadedForTheLoggedInUser() {
        service.onNewToken("fcm-token-1");
        waitFor(() -> cloud.state().findAccount("8613800138000").pushId != null);
        assertEquals("fcm-token-1", cloud.state().findAccount("8613800138000").pushId);
        assertEquals(PushIdUploader.PushType.GCM, cloud.state().findAccount("8613800138000").pushType);
    }

    @Test
    public void aDoorbellPushShowsANotificationThatOpensTheLocksScreen() {
        String event = Base64.encodeToString("{\"func\":\"doorbell\",\"wifiSN\":\"WF01A23000001\"}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Map<String, String> data = new HashMap<>();
        data.put("title", "Front door");
        data.put("content", "Someone rang");
        data.put("intent", "intent:#Intent;S.stringType=" + event + ";l.longType=" + System.currentTimeMillis() + ";end");
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // the seed lock's functions have no video codes: a doorbell push opens its records
        assertEquals(LockRecordActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("WF01A23000001", opens.getStringExtra("wifiSn"));
        assertEquals(1, opens.getIntExtra("push_event_to_record_type", 0));
    }

    @Test
    public void aPushWithoutAnIntentIsDroppedWithoutACrash() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "News");
        data.put("content", "Hello");
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

}
