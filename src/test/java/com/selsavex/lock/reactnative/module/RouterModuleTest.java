package com.selsavex.lock.reactnative.module;

import static com.selsavex.lock.StandInSteps.logInOnTheScreen;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableNativeMap;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.device.record.LockRecordActivity;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity;
import com.selsavex.lock.video.ui.VideoLiveActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudStandIn;
import unnamed.AppReactPackage;
import unnamed.HomeDeviceManager;
import unnamed.SpUtil;

/** React Native pages open native screens through the Router module that the Application's package list registers. */
@RunWith(RobolectricTestRunner.class)
public class RouterModuleTest {
    private CloudStandIn cloud;
    private RouterModule router;

    @Before
    @SuppressWarnings("unchecked")
    public void logInAndGetTheRouterFromThePackageList() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        Intent main = logInOnTheScreen("13800138000", "Passw0rd123");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        waitFor(() -> HomeDeviceManager.getInstance().getLockByWifiSn("WF01A23000001") != null);

        Application app = RuntimeEnvironment.getApplication();
        ReactApplicationContext context = new ReactApplicationContext(app);
        context.onHostResume(home);
        List<String> names = new ArrayList<>();
        // the packages that the Application's host hands to React Native (ReactNativeHost.getPackages is protected)
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(((ReactApplication) app).getReactNativeHost())) {
            if (!(reactPackage instanceof AppReactPackage)) {
                continue;
            }
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                names.add(module.getClass().getSimpleName());
                if (module instanceof RouterModule) {
                    router = (RouterModule) module;
                }
            }
        }
        assertEquals(Arrays.asList("AppModule", "BluetoothModule", "CommonModule", "DeviceModule", "LoggerModule",
                "MQTTModule", "OperationRecordModule", "RouterModule"), names);
    }

    @After
    public void stopTheCloud() {
        stopCloud(cloud);
    }

    @Test
    public void theRecordRouteOpensTheLocksRecords() {
        router.push("/pages/activity-record", JavaOnlyMap.of("esn", "WF01A23000001"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LockRecordActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("WF01A23000001", opened.getStringExtra("wifiSn"));
    }

    @Test
    public void theLiveAndAdminRoutesOpenTheLocksScreensFromTheBridgesMap() {
        // a map as the bridge hands it over from JavaScript
        WritableNativeMap lock = new WritableNativeMap();
        lock.putString("esn", "WF01A23000001");
        router.push("/pages/live-player", lock);
        Intent live = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("WF01A23000001", live.getStringExtra("wifiSn"));

        // the seed lock is no things-model lock: its first admin is added on the classic screen
        router.push("/pages/admin-management", lock);
        Intent admin = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddAdminUserActivity.class.getName(), admin.getComponent().getClassName());
        assertEquals("WF01A23000001", admin.getStringExtra("sn"));
    }

    @Test
    public void anUnknownRouteOpensNothing() {
        router.push("/pages/no-such-page", JavaOnlyMap.of("esn", "WF01A23000001"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

}
