package com.selsavex.lock.ui.device.wifilock.pwd;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.findText;
import static com.selsavex.lock.StandInSteps.forgetTaps;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.lockNearby;
import static com.selsavex.lock.StandInSteps.releaseLocks;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.texts;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.StandInSteps.waitForTheLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.JsonObject;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PeriodPwdBean;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.widget.CommonAlertDialog;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cloud.CloudStandIn;
import lock.StandInLock;
import unnamed.PreferenceUtils;
import unnamed.TempPwdRequests;

/**
 * One-time passwords of a Wi-Fi lock, from the signed-in start: the main screen loads the
 * lock, its temporary-password page creates two passwords in a row, and the list shows both, each
 * with its own validity. A periodic password the lock took shows on the periodic page; one added on the periodic page
 * goes to the lock over Bluetooth with the week days picked on its week page, and the periodic list shows each added.
 */
@RunWith(RobolectricTestRunner.class)
public class TempPwdActivityTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:C2";
    private CloudStandIn cloud;
    private ActivityController<MainActivity> home;
    private MainActivity main;

    @Before
    public void signInAndOpenTheMainScreen() throws Exception {
        forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("zoneId", "Asia/Shanghai");
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("bleMac", MAC);
        signIn();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        // the main screen has loaded the account's lock and selected it
        waitFor(() -> LOCK.equals(PreferenceUtils.getString("lastDeviceSN", "")));
    }

    @After
    public void stopCloud() {
        releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void twoPasswordsCreatedInARowBothShowWithTheirOwnValidity() {
        TempPwdActivity.startActivity(main, LOCK);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TempPwdActivity page = Robolectric.buildActivity(TempPwdActivity.class, next).setup().get();
        idle();
        // the password types below the title: the first row is the one-time password
        ((ViewGroup) currentFragment(page).getView()).getChildAt(1).performClick();
        idle();

        createOne(page);
        leaveTheSharePage(page);
        createOne(page);
        leaveTheSharePage(page);

        page.findViewById(R.id.once_pwd_list).performClick();
        waitFor(() -> currentFragment(page) instanceof OncePwdListFragment);
        RecyclerView list = currentFragment(page).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        String first = validity(list, 0);
        String second = validity(list, 1);
        assertTrue(first, first.matches("\\d\\d-\\d\\d \\d\\d:\\d\\d~\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(second, second.matches("\\d\\d-\\d\\d \\d\\d:\\d\\d~\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertNotEquals(first.split("~")[0], first.split("~")[1]);
    }

    @Test
    public void aPasswordsValidityNamesTheDaysOfTheLocksZone() {
        // the lock is in a zone where it is now 23:30, so its hour ends tomorrow there (11:30 while UTC's
        // own day ends within the hour, so it ends today)
        int utcMinutes = (int) (System.currentTimeMillis() / 60000 % (24 * 60));
        boolean lateUtc = utcMinutes >= 23 * 60;
        int offset = ((lateUtc ? 11 * 60 + 30 : 23 * 60 + 30) - utcMinutes + 24 * 60) % (24 * 60);
        offset = offset > 12 * 60 ? offset - 24 * 60 : offset;
        String zone = String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60);
        cloud.state().device(LOCK).addProperty("zoneId", zone);
        MyApplication.getInstance().getAllDevicesByMqtt(true);
        waitFor(() -> zone.equals(MyApplication.getInstance().getWifiLockInfoBySn(LOCK).getZoneId()));
        TempPwdActivity.startActivity(main, LOCK);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TempPwdActivity page = Robolectric.buildActivity(TempPwdActivity.class, next).setup().get();
        idle();
        ((ViewGroup) currentFragment(page).getView()).getChildAt(1).performClick();
        idle();

        createOne(page);
        TextView validity = page.findViewById(R.id.pwd_time);
        waitFor(() -> validity.getText().length() > 0);
        String ends = page.getString(lateUtc ? R.string.today : R.string.tomorrow);
        // the validity ends with the end's day and time
        assertTrue(validity.getText().toString(), validity.getText().toString().matches(".* " + ends + " \\d\\d:\\d\\d"));
    }

    @Test
    public void aPeriodicPasswordTheLockTookIsListedOnThePeriodicPage() {
        // what the periodic page reports once the lock has taken a password (every day, 8:00 to 18:00) as number 3
        PeriodPwdBean taken = new PeriodPwdBean(3, 5, "Period03", 8 * 3600, 18 * 3600, new ArrayList<>(List.of(1, 1, 1, 1, 1, 1, 1)), 0, true);
        await(TempPwdRequests.syncPeriodPwd(1, LOCK, 0, taken));
        await(TempPwdRequests.syncPeriodPwd(1, LOCK, 1, taken));
        TempPwdActivity.startActivity(main, LOCK);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TempPwdActivity page = Robolectric.buildActivity(TempPwdActivity.class, next).setup().get();
        idle();
        // the second row below the title is the periodic password
        ((ViewGroup) currentFragment(page).getView()).getChildAt(2).performClick();
        waitFor(() -> currentFragment(page) instanceof PeriodPwdFragment);
        RecyclerView list = currentFragment(page).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertTrue(texts(list).toString(), texts(list).contains("Period03"));
    }

    @Test
    public void aPeriodicPasswordAddedOnThePeriodicPageIsKeptByTheLockOnTheDaysPicked() {
        StandInLock standIn = lockNearby(MAC, LOCK);
        TempPwdActivity.startActivity(main, LOCK);
        home.pause().stop();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TempPwdActivity page = Robolectric.buildActivity(TempPwdActivity.class, next).setup().get();
        idle();
        ((ViewGroup) currentFragment(page).getView()).getChildAt(2).performClick();
        waitFor(() -> currentFragment(page) instanceof PeriodPwdFragment);
        // the periodic page connects the lock; its note goes once the lock has logged in
        waitForTheLogin(standIn, MAC);
        String connecting = page.getString(R.string.ble_connecting);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains(connecting)));

        currentFragment(page).getView().findViewById(R.id.add_pwd).performClick();
        waitFor(() -> currentFragment(page) instanceof PeriodPwdAddFragment);
        ViewGroup form = (ViewGroup) currentFragment(page).getView().findViewById(R.id.edit_text).getParent();
        ((EditText) form.findViewById(R.id.edit_text)).setText("246813");
        // from 8:00 to 18:00, on Monday and Wednesday picked on the week page that the repeat row opens
        // the start time, end time and repeat rows
        pickHour(page, form.getChildAt(4), 8);
        pickHour(page, form.getChildAt(5), 18);
        form.getChildAt(6).performClick();
        waitFor(() -> currentFragment(page) instanceof PeriodPwdWeekFragment);
        View week = currentFragment(page).getView();
        layOut(week);
        RecyclerView days = week.findViewById(R.id.recyclerView);
        assertEquals(8, days.getChildCount());
        tapRow(week, days, page.getString(R.string.every_monday));
        tapRow(week, days, page.getString(R.string.every_wednesday));
        page.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> currentFragment(page) instanceof PeriodPwdAddFragment);
        currentFragment(page).getView().findViewById(R.id.add_pwd).performClick();
        waitFor(() -> currentFragment(page) instanceof PeriodPwdOPSuccessFragment);
        idle();
        assertTrue(texts(currentFragment(page).getView()).toString(), texts(currentFragment(page).getView())
                .contains(page.getString(R.string.period_pwd) + page.getString(R.string.period_pwd_add_success)));
        int number = standIn.keys(1).entrySet().stream().filter(e -> e.getValue().equals("246813")).findFirst().get().getKey();
        // Monday is bit 1, Wednesday bit 3
        assertEquals(0b1010, standIn.periodPlan(number)[0]);

        // a second one (every day): the periodic list shows both
        page.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> currentFragment(page) instanceof PeriodPwdFragment);
        currentFragment(page).getView().findViewById(R.id.add_pwd).performClick();
        waitFor(() -> currentFragment(page) instanceof PeriodPwdAddFragment);
        ViewGroup second = (ViewGroup) currentFragment(page).getView().findViewById(R.id.edit_text).getParent();
        ((EditText) second.findViewById(R.id.edit_text)).setText("135792");
        pickHour(page, second.getChildAt(4), 9);
        pickHour(page, second.getChildAt(5), 17);
        // a moment after the first save, which the tap guard would take for a repeated tap
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        second.findViewById(R.id.add_pwd).performClick();
        waitFor(() -> currentFragment(page) instanceof PeriodPwdOPSuccessFragment);
        page.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> currentFragment(page) instanceof PeriodPwdFragment);
        RecyclerView list = currentFragment(page).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layOut(currentFragment(page).getView());
        assertEquals(2, list.getChildCount());
    }

    /** Lays the week page out and taps the row that shows this text. */
    private static void tapRow(View page, RecyclerView list, String text) {
        layOut(page);
        list.findContainingItemView(findText(list, text)).performClick();
        idle();
    }

    /** Picks this hour on the time dialog that the row opens (its hour wheel dragged forward) and confirms it. */
    private static void pickHour(TempPwdActivity page, View row, int hour) {
        row.performClick();
        idle();
        PeriodPwdDateTimeDialog dialog = findFragment(page.getSupportFragmentManager(), PeriodPwdDateTimeDialog.class);
        WheelView hours = dialog.getView().findViewById(R.id.wheelView2);
        float rowHeight = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, page.getResources().getDisplayMetrics());
        int steps = (hour - hours.getCurrentPosition() + 24) % 24;
        hours.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        hours.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, -(steps + 0.5f) * rowHeight, 0));
        dialog.getView().findViewById(R.id.right).performClick();
        idle();
    }

    /** Creates a one-time password on the one-time page and waits for its share page. */
    private static void createOne(TempPwdActivity page) {
        page.findViewById(R.id.create_once_pwd).performClick();
        waitFor(() -> currentFragment(page) instanceof OncePwdShareFragment);
    }

    /** Back on the share page asks first; confirming returns to the one-time page. */
    private static void leaveTheSharePage(TempPwdActivity page) {
        page.getOnBackPressedDispatcher().onBackPressed();
        idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonAlertDialog) {
                f.getView().findViewById(R.id.right).performClick();
            }
        }
        waitFor(() -> currentFragment(page) instanceof OncePwdFragment);
    }

    private static String validity(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        return firstText(row);
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static Fragment currentFragment(TempPwdActivity page) {
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.temp_pwd_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }



}
