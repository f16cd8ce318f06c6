package com.selsavex.lock;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MqttMessageDispatcher;

/** The Application's MQTT listener: it hands every message to React Native as a native map, on the MQTT client's thread. */
@RunWith(RobolectricTestRunner.class)
public class SelsavexApplicationTest {

    @Test
    public void anMqttMessageIsHandedToReactNativeWithoutThrowingOnTheClientsThread() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SelsavexApplication);
        // an Error here would reach the MQTT client's callback thread, which then drops the connection
        MqttMessageDispatcher.getInstance().dispatch("/5e8f0c1a2b3c4d5e6f708192/rpc/reply",
                "{\"func\":\"wfevent\",\"eventtype\":\"record\",\"wfId\":\"WF01A23000001\"}");
    }
}
