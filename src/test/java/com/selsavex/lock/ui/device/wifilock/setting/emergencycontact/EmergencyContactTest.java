package com.selsavex.lock.ui.device.wifilock.setting.emergencycontact;

import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.next;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.withListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.databinding.EmergencyContactAddFragmentBindingImpl;
import com.selsavex.lock.databinding.EmergencyContactsFragmentBindingImpl;
import com.selsavex.lock.databinding.SecuritySettingActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cloud.CloudStandIn;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.AppUrlConfig;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The lock's emergency contacts, from the lock card's settings (security settings): a contact is added with the
 * code the cloud sends to the number by SMS, the cloud keeps it for the lock, and the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContactTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInWithOneLock() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        lock.addProperty("power", 80);
        // Security settings (166).
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,166");
        signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void aContactIsAddedWithTheCodeSentToItsNumber() {
        WiFiLockSettingActivity hub = SettingsSteps.openSettingsFromTheLockCard();
        SecuritySettingActivity security = open(hub, WifiLockSettingActivityBindingImpl.SecuritySettingListener.class, SecuritySettingActivity.class);
        EmergencyContactActivity contacts = open(security, SecuritySettingActivityBindingImpl.OnClickListenerImpl2.class, EmergencyContactActivity.class);
        withListener(contacts, EmergencyContactsFragmentBindingImpl.AddClickListener.class).performClick();
        idle();
        ViewGroup form = (ViewGroup) waitFor(() -> shown(contacts.getSupportFragmentManager(), AddEmergencyContactFragment.class));
        // below the title: the name row, the number row (area code, number), the code row (code, get code)
        ((TextView) ((ViewGroup) form.getChildAt(1)).getChildAt(0)).setText("Neighbour");
        ((TextView) ((ViewGroup) form.getChildAt(2)).getChildAt(1)).setText("13800138001");
        // The first code asks before the SMS goes out.
        form.findViewById(R.id.tv_code).performClick();
        idle();
        assertTrue(confirm(contacts.getSupportFragmentManager()));
        String area = ((TextView) ((ViewGroup) form.getChildAt(2)).getChildAt(0)).getText().toString().replace("+", "");
        String code = waitFor(() -> cloud.state().lastCode(area + "13800138001"));
        ((TextView) ((ViewGroup) form.getChildAt(3)).getChildAt(0)).setText(code);
        withListener(contacts, EmergencyContactAddFragmentBindingImpl.OnClickListenerImpl3.class).performClick();

        waitFor(() -> cloud.state().device(LOCK).has("emergencyContacts"));
        JsonArray kept = cloud.state().device(LOCK).getAsJsonArray("emergencyContacts");
        assertEquals(1, kept.size());
        assertEquals("Neighbour", kept.get(0).getAsJsonObject().get("nickname").getAsString());
        assertEquals(area + "13800138001", kept.get(0).getAsJsonObject().get("tel").getAsString());
        ViewGroup list = (ViewGroup) waitFor(() -> shown(contacts.getSupportFragmentManager(), EmergencyContactsFragment.class));
        RecyclerView rows = recycler(list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void leavingTheListBeforeTheAlarmHelpPageLoadsOpensNothing() {
        List<Throwable> errors = new ArrayList<>();
        Consumer<? super Throwable> before = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            WiFiLockSettingActivity hub = SettingsSteps.openSettingsFromTheLockCard();
            SecuritySettingActivity security = open(hub, WifiLockSettingActivityBindingImpl.SecuritySettingListener.class, SecuritySettingActivity.class);
            withListener(security, SecuritySettingActivityBindingImpl.OnClickListenerImpl2.class).performClick();
            ActivityController<EmergencyContactActivity> contacts = Robolectric.buildActivity(EmergencyContactActivity.class, shadowOf(security).getNextStartedActivity()).setup();
            idle();
            withListener(contacts.get(), EmergencyContactsFragmentBindingImpl.HelpClickListener.class).performClick();
            contacts.pause().stop().destroy();

            long answered = System.currentTimeMillis() + 3000;
            waitFor(() -> System.currentTimeMillis() > answered);
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            RxJavaPlugins.setErrorHandler(before);
        }
    }

    @Test
    public void aCodeThatCannotBeSentForNoNetworkStartsNoWait() throws Exception {
        WiFiLockSettingActivity hub = SettingsSteps.openSettingsFromTheLockCard();
        SecuritySettingActivity security = open(hub, WifiLockSettingActivityBindingImpl.SecuritySettingListener.class, SecuritySettingActivity.class);
        EmergencyContactActivity contacts = open(security, SecuritySettingActivityBindingImpl.OnClickListenerImpl2.class, EmergencyContactActivity.class);
        withListener(contacts, EmergencyContactsFragmentBindingImpl.AddClickListener.class).performClick();
        idle();
        ViewGroup form = (ViewGroup) waitFor(() -> shown(contacts.getSupportFragmentManager(), AddEmergencyContactFragment.class));
        ((TextView) ((ViewGroup) form.getChildAt(2)).getChildAt(1)).setText("13800138001");
        // The phone loses the network: nothing answers at the cloud's address any more.
        ServerSocket closed = new ServerSocket(0);
        String gone = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        closed.close();
        AppUrlConfig.setUrls(gone, gone, cloud.mqttAddress(), cloud.mqttAddress());
        TextView send = form.findViewById(R.id.tv_code);
        send.performClick();
        idle();
        assertTrue(confirm(contacts.getSupportFragmentManager()));

        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotEquals(contacts.getString(R.string.already_send_sms), StandInSteps.latestToastText());
        assertTrue(send.isEnabled());
    }

    private static <T extends Activity> T open(Activity from, Class<?> listenerType, Class<T> screen) {
        withListener(from, listenerType).performClick();
        return next(screen, shadowOf(from).getNextStartedActivity());
    }

    /** The view of the shown fragment of this type, among the screen's fragments and theirs. */
    private static View shown(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
                return f.getView();
            }
            View inner = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The confirm button of the dialog shown by the screen or one of its fragments. */
    private static boolean confirm(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                f.getView().findViewById(R.id.right).performClick();
                idle();
                return true;
            }
            if (f.isAdded() && confirm(f.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }
}
