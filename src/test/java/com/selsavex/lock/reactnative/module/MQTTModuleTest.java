package com.selsavex.lock.reactnative.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.soloader.SoLoader;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.login.LoginV6Activity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;

import cloud.CloudStandIn;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import react.ShadowCatalystInstanceImpl;
import unnamed.AppUrlConfig;
import unnamed.ReactInstanceHolder;
import unnamed.RpcPaths;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * The React Native tab of the main screen, on the app's own React instance (the JS side is the stand-in of
 * stubs/react): it runs the app's component on its server page, and an MQTT message that reaches the app is handed
 * to the MQTT module's event.
 */
@RunWith(RobolectricTestRunner.class)
public class MQTTModuleTest {
    private CloudStandIn cloud;
    private ActivityController<MainActivity> main;
    private ReactInstanceManager reactInstance;

    @Before
    public void logInAndOpenTheServiceTab() throws Exception {
        // this host has no native libraries: SoLoader loads none, and stubs/react stands in for their code
        SoLoader.setInTestMode();
        // React draws on every frame while it is resumed: frames come as the test's clock moves, not at once
        ShadowChoreographer.setPaused(true);
        cloud = CloudStandIn.start();
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        SpUtil.putSystem("show_statement_and_terms", false);
        AtomicBoolean subscribed = new AtomicBoolean();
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
        LoginV6Activity login = Robolectric.buildActivity(LoginV6Activity.class).setup().get();
        login.findViewById(R.id.agree_img).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd123");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        waitFor(subscribed::get);

        main.get().findViewById(R.id.menu_noti).performClick();
        waitFor(() -> ReactInstanceHolder.getDefaultInstance().getReactContext() != null);
        reactInstance = ReactInstanceHolder.getDefaultInstance().getReactInstanceManager();
    }

    @After
    public void closeAndStopCloud() {
        main.destroy();
        reactInstance.destroy();
        cloud.stop();
        SoLoader.deinitForTest();
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theServiceTabRunsTheAppsComponentOnItsServerPageWithTheMainScreenAsHost() {
        List<Object> run = waitForJsCall("AppRegistry.runApplication");
        assertEquals("Selsavex", run.get(1));
        Map<?, ?> initialProps = (Map<?, ?>) ((Map<?, ?>) run.get(2)).get("initialProps");
        assertEquals("/pages/server", initialProps.get("initialRouter"));
        // the modules open native screens from React's current activity
        waitFor(() -> reactInstance.getCurrentReactContext().getCurrentActivity() == main.get());

        // leaving the tab pauses React with its host
        main.get().findViewById(R.id.menu_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LifecycleState.BEFORE_RESUME, reactInstance.getLifecycleState());
    }

    @Test
    public void anMqttMessageReachesTheMqttModulesEvent() {
        String topic = RpcPaths.replyPath(UserSession.getInstance().getUid());
        String event = "{\"func\":\"wfevent\",\"eventtype\":\"record\",\"wfId\":\"WF01A2300001\"}";
        cloud.broker().server().internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(event.getBytes(StandardCharsets.UTF_8))).build(), "cloud");

        List<Object> emit = waitForJsCall("RCTDeviceEventEmitter.emit");
        assertEquals("KDS_MQTT_EVENT", emit.get(1));
        Map<?, ?> params = (Map<?, ?>) emit.get(2);
        assertEquals(topic, params.get("topic"));
        assertEquals("record", ((Map<?, ?>) params.get("message")).get("eventtype"));
        assertEquals("WF01A2300001", ((Map<?, ?>) params.get("message")).get("wfId"));
    }

    /** The first call into JavaScript of this JS module method, as "Module.method" and its arguments. */
    private List<Object> waitForJsCall(String moduleMethod) {
        ReactContext context = reactInstance.getCurrentReactContext();
        ShadowCatalystInstanceImpl js = Shadow.extract(context.getCatalystInstance());
        Object[] found = new Object[1];
        waitFor(() -> js.getJsCalls().stream().filter(call -> moduleMethod.equals(call.get(0))).peek(call -> found[0] = call)
                .findFirst().isPresent());
        return Arrays.asList(((List<?>) found[0]).toArray());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
