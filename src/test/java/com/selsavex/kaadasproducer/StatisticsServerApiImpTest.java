package com.selsavex.kaadasproducer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Analytics: an event put through the producer is kept as one log with the fields set before it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsServerApiImpTest {
    @Test
    public void eventCarriesTheDeviceAndUserSetBefore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StatisticsServerApi client = new StatisticsServerApiImp(context, null);
        client.setUserID("u1");
        client.setEsn("ESN1");
        client.setPid("P1");
        client.putEvent("selsavex_y1_homepage_popup1_click");
        client.putEvent("second", null, "ESN2");

        List<String> lines = Files.readAllLines(new File(context.getFilesDir(), "sls/" + ProducerConfig.INSTANCE.getLogStore() + ".log").toPath());
        assertEquals(2, lines.size());
        JSONObject first = new JSONObject(lines.get(0));
        assertEquals("selsavex_y1_homepage_popup1_click", first.getString("action"));
        assertEquals("u1", first.getString("userId"));
        assertEquals("ESN1", first.getString("esn"));
        assertEquals("P1", first.getString("pid"));
        assertEquals("android", first.getString("os"));
        assertEquals("android_selsavex_tag", first.getString("__tag__:android_selsavex"));
        JSONObject second = new JSONObject(lines.get(1));
        // A null pid keeps the earlier one; a new esn replaces it.
        assertEquals("P1", second.getString("pid"));
        assertEquals("ESN2", second.getString("esn"));
        assertTrue(second.has("log_time"));
    }
}
