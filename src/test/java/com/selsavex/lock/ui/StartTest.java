package com.selsavex.lock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selsavex.lock.R;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.ui.login.LoginV6Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SpUtil;
import unnamed.SpUtils;
import unnamed.UserSession;

/** The start: the Application and the launcher as the manifest names them, on a fresh install and with a login stored. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static ActivityController<WelcomeActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SelsavexApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void freshInstallAsksForTheStatementThenShowsTheGuideThenTheLoginScreen() {
        WelcomeActivity welcome = launch().get();
        AlertDialog statement = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(statement.isShowing());
        assertEquals(welcome.getString(R.string.statements_and_terms_content),
                ((TextView) statement.findViewById(android.R.id.message)).getText().toString());
        assertEquals(welcome.getString(R.string.agree), statement.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        statement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse((boolean) SpUtil.getSystem("show_statement_and_terms", true));

        View skip = welcome.findViewById(R.id.tv_skip);
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.guide_pager).getVisibility());
        skip.performClick();
        assertEquals("com.selsavex.lock.ui.login.LoginV6Activity", nextStarted());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void decliningTheStatementClosesTheApp() {
        WelcomeActivity welcome = launch().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(welcome.isFinishing());
        assertTrue((boolean) SpUtil.getSystem("show_statement_and_terms", true));
        assertEquals(null, nextStarted());
    }

    @Test
    public void aStoredLoginOpensTheMainScreenOrTheAppLockFirst() {
        SpUtil.putSystem("show_statement_and_terms", false);
        UserSession.getInstance().setToken("token-1");
        UserSession.getInstance().setUid("uid-1");
        launch();
        assertEquals("com.selsavex.lock.ui.MainActivity", nextStarted());

        SpUtils.putProtectedShareData("uid-1handPassword", "0147");
        launch();
        Intent verify = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.selsavex.lock.activity.login.PersonalVerifyGesturePasswordActivity", verify.getComponent().getClassName());
        assertEquals("WelcomeActivity", verify.getStringExtra("source"));
    }

    @Test
    public void theAppStaysInTheFrontWhileOneScreenHandsOverToTheNext() {
        ActivityController<WelcomeActivity> welcome = launch();
        welcome.pause();
        Robolectric.buildActivity(LoginV6Activity.class).setup();
        welcome.stop();

        assertTrue(((SelsavexApplication) RuntimeEnvironment.getApplication()).getActLifecycle().isAppInForeground());
    }
}
