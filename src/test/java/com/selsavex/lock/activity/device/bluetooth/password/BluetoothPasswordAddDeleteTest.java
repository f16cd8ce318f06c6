package com.selsavex.lock.activity.device.bluetooth.password;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.OLD_LOCK_KEY;
import static com.selsavex.lock.StandInSteps.oldLockInReach;
import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.fragment.home.BleLockFragment;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;
import lock.StandInLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import unnamed.BleManager;
import unnamed.LockApi;
import unnamed.PasswordCustomFragment;
import unnamed.PasswordDayFragment;
import unnamed.PasswordPeriodFragment;
import unnamed.UserSession;
import unnamed.ViewIds4;

/**
 * An old Bluetooth lock's passwords page, reached from its card: a weekly-period password is written to the lock
 * under its first free number and kept in the cloud, and its page deletes it from both; a lock with no free number
 * is full. A day password is written with its plan by date.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPasswordAddDeleteTest {
    private static final String LOCK = "BT-OLD-0009";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\",\"nickName\":\"Demo\"}]}");
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void periodPasswordIsAddedToTheLockAndTheCloudThenDeleted() throws Exception {
        StandInLock lock = boundLockInReach("AA:BB:CC:DD:EE:09");
        lock.program(1, 0, "480276");
        BluetoothUserPasswordAddActivity add = openPeriodPage("AA:BB:CC:DD:EE:09");
        period(add).btnConfirmGeneration.performClick();

        // number 0 is taken on the lock, so the password goes under 1
        Intent toDetail = waitFor(() -> {
            Intent next = shadowOf(add).getNextStartedActivity();
            return next != null && BluetoothPasswordShareActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertEquals("739164", lock.keys(1).get(1));
        assertEquals("Cleaner", cloud.state().lockKeys(LOCK, 1).get(0).get("nickName").getAsString());
        assertEquals("01", cloud.state().lockKeys(LOCK, 1).get(0).get("num").getAsString());

        BluetoothPasswordShareActivity detail = Robolectric.buildActivity(BluetoothPasswordShareActivity.class, toDetail).setup().get();
        detail.findViewById(ViewIds4.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> cloud.state().lockKeys(LOCK, 1).isEmpty());
        Map<Integer, String> held = lock.keys(1);
        assertTrue(held.containsKey(0));
        assertFalse(held.containsKey(1));
    }

    /** A lock without function 24 takes ten numbers, of which 5 to 9 are not given out: with 0 to 4 held it is full. */
    @Test
    public void aLockWithItsFiveNumbersHeldIsFull() throws Exception {
        StandInLock lock = boundLockInReach("AA:BB:CC:DD:EE:0A");
        for (int number = 0; number < 5; number++) {
            lock.program(1, number, "48027" + number);
        }
        BluetoothUserPasswordAddActivity add = openPeriodPage("AA:BB:CC:DD:EE:0A");
        period(add).btnConfirmGeneration.performClick();

        String full = add.getString(R.string.password_full_and_delete_exist_code);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && StandInSteps.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), full) != null);
        assertEquals(5, lock.keys(1).size());
        assertTrue(cloud.state().lockKeys(LOCK, 1).isEmpty());
    }

    /** The day tab's password is written to the lock with a plan by date for the 24 hours from now, and kept in the cloud. */
    @Test
    public void dayPasswordIsAddedToTheLockForTwentyFourHours() throws Exception {
        StandInLock lock = boundLockInReach("AA:BB:CC:DD:EE:0C");
        BluetoothUserPasswordAddActivity add = openAddPage("AA:BB:CC:DD:EE:0C");
        PasswordDayFragment day = waitFor(() -> findFragment(add.getSupportFragmentManager(), PasswordDayFragment.class));
        day.etPassword.setText("739164");
        day.etName.setText("Guest");
        day.btnConfirmGeneration.performClick();

        Intent toDetail = waitFor(() -> shadowOf(add).getNextStartedActivity());
        assertEquals(BluetoothPasswordShareActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(2, toDetail.getIntExtra("time_ce_lue", 0));
        assertEquals("739164", lock.keys(1).get(0));
        ByteBuffer plan = ByteBuffer.wrap(lock.schedule(0)).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(24 * 60 * 60, plan.getInt(7) - plan.getInt(3));
        assertEquals("Guest", cloud.state().lockKeys(LOCK, 1).get(0).get("nickName").getAsString());
    }

    /** The custom tab's timed password (24 hours from now) is shared with its window by date and time. */
    @Test
    public void timedPasswordIsSharedWithItsWindowByDate() throws Exception {
        boundLockInReach("AA:BB:CC:DD:EE:0D");
        BluetoothUserPasswordAddActivity add = openAddPage("AA:BB:CC:DD:EE:0D");
        PasswordCustomFragment custom = waitFor(() -> (PasswordCustomFragment) add.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == PasswordCustomFragment.class && f.getView() != null).findFirst().orElse(null));
        ((RadioButton) custom.requireView().findViewById(R.id.rb_three)).setChecked(true);
        custom.etPassword.setText("739164");
        custom.etName.setText("Guest");
        custom.btnConfirmGeneration.performClick();

        Intent toDetail = waitFor(() -> shadowOf(add).getNextStartedActivity());
        BluetoothPasswordShareActivity share = Robolectric.buildActivity(BluetoothPasswordShareActivity.class, toDetail).setup().get();
        String shown = ((TextView) share.findViewById(ViewIds4.tv_number)).getText().toString();
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        assertTrue(shown, shown.contains(minute.format(new Date(custom.startMillis)) + ":")
                && shown.contains("~" + minute.format(new Date(custom.endMillis)) + ":"));
    }

    /** Each test's lock has its own MAC: the app's BLE manager keeps its links from one test to the next. */
    private StandInLock boundLockInReach(String mac) throws Exception {
        assertEquals("200", await(LockApi.addDevice(LOCK, LOCK, mac, "", "Loft",
                OLD_LOCK_KEY, "2", "", UserSession.getInstance().getUid())).getCode());
        return oldLockInReach(mac, LOCK);
    }

    /** From the lock's card (once it has connected the lock) to its passwords page, "add", and the period tab filled in: Monday and Wednesday 08:30-17:00. */
    private BluetoothUserPasswordAddActivity openPeriodPage(String mac) {
        BluetoothUserPasswordAddActivity add = openAddPage(mac);
        PasswordPeriodFragment period = waitFor(() -> period(add));

        period.etPassword.setText("739164");
        period.etName.setText("Cleaner");
        period.setStartTime("08", "30");
        period.setEndTime("17", "00");
        period.llRuleRepeat.performClick();
        Intent toRules = shadowOf(add).getNextStartedActivityForResult().intent;
        CycleRulesActivity rules = Robolectric.buildActivity(CycleRulesActivity.class, toRules).setup().get();
        ((CheckBox) rules.findViewById(ViewIds4.user_cycle_1)).setChecked(true);
        ((CheckBox) rules.findViewById(ViewIds4.user_cycle_3)).setChecked(true);
        rules.findViewById(ViewIds4.iv_back).performClick();
        shadowOf(add).receiveResult(toRules, Activity.RESULT_OK, shadowOf(rules).getResultIntent());
        return add;
    }

    /** The period tab (the custom and day tabs are period tabs too, of their own kinds). */
    private static PasswordPeriodFragment period(BluetoothUserPasswordAddActivity add) {
        return (PasswordPeriodFragment) add.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == PasswordPeriodFragment.class && f.getView() != null).findFirst().orElse(null);
    }

    /** From the lock's card (once it has connected the lock) to its passwords page and "add". */
    private BluetoothUserPasswordAddActivity openAddPage(String mac) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), BleLockFragment.class));
        // the card connects the lock and logs in
        waitFor(() -> BleManager.getInstance().isDeviceReady(mac));
        ((LinearLayout) card.requireView().findViewById(R.id.ll_entries)).getChildAt(1).performClick();
        BlePasswordManagerActivity passwords = Robolectric.buildActivity(BlePasswordManagerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        passwords.findViewById(com.selsavex.lock2.R.id.ll_add).performClick();
        return Robolectric.buildActivity(BluetoothUserPasswordAddActivity.class,
                shadowOf(passwords).getNextStartedActivity()).setup().get();
    }
}
