package com.selsavex.lock.ui.login;

import static com.selsavex.lock.StandInSteps.latestToastText;
import static com.selsavex.lock.StandInSteps.logInOnTheScreen;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavex.lock.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;
import unnamed.SpUtil;

/**
 * Registering from the login screen against the stand-in cloud: a phone number gets a code, the new
 * account is created with it and logs in to the main screen; an e-mail address gets its code by mail; a
 * malformed number is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private CloudStandIn cloud;
    private RegisterV6Activity register;

    @Before
    public void openRegisterFromTheLoginScreen() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        LoginV6Activity login = Robolectric.buildActivity(LoginV6Activity.class).setup().get();
        waitFor(() -> "CN".contentEquals(((TextView) login.findViewById(R.id.tv_area_code)).getText()));
        login.findViewById(R.id.tv_register).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        register = Robolectric.buildActivity(RegisterV6Activity.class, next).setup().get();
        register.findViewById(R.id.tv_register_default_agree).performClick();
    }

    @After
    public void stopTheCloud() {
        stopCloud(cloud);
    }

    @Test
    public void aNewPhoneAccountIsRegisteredWithTheCodeAndLogsIn() {
        ((EditText) register.findViewById(R.id.et_account)).setText("13900139000");
        register.findViewById(R.id.tv_get_verification).performClick();
        waitFor(() -> cloud.state().lastCode("13900139000") != null);
        ((EditText) register.findViewById(R.id.et_verification)).setText(cloud.state().lastCode("13900139000"));
        ((EditText) register.findViewById(R.id.et_password)).setText("Newpass123");
        register.findViewById(R.id.btn_register).performClick();

        Intent back = waitFor(() -> shadowOf(register).getNextStartedActivity());
        assertEquals(LoginV6Activity.class.getName(), back.getComponent().getClassName());
        assertEquals("Newpass123", cloud.state().findAccount("8613900139000").password);

        Intent main = logInOnTheScreen(back, "13900139000", "Newpass123");
        assertEquals("com.selsavex.lock.ui.MainActivity", main.getComponent().getClassName());
    }

    @Test
    public void aNewEmailAccountIsRegisteredWithTheCodeSentToTheAddress() {
        ((EditText) register.findViewById(R.id.et_account)).setText("new.user@example.com");
        register.findViewById(R.id.tv_get_verification).performClick();
        waitFor(() -> cloud.state().lastCode("new.user@example.com") != null);
        ((EditText) register.findViewById(R.id.et_verification)).setText(cloud.state().lastCode("new.user@example.com"));
        ((EditText) register.findViewById(R.id.et_password)).setText("Newpass123");
        register.findViewById(R.id.btn_register).performClick();

        Intent back = waitFor(() -> shadowOf(register).getNextStartedActivity());
        assertEquals(LoginV6Activity.class.getName(), back.getComponent().getClassName());
        assertEquals("Newpass123", cloud.state().findAccount("new.user@example.com").password);
    }

    @Test
    public void aMalformedPhoneNumberIsRefusedOnTheScreen() {
        ((EditText) register.findViewById(R.id.et_account)).setText("1390");
        register.findViewById(R.id.tv_get_verification).performClick();

        assertEquals(register.getString(R.string.enter_vaild_email), latestToastText());
        assertEquals(null, cloud.state().lastCode("1390"));
    }
}
