package com.selsavex.lock.publiclibrary.mqtt.util;

import static com.selsavex.lock.StandInSteps.logInOnTheScreen;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.os.Looper;

import com.selsavex.lock.MyApplication;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.thingsmodelmanager.ThingsModelManager;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cloud.CloudStandIn;
import io.moquette.broker.Server;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import unnamed.ApiManager;
import unnamed.DeviceProperty;
import unnamed.DeviceSpecJson;
import unnamed.PropertyValue;
import unnamed.RpcPaths;
import unnamed.SpUtil;
import unnamed.ThingsModelBridge;
import unnamed.UserSession;
import unnamed.WifiLockCallback;

/**
 * From the start: the user logs in on the login screen against the stand-in cloud; the app's MQTT
 * client then connects to the cloud's broker at the app's MQTT address setting; a device report
 * the cloud publishes reaches the app's property observers, and the answer to a things-model
 * setting comes back over MQTT.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttServiceTest {
    private CloudStandIn cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = StandInSteps.startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    /** Logs in on the login screen and waits for the main screen and the MQTT connection. */
    private MqttService logIn() {
        BooleanSupplier subscribed = StandInSteps.replyTopicSubscribed(cloud);
        Intent next = logInOnTheScreen("demo@example.com", "Passw0rd123");
        assertEquals("com.selsavex.lock.ui.MainActivity", next.getComponent().getClassName());

        MqttService service = MyApplication.getInstance().getMqttService();
        waitFor(() -> service.getMqttClient() != null && service.getMqttClient().isConnected());
        assertEquals("tcp://" + cloud.mqttAddress(), service.getMqttClient().getServerURI());
        waitFor(subscribed);
        return service;
    }

    @Test
    public void afterLoginADeviceReportReachesThePropertyObservers() {
        logIn();
        ThingsModelManager.getInstance().saveThingsModel("WF0001", DeviceSpecJson.INSTANCE.getJson());
        AtomicReference<Integer> status = new AtomicReference<>();
        AtomicReference<Thread> heardOn = new AtomicReference<>();
        ThingsModelBridge.getInstance().getProvider().addObserver(new DeviceProperty("WF0001", "p_lock_status") {
            @Override
            public void onCount(Integer newValue) {
                heardOn.set(Thread.currentThread());
                status.set(newValue);
            }
        });
        String report = "{\"cmd\":\"report\",\"msg_id\":7,\"did\":\"WF0001\",\"body\":{\"properties\":"
                + "[{\"name\":\"p_lock_status\",\"service\":\"lock_service\",\"value\":1}]}}";
        Server broker = cloud.broker().server();
        broker.internalPublish(MqttMessageBuilders.publish().topicName(RpcPaths.replyPath(UserSession.getInstance().getUid()))
                .retained(true).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(report.getBytes(StandardCharsets.UTF_8))).build(), "cloud");

        waitFor(() -> status.get() != null);
        assertEquals(1, status.get().intValue());
        assertSame(Looper.getMainLooper().getThread(), heardOn.get());
    }

    /** A setting sent over HTTP is answered by the lock over MQTT; the screen's callback hears it on the main thread. */
    @Test
    public void aThingsModelSettingIsAnsweredOverMqtt() {
        logIn();
        String lock = "WF01A23000001";
        ThingsModelManager.getInstance().saveThingsModel(lock, DeviceSpecJson.INSTANCE.getJson());
        AtomicReference<BaseResult> answer = new AtomicReference<>();
        AtomicReference<Thread> answeredOn = new AtomicReference<>();

        ApiManager.getInstance().getRequestSender().setProperties(new WifiLockCallback() {
            @Override
            public void onSuccess(BaseResult result) {
                answeredOn.set(Thread.currentThread());
                answer.set(result);
            }
        }, lock, "", RequestChannel.HTTP, new PropertyValue("p_dnd_enabled", "lock_service", null, 1, null));

        waitFor(() -> answer.get() != null);
        assertEquals(200, answer.get().getCode());
        assertSame(Looper.getMainLooper().getThread(), answeredOn.get());
        assertEquals(1, cloud.state().device(lock).get("p_dnd_enabled").getAsInt());
    }
}
