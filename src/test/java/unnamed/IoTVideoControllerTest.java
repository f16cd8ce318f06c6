package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.p2p.pppp_api.PPCS_APIs;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/** The video engine: a session with a camera connects and its pan-tilt command reaches the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IoTVideoControllerTest {

    @Test
    public void ptzCommandReachesDevice() throws Exception {
        IoTVideoController controller = new IoTVideoController(RuntimeEnvironment.getApplication());
        AtomicInteger status = new AtomicInteger();
        controller.setStreamCallback(new PlayerListener() {
            @Override
            public void onStatus(int s, int error) {
                status.set(s);
            }
        });
        controller.setVideoParams(KIoTVideoServiceParam.createWithAuthKey("IPC-DID-1", "INIT", "00112233445566778899aabbccddeeff", "CONF"));
        controller.connect();
        for (int i = 0; i < 50 && status.get() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2000, status.get());
        assertTrue(controller.isConnected());

        controller.ptzControl(3);
        String sent = "";
        for (int i = 0; i < 50 && !sent.contains("\"cmdType\":1009"); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            sent = new String(PPCS_APIs.receivedBy("IPC-DID-1", 0), StandardCharsets.UTF_8);
        }
        assertTrue(sent, sent.contains("\"cmdType\":1009") && sent.contains("\"ptzAction\":3"));
    }
}
