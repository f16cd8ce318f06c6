package com.selsavex.lock.reactnative;

import static com.selsavex.lock.StandInSteps.logInOnTheScreen;
import static com.selsavex.lock.StandInSteps.publishToApp;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.common.LifecycleState;
import com.facebook.soloader.SoLoader;
import com.selsavex.lock.R;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.reactnative.module.AppModule;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.thingsmodelmanager.ThingsModelManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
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
import react.ShadowCatalystInstanceImpl;
import unnamed.DeviceProperty;
import unnamed.DeviceSpecJson;
import unnamed.ReactInstanceHolder;
import unnamed.RpcPaths;
import unnamed.SpUtil;
import unnamed.ThingsModelBridge;
import unnamed.UserSession;

/**
 * React Native pages on the app's own React instances (the JS side is the stand-in of stubs/react): the main screen's
 * tab runs the app's component on its server page, a page the JS side opens runs on its own instance with its route,
 * an MQTT message that reaches the app is handed to the MQTT module's event, and a report of the home lock to the
 * device module's event (and still to the screens while no React page has started).
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativePagesTest {
    private CloudStandIn cloud;
    private ActivityController<MainActivity> main;
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final List<ReactInstanceManager> instances = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        // this host has no native libraries: SoLoader loads none, and stubs/react stands in for their code
        SoLoader.setInTestMode();
        // React draws on every frame while it is resumed: frames come as the test's clock moves, not at once
        ShadowChoreographer.setPaused(true);
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        BooleanSupplier subscribed = StandInSteps.replyTopicSubscribed(cloud);
        Intent next = logInOnTheScreen("demo@example.com", "Passw0rd123");
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        waitFor(subscribed);
    }

    /** Opens the main screen's React Native tab and waits for its React instance to start its JS side. */
    private ReactInstanceManager openTheServiceTab() {
        ViewPager2 tabs = main.get().findViewById(R.id.vp);
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 3);
        main.get().findViewById(R.id.menu_noti).performClick();
        instances.add(startedInstance("default"));
        return instances.get(0);
    }

    @After
    public void closeAndStopCloud() {
        opened.forEach(ActivityController::destroy);
        main.destroy();
        // every React instance that this test's Application made goes, with its entry in the holder
        for (String id : new String[] {"default", "share"}) {
            instances.add(ReactInstanceHolder.getInstance(id).getReactInstanceManager());
            ReactInstanceHolder.unmountReactRootView(id, null);
        }
        instances.stream().distinct().forEach(ReactInstanceManager::destroy);
        StandInSteps.stopCloud(cloud);
        SoLoader.deinitForTest();
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theServiceTabRunsTheAppsComponentOnItsServerPageWithTheMainScreenAsHost() {
        ReactInstanceManager tab = openTheServiceTab();
        List<Object> run = waitForJsCall(tab, "AppRegistry.runApplication");
        assertEquals("Selsavex", run.get(1));
        assertEquals("/pages/server", ((Map<?, ?>) ((Map<?, ?>) run.get(2)).get("initialProps")).get("initialRouter"));
        // the modules open native screens from React's current activity
        waitFor(() -> tab.getCurrentReactContext().getCurrentActivity() == main.get());

        // leaving the tab pauses React with its host
        main.get().findViewById(R.id.menu_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LifecycleState.BEFORE_RESUME, tab.getLifecycleState());
    }

    @Test
    public void aPageThatTheJsSideOpensRunsItsRouteOnAnInstanceOfItsOwn() {
        AppModule app = openTheServiceTab().getCurrentReactContext().getNativeModule(AppModule.class);
        app.createRootView(JavaOnlyMap.of("initialRouter", "/pages/device-share", "data", JavaOnlyMap.of("esn", "WF01A23000001")), "share");
        Intent page;
        do {
            page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!ReactNativeJSActivity.class.getName().equals(page.getComponent().getClassName()));
        opened.add(Robolectric.buildActivity(ReactNativeJSActivity.class, page).setup());
        ReactInstanceManager share = startedInstance("share");
        instances.add(share);

        List<Object> run = waitForJsCall(share, "AppRegistry.runApplication");
        assertEquals("Selsavex", run.get(1));
        Map<?, ?> initialProps = (Map<?, ?>) ((Map<?, ?>) run.get(2)).get("initialProps");
        assertEquals("/pages/device-share", initialProps.get("initialRouter"));
        assertEquals("WF01A23000001", ((Map<?, ?>) initialProps.get("data")).get("esn"));
    }

    @Test
    public void anMqttMessageReachesTheMqttModulesEvent() {
        ReactInstanceManager tab = openTheServiceTab();
        String topic = RpcPaths.replyPath(UserSession.getInstance().getUid());
        String event = "{\"func\":\"wfevent\",\"eventtype\":\"record\",\"wfId\":\"WF01A23000001\"}";
        publishToApp(cloud, event);

        List<Object> emit = waitForJsCall(tab, "RCTDeviceEventEmitter.emit", "KDS_MQTT_EVENT");
        Map<?, ?> params = (Map<?, ?>) emit.get(2);
        assertEquals(topic, params.get("topic"));
        assertEquals("record", ((Map<?, ?>) params.get("message")).get("eventtype"));
        assertEquals("WF01A23000001", ((Map<?, ?>) params.get("message")).get("wfId"));
    }

    @Test
    public void aReportOfTheLockOnTheHomeScreenReachesTheDeviceModulesEvent() {
        ReactInstanceManager tab = openTheServiceTab();
        reportLockStatusOfTheHomeLock();

        List<Object> emit = waitForJsCall(tab, "RCTDeviceEventEmitter.emit", "KDS_DEVICE_STATUS_CHANGED");
        Map<?, ?> params = (Map<?, ?>) emit.get(2);
        assertEquals("WF01A23000001", params.get("deviceId"));
        assertEquals(true, ((Map<?, ?>) params.get("status")).get("isLocked"));
    }

    @Test
    public void aReportOfTheLocksVolumeDoesNotReachTheDeviceModulesEventAsItsBattery() {
        ReactInstanceManager tab = openTheServiceTab();
        reportOfTheHomeLock("p_lock_volume", 2);

        List<Object> emit = waitForJsCall(tab, "RCTDeviceEventEmitter.emit", "KDS_DEVICE_STATUS_CHANGED");
        Map<?, ?> status = (Map<?, ?>) ((Map<?, ?>) emit.get(2)).get("status");
        assertEquals(null, status.get("batteryLevel"));
        assertEquals(2.0, status.get("lockVolume"));
    }

    @Test
    public void beforeAnyReactPageHasStartedTheLocksReportStillReachesTheScreens() {
        AtomicReference<Integer> status = new AtomicReference<>();
        ThingsModelBridge.getInstance().getProvider().addObserver(new DeviceProperty("WF01A23000001", "p_lock_status") {
            @Override
            public void onCount(Integer newValue) {
                status.set(newValue);
            }
        });
        reportLockStatusOfTheHomeLock();
        waitFor(() -> status.get() != null);
        assertEquals(1, status.get().intValue());
    }

    /** The cloud hands on the lock's report that it is locked, once the home screen shows the lock. */
    private void reportLockStatusOfTheHomeLock() {
        reportOfTheHomeLock("p_lock_status", 1);
    }

    /** The cloud hands on the lock's report of this lock_service property, once the home screen shows the lock. */
    private void reportOfTheHomeLock(String property, int value) {
        String lock = "WF01A23000001";
        ShareViewModel home = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> home.getCurrentWifiLockInfo() != null && lock.equals(home.getCurrentWifiLockInfo().getWifiSN()));
        ThingsModelManager.getInstance().saveThingsModel(lock, DeviceSpecJson.INSTANCE.getJson());
        String report = "{\"cmd\":\"report\",\"msg_id\":7,\"did\":\"" + lock + "\",\"body\":{\"properties\":"
                + "[{\"name\":\"" + property + "\",\"service\":\"lock_service\",\"value\":" + value + "}]}}";
        publishToApp(cloud, report);
    }

    /** The React instance of this id once its JS side has started. */
    private static ReactInstanceManager startedInstance(String instanceId) {
        waitFor(() -> ReactInstanceHolder.getInstance(instanceId).getReactContext() != null);
        return ReactInstanceHolder.getInstance(instanceId).getReactInstanceManager();
    }

    /** The first call into JavaScript of this JS module method on the instance: "Module.method" and its arguments. */
    private static List<Object> waitForJsCall(ReactInstanceManager instance, String moduleMethod) {
        return waitForJsCall(instance, moduleMethod, null);
    }

    /** As above, with this first argument (an event's name) when it is given. */
    private static List<Object> waitForJsCall(ReactInstanceManager instance, String moduleMethod, String firstArgument) {
        ShadowCatalystInstanceImpl js = Shadow.extract(instance.getCurrentReactContext().getCatalystInstance());
        List<List<Object>> found = new ArrayList<>();
        waitFor(() -> js.getJsCalls().stream().filter(call -> moduleMethod.equals(call.get(0))
                        && (firstArgument == null || firstArgument.equals(call.get(1)))).findFirst().map(found::add).orElse(false));
        return found.get(0);
    }
}
