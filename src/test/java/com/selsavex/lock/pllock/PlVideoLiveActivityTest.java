package com.selsavex.lock.pllock;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.PlTipsDialog;
import com.selsavex.lock.publiclibrary.xm.DoorbellingService;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock2.R;
import com.selsavex.video.plrtlive.PlRtLive;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cloud.CloudStandIn;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import media.ShadowPlRtLive;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * The PL lock's live view: a PL lock's doorbell opens PlVideoLiveActivity (through the router); answering
 * asks the cloud for the live video, and on the lock's "free" answer the P2P link connects and the call view gives
 * way to the video, from which the lock's admin password opens it (one success for one request); a lock that the cloud
 * has offline shows the connect failure.
 */
@RunWith(RobolectricTestRunner.class)
public class PlVideoLiveActivityTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;
    private String uid;
    private ActivityController<PlVideoLiveActivity> call;
    private final AtomicBoolean subscribed = new AtomicBoolean();

    @Before
    public void signInWithAPlLock() throws Exception {
        cloud = startCloud();
        // the app connects to the broker by itself once the session is stored (one client: a second connect
        // with the same client id would take the session over)
        cloud.broker().server().addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "subscriptions";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscribed.set(true);
            }
        });
        LoginResult login = await(LockApi.loginByPhone("8613800138000", "Passw0rd123"));
        uid = login.getData().getUid();
        UserSession.getInstance().setToken(login.getData().getToken());
        UserSession.getInstance().setUid(uid);
        cloud.state().device(LOCK).addProperty("functionSet", "0x9E");
        FunctionUtil.getInstance().updateFunctionSet("0x9E", "112,199");
        // the main screen loads the account's locks and starts the doorbell service
        Robolectric.buildActivity(MainActivity.class).setup();
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && LOCK.equals(share.currentWiFiLockInfo.getValue().getWifiSN()));
        waitFor(subscribed::get);
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!DoorbellingService.class.getName().equals(service.getComponent().getClassName()));
        Robolectric.buildService(DoorbellingService.class, service).create();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopCloud() {
        if (call != null) {
            call.pause().stop().destroy();
        }
        MyApplication.getInstance().getMqttService().disconnect();
        StandInSteps.stopCloud(cloud);
    }

    /** The lock rings: the doorbell service opens the screen that the lock's functions lead to. */
    private PlVideoLiveActivity ring() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main screen opened before
        }
        String event = "{\"func\":\"wfevent\",\"msgtype\":\"event\",\"eventtype\":\"doorbell\",\"wfId\":\"" + LOCK + "\"}";
        cloud.broker().server().internalPublish(MqttMessageBuilders.publish().topicName("/" + uid + "/rpc/reply")
                .qos(MqttQoS.AT_LEAST_ONCE).retained(true)
                .payload(Unpooled.copiedBuffer(event.getBytes(StandardCharsets.UTF_8))).build(), "lock");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlVideoLiveActivity.class.getName(), call.getComponent().getClassName());
        this.call = Robolectric.buildActivity(PlVideoLiveActivity.class, call).setup();
        return this.call.get();
    }

    @Test
    public void anAnsweredCallConnectsAndShowsTheVideo() {
        PlVideoLiveActivity screen = ring();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.doorbell_layout).getVisibility());
        screen.findViewById(R.id.iv_answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_loading_layout).getVisibility());

        waitFor(() -> PlRtLive.getInstance().isConnected());
        // the link was given the live session the cloud made
        assertEquals(cloud.state().device(LOCK).get("liveSession").getAsString(), ShadowPlRtLive.session());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_loading_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.doorbell_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_video_layout).getVisibility());
    }

    @Test
    public void theAdminPasswordOpensTheLockFromTheVideo() {
        cloud.state().device(LOCK).addProperty("adminPassword", "135790");
        PlVideoLiveActivity screen = ring();
        screen.findViewById(R.id.iv_answer).performClick();
        waitFor(() -> PlRtLive.getInstance().isConnected());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);

        screen.findViewById(R.id.ll_open_lock).performClick();
        Dialog ask = waitFor(() -> ShadowDialog.getLatestDialog());
        ((TextView) ask.findViewById(R.id.et_name)).setText("135790");
        ask.findViewById(R.id.tv_right).performClick();
        String opened = screen.getString(R.string.open_lock_success);
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing()
                && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), opened));

        // the app's link to the broker drops and comes back: the answer does not come again (a message sent once the
        // link is back marks the end of what came)
        subscribed.set(false);
        MyApplication.getInstance().getMqttService().disconnect();
        MyApplication.getInstance().getMqttService().reconnect();
        waitFor(subscribed::get);
        AtomicBoolean after = new AtomicBoolean();
        MyApplication.getInstance().getMqttService().listenMqttData().filter(d -> d.getFunc().equals("after")).subscribe(d -> after.set(true));
        cloud.broker().server().internalPublish(MqttMessageBuilders.publish().topicName("/" + uid + "/rpc/reply")
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer("{\"func\":\"after\"}".getBytes(StandardCharsets.UTF_8))).build(), "cloud");
        waitFor(after::get);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PlTipsDialog).count());
    }

    @Test
    public void anOfflineLockShowsTheConnectFailure() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("connectState", "Offline");
        PlVideoLiveActivity screen = ring();
        screen.findViewById(R.id.iv_answer).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(hasText(dialog.getWindow().getDecorView(), screen.getString(R.string.p2p_video_connect_fail)));
        assertTrue(!PlRtLive.getInstance().isConnected());
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }


}
