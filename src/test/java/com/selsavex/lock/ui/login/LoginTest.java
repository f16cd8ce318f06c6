package com.selsavex.lock.ui.login;

import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cloud.CloudStandIn;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * Password log-in on the login screen against the stand-in cloud (its seed account 86 13800138000), also from a new
 * phone with the picture code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private CloudStandIn cloud;
    private LoginV6Activity screen;

    @Before
    public void openTheLoginScreen() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        screen = Robolectric.buildActivity(LoginV6Activity.class).setup().get();
        // the area list comes from the cloud; its one area (China, +86) becomes the default
        waitFor(() -> "CN".equals(((TextView) screen.findViewById(R.id.tv_area_code)).getText().toString()));
        screen.findViewById(R.id.agree_img).performClick();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    private void logIn(String password) {
        ((EditText) screen.findViewById(R.id.et_account)).setText("13800138000");
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void theRightPasswordOpensTheMainScreen() {
        logIn("Passw0rd123");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.selsavex.lock.ui.MainActivity", next[0].getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("5e8f0c1a2b3c4d5e6f708192", UserSession.getInstance().getUid());
    }

    @Test
    public void aNewPhoneConfirmsTheLogInWithThePictureCodeAndIsTrustedThen() {
        // the account was used on another phone before
        cloud.state().findAccount("8613800138000").trustedTerminals.add("another-phone");
        logIn("Passw0rd123");
        Intent verify = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(LoginVerifyV6Activity.class.getName(), verify.getComponent().getClassName());

        LoginVerifyV6Activity code = Robolectric.buildActivity(LoginVerifyV6Activity.class, verify).setup().get();
        waitFor(() -> cloud.state().lastCode("8613800138000") != null);
        ((EditText) code.findViewById(R.id.et_verification)).setText(cloud.state().lastCode("8613800138000"));
        code.findViewById(R.id.btn_next).performClick();
        DialogFragment trust = waitFor(() -> (DialogFragment) code.getSupportFragmentManager().findFragmentByTag("AccountSafetyDialogFragment"));
        trust.getDialog().findViewById(R.id.trust).performClick();

        Intent main = waitFor(() -> shadowOf(code).getNextStartedActivity());
        assertEquals("com.selsavex.lock.ui.MainActivity", main.getComponent().getClassName());
        waitFor(() -> cloud.state().findAccount("8613800138000").trustedTerminals.size() == 2);
    }

    @Test
    public void aWrongPasswordShowsTheCloudsErrorOnTheLoginScreen() {
        logIn("wrong-password");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("The account or password is wrong", message.getText().toString());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

}
