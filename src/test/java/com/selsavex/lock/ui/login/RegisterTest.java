package com.selsavex.lock.ui.login;

import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavex.lock.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cloud.CloudStandIn;
import unnamed.SpUtil;

/**
 * Registering from the login screen against the stand-in cloud: a phone number gets a code, the new
 * account is created with it and logs in to the main screen; a malformed number is refused on the
 * screen.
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
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void aNewPhoneAccountIsRegisteredWithTheCodeAndLogsIn() {
        ((EditText) register.findViewById(R.id.et_account)).setText("13900139000");
        register.findViewById(R.id.tv_get_verification).performClick();
        waitFor(() -> cloud.state().lastCode("13900139000") != null);
        ((EditText) register.findViewById(R.id.et_verification)).setText(cloud.state().lastCode("13900139000"));
        ((EditText) register.findViewById(R.id.et_password)).setText("Newpass123");
        register.findViewById(R.id.btn_register).performClick();

        Intent[] back = new Intent[1];
        waitFor(() -> (back[0] = shadowOf(register).getNextStartedActivity()) != null);
        assertEquals(LoginV6Activity.class.getName(), back[0].getComponent().getClassName());
        assertEquals("Newpass123", cloud.state().findAccount("8613900139000").password);

        LoginV6Activity login = Robolectric.buildActivity(LoginV6Activity.class, back[0]).setup().get();
        waitFor(() -> "CN".contentEquals(((TextView) login.findViewById(R.id.tv_area_code)).getText()));
        login.findViewById(R.id.agree_img).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText("13900139000");
        ((EditText) login.findViewById(R.id.et_password)).setText("Newpass123");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.selsavex.lock.ui.MainActivity", main[0].getComponent().getClassName());
    }

    @Test
    public void aMalformedPhoneNumberIsRefusedOnTheScreen() {
        ((EditText) register.findViewById(R.id.et_account)).setText("1390");
        register.findViewById(R.id.tv_get_verification).performClick();

        assertEquals(register.getString(R.string.enter_vaild_email), textOf(ShadowToast.getLatestToast()));
        assertEquals(null, cloud.state().lastCode("1390"));
    }

    /** The toast's text, also when it shows a custom view. */
    private static String textOf(Toast toast) {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

}
