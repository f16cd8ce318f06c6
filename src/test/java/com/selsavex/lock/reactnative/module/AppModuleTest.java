package com.selsavex.lock.reactnative.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** React Native pages: the JS side opens a new RN page with its route and data on an instance of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModuleTest {
    @Test
    public void createRootViewOpensAnRnPageWithItsRoute() {
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule(new ReactApplicationContext(app));

        module.createRootView(JavaOnlyMap.of("initialRouter", "/pages/device-share",
                "data", JavaOnlyMap.of("esn", "SN1")), "share");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ReactNativeJSActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("share", started.getStringExtra("instanceId"));
        Bundle params = started.getBundleExtra("params");
        assertEquals("/pages/device-share", params.getString("initialRouter"));
        assertEquals("SN1", params.getBundle("data").getString("esn"));
    }
}
