package com.selsavex.lock.ui.device.wifilock.setting;

import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.adapter.HomeFuncAdapter;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import lock.StandInLock;
import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;

/** The steps of the lock settings' tests: from the home screen's lock card to a screen, taps and dialogs. */
public final class SettingsSteps {
    private SettingsSteps() {
    }

    /** Home screen, the lock card's "Lock set" entry: the screen it starts. */
    public static Intent tapLockSetOnTheCard() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> (grid[0] = functionGrid(main.getWindow().getDecorView())) != null);
        // The card lists its entries below the fold; lay the grid out tall enough to hold them all.
        grid[0].scrollToPosition(grid[0].getAdapter().getItemCount() - 1);
        grid[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid[0].layout(0, 0, 1080, 8000);
        tap(grid[0], main.getString(R.string.lock_set));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static WiFiLockSettingActivity openSettingsFromTheLockCard() {
        return next(WiFiLockSettingActivity.class, tapLockSetOnTheCard());
    }

    /** Taps the entry the binding wires to this listener, and opens the screen it starts. */
    public static <T extends Activity> T open(Activity from, Class<?> listenerType, Class<T> screen) {
        withListener(from, listenerType).performClick();
        return next(screen, shadowOf(from).getNextStartedActivity());
    }

    public static <T extends Activity> T next(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return opened;
    }

    /** The last view the binding wires to this listener. */
    public static View withListener(Activity activity, Class<?> listenerType) {
        ArrayList<View> found = new ArrayList<>();
        withListener(activity.getWindow().getDecorView(), listenerType, found);
        return found.get(found.size() - 1);
    }

    private static void withListener(View v, Class<?> listenerType, ArrayList<View> out) {
        if (listenerType.isInstance(shadowOf(v).getOnClickListener())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                withListener(((ViewGroup) v).getChildAt(i), listenerType, out);
            }
        }
    }

    /** Taps the entry that shows this text (the view with the text, or the row around it that takes the tap). */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                while (!v.hasOnClickListeners()) {
                    v = (View) v.getParent();
                }
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no visible '" + text + "' in " + found);
    }

    /** The lock is in reach, connected and its session open (the app's Bluetooth step before a setting). */
    public static StandInLock connectTheLock(String mac, String sn) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInLock standIn = StandInLock.install(mac, "KDS0001", sn, "0123456789abcdef");
        BleDevice device = new BleDevice(mac);
        device.setAutoEnableNotify(true);
        CountDownLatch connected = new CountDownLatch(1);
        BleManager.getInstance().connect(device, new BleConnectCallback() {
            @Override
            public void onConnectSuccess(BleConnection2 c) {
                connected.countDown();
            }
        });
        assertTrue(connected.await(10, TimeUnit.SECONDS));
        BleManager.getInstance().getConnectionByMac(mac).getBleDevice().getAuthKey().setBleAuthKey(standIn.openSession());
        return standIn;
    }

    /** The confirm button of the dialog the screen shows. */
    public static void confirm(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                f.getView().findViewById(R.id.right).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no dialog");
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
}
