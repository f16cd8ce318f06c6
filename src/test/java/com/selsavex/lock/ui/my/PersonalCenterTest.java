package com.selsavex.lock.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.login.LoginV6Activity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cloud.CloudStandIn;
import unnamed.AppUrlConfig;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * The personal centre tab of the main screen as the login screen opens it, against the stand-in
 * cloud: the account's name, a nickname change on the profile screen, and the log-out in the system
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
    private CloudStandIn cloud;
    private MainActivity main;
    private PersonalCenterFragmentV6 centre;

    @Before
    public void openThePersonalCentre() throws Exception {
        cloud = CloudStandIn.start();
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        SpUtil.putSystem("show_statement_and_terms", false);
        LoginV6Activity login = Robolectric.buildActivity(LoginV6Activity.class).setup().get();
        login.findViewById(R.id.agree_img).performClick();
        // The region list comes from the cloud; the phone number is sent with its area code.
        waitFor(() -> "CN".contentEquals(((TextView) login.findViewById(R.id.tv_area_code)).getText()));
        ((EditText) login.findViewById(R.id.et_account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd123");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().visible().get();
        main.findViewById(R.id.menu_mine).performClick();
        waitFor(() -> (centre = centreOf(main)) != null && centre.getView() != null);
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    private static PersonalCenterFragmentV6 centreOf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalCenterFragmentV6) {
                return (PersonalCenterFragmentV6) f;
            }
        }
        return null;
    }

    @Test
    public void showsTheAccountAndChangesTheNicknameOnTheProfileScreen() {
        TextView name = centre.getView().findViewById(R.id.head_portrait_name);
        waitFor(() -> "Demo".contentEquals(name.getText()));
        TextView account = centre.getView().findViewById(R.id.head__accout);
        waitFor(() -> account.getText().toString().endsWith(" 138****8000"));

        centre.getView().findViewById(R.id.head_second).performClick();
        Intent profileIntent = shadowOf(main).getNextStartedActivity();
        PersonalUpdateHeadDataActivityV6 profile = Robolectric.buildActivity(PersonalUpdateHeadDataActivityV6.class, profileIntent).setup().get();
        profile.findViewById(R.id.head_nickname_layout).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_content)).setText("Anna");
        edit.findViewById(R.id.tv_right).performClick();

        waitFor(() -> "Anna".equals(cloud.state().findAccount("8613800138000").nickName));
        TextView shown = profile.findViewById(R.id.head_portrait_name);
        waitFor(() -> "Anna".contentEquals(shown.getText()));
    }

    @Test
    public void logOutInTheSystemSettingsEndsTheSessionAndOpensTheLoginScreen() {
        String token = UserSession.getInstance().getToken();
        centre.getView().findViewById(R.id.system_setting_layout).performClick();
        Intent settingsIntent = shadowOf(main).getNextStartedActivity();
        PersonalSystemSettingActivityV6 settings = Robolectric.buildActivity(PersonalSystemSettingActivityV6.class, settingsIntent).setup().get();

        settings.findViewById(R.id.log_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(settings::isFinishing);
        assertEquals(null, cloud.state().accountByToken(token));
        assertEquals("", UserSession.getInstance().getUid());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginV6Activity.class.getName(), next.getComponent().getClassName());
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
