package com.selsavex.lock.ui.device.wifilock.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.adapter.HomeFuncAdapter;
import com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.widget.LockSetItemWidget;

import cloud.CloudStandIn;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUrlConfig;
import unnamed.LockApi;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * The Wi-Fi lock's settings, reached as a user reaches them: signed in, the home screen shows the
 * lock's card, and its "Lock set" entry opens the settings hub.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiLockSettingJobsTest {
    private static final String LOCK = "WF01A2300001";
    private CloudStandIn cloud;

    @Before
    public void signInWithOneLock() throws Exception {
        cloud = CloudStandIn.start();
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        SpUtil.putSystem("show_statement_and_terms", false);
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        // A lock of the newer kind (136, 137) with temporary passwords (117), passwords, fingerprints
        // and doorbell do-not-disturb (220), whose do-not-disturb is on from 22:00 to 06:00.
        JsonObject dnd = new JsonObject();
        dnd.addProperty("dndStatus", 1);
        dnd.add("timeframe", JsonParser.parseString("[79200, 21600]"));
        lock.add("dndGuestbook", dnd);
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,220");
        TestObserver<LoginResult> login = LockApi.loginByPhone("8613800138000", "Passw0rd123").test();
        waitFor(() -> login.valueCount() > 0 || login.errorCount() > 0);
        UserSession.getInstance().setToken(login.values().get(0).getData().getToken());
        UserSession.getInstance().setUid(login.values().get(0).getData().getUid());
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void theHubUnbindsTheLockFromTheAccount() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        View unbind = visibleWithText(hub, hub.getString(R.string.unbind_device));
        unbind.performClick();
        idle();
        confirm(hub);

        waitFor(hub::isFinishing);
        assertNull(cloud.state().owner(LOCK));
    }

    @Test
    public void doorbellDoNotDisturbIsTurnedOffAndStaysOffWhenOpenedAgain() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        DoorbellDoNotDisturbActivity dnd = open(hub, WifiLockSettingActivityBindingImpl.DoorbellDoNotDisturbListener.class,
                DoorbellDoNotDisturbActivity.class);
        TextView start = dnd.findViewById(R.id.tv_start_time);
        assertTrue(start.isShown());
        assertTrue(start.getText().toString().contains("22:00"));

        first(dnd.getWindow().getDecorView(), LockSetItemWidget.class).performClick();
        waitFor(() -> !start.isShown());
        assertEquals(0, cloud.state().device(LOCK).getAsJsonObject("dndGuestbook").get("dndStatus").getAsInt());

        DoorbellDoNotDisturbActivity again = open(hub, WifiLockSettingActivityBindingImpl.DoorbellDoNotDisturbListener.class,
                DoorbellDoNotDisturbActivity.class);
        assertFalse(again.findViewById(R.id.tv_start_time).isShown());
    }

    /** Clicks the hub's entry that the binding wires to the given listener, and opens what it starts. */
    private static <T extends Activity> T open(Activity from, Class<?> listenerType, Class<T> screen) {
        View entry = withListener(from.getWindow().getDecorView(), listenerType);
        assertTrue(entry.isShown());
        entry.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return opened;
    }

    private static View withListener(View v, Class<?> listenerType) {
        if (listenerType.isInstance(shadowOf(v).getOnClickListener())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withListener(((ViewGroup) v).getChildAt(i), listenerType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Home screen, the lock card's "Lock set" entry, and the screen it starts. */
    private WiFiLockSettingActivity openSettingsFromTheLockCard() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> (grid[0] = functionGrid(main.getWindow().getDecorView())) != null);
        // The card lists its entries below the fold; lay the grid out tall enough to hold them all.
        grid[0].scrollToPosition(grid[0].getAdapter().getItemCount() - 1);
        grid[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid[0].layout(0, 0, 1080, 8000);
        View entry = visibleWithText(grid[0], main.getString(R.string.lock_set));
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WiFiLockSettingActivity.class.getName(), next.getComponent().getClassName());
        WiFiLockSettingActivity hub = Robolectric.buildActivity(WiFiLockSettingActivity.class, next).setup().get();
        idle();
        return hub;
    }

    private static RecyclerView functionGrid(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HomeFuncAdapter
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = functionGrid(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View visibleWithText(Activity activity, String text) {
        return visibleWithText(activity.getWindow().getDecorView(), text);
    }

    private static View visibleWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no visible '" + text + "' in " + found);
    }

    /** The confirm button of the dialog the screen shows. */
    private static void confirm(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                f.getView().findViewById(R.id.right).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no dialog");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
