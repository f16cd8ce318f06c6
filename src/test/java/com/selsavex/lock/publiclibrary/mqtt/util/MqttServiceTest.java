package com.selsavex.lock.publiclibrary.mqtt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selsavex.lock.MyApplication;
import com.selsavex.thingsmodelmanager.ThingsModelManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import cloud.CloudStandIn;
import io.moquette.broker.Server;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import unnamed.AppContextInitializer;
import unnamed.DeviceSpecJson;
import unnamed.PropertyValue;
import unnamed.RpcPaths;
import unnamed.ServerUrlConfig;
import unnamed.UserSession;

/**
 * After login the app's MQTT client connects to the stand-in cloud's broker, at the address of
 * the app's MQTT setting, and a device-state report the cloud publishes reaches the things-model
 * property listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MqttServiceTest.App.class)
public class MqttServiceTest {
    /** The app's Application as far as the MQTT client needs it. */
    public static class App extends MyApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            new AppContextInitializer(this);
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

    private CloudStandIn cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudStandIn.start(0, 0, null);
        ServerUrlConfig.saveCustomUrls(null, null, cloud.mqttAddress(), cloud.mqttAddress());
    }

    @After
    public void stopCloud() {
        MqttService service = MyApplication.getInstance().getMqttService();
        if (service != null) {
            service.disconnect();
        }
        cloud.stop();
    }

    @Test
    public void reportPublishedAfterLoginReachesPropertyListener() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        MqttService service = MyApplication.getInstance().getMqttService();
        ThingsModelManager.getInstance().saveThingsModel("WF0001", DeviceSpecJson.INSTANCE.getJson());
        AtomicReference<Map<String, PropertyValue>> reported = new AtomicReference<>();
        CountDownLatch arrived = new CountDownLatch(1);
        ThingsModelManager.getInstance().setPropertyReportListener((data, did, properties) -> {
            if ("WF0001".equals(did)) {
                reported.set(properties);
                arrived.countDown();
            }
        });

        UserSession.getInstance().setUid("u1");
        UserSession.getInstance().setToken("token-1");
        for (int i = 0; i < 400 && (service.getMqttClient() == null || !service.getMqttClient().isConnected()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("connected", service.getMqttClient().isConnected());
        assertEquals("tcp://" + cloud.mqttAddress(), service.getMqttClient().getServerURI());

        String report = "{\"cmd\":\"report\",\"msg_id\":7,\"did\":\"WF0001\",\"body\":{\"properties\":"
                + "[{\"name\":\"p_lock_status\",\"service\":\"lock_service\",\"value\":1}]}}";
        Server broker = cloud.broker().server();
        broker.internalPublish(MqttMessageBuilders.publish().topicName(RpcPaths.replyPath("u1")).retained(true)
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(report.getBytes(StandardCharsets.UTF_8))).build(), "cloud");

        assertTrue("report arrived", arrived.await(5, TimeUnit.SECONDS));
        assertEquals(1, reported.get().get("p_lock_status").getIntValue().intValue());
    }
}
