package zznet;

import static org.junit.Assert.assertTrue;

import cloud.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetCloudProbeTest {
    @Test
    public void probe() throws Exception {
        CloudStandIn cloud = CloudStandIn.start();
        try {
            OkHttpClient c = new OkHttpClient();
            Response r = c.newCall(new Request.Builder().url(cloud.httpUrl() + "app/user/login/getuserbytel")
                    .post(RequestBody.create("{\"username\":\"8613800138000\",\"password\":\"Passw0rd123\"}", MediaType.parse("application/json"))).build()).execute();
            String body = r.body().string();
            System.out.println("PROBE " + body + " mqtt " + cloud.mqttAddress());
            assertTrue(body.contains("\"code\":200"));
            org.eclipse.paho.client.mqttv3.MqttClient m = new org.eclipse.paho.client.mqttv3.MqttClient("tcp://" + cloud.mqttAddress(), "probe", new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
            m.connect();
            assertTrue(m.isConnected());
            m.disconnect();
        } finally {
            cloud.stop();
        }
    }
}
