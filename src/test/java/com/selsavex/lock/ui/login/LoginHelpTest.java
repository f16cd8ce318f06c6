package com.selsavex.lock.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.selsavex.lock.StandInSteps.findText;
import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.toolkit.ui.ToolkitActivity;
import com.selsavex.lock.toolkit.ui.ToolkitDialog;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cloud.CloudStandIn;
import cloud.CloudState;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * The login screen's side pages against the stand-in cloud: the region picker (and a log-in in the region chosen), the
 * forgotten password, the help page and the dated toolkit entry.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpTest {
    private CloudStandIn cloud;
    private LoginV6Activity login;

    @Before
    public void openTheLoginScreen() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        login = Robolectric.buildActivity(LoginV6Activity.class).setup().get();
    }

    @After
    public void stopTheCloud() {
        stopCloud(cloud);
    }

    @Test
    public void theRegionPickerListsTheCloudsRegionsAndTheChosenOneIsTheAreaOfThePhoneThatLogsIn() {
        CloudState.Account london = cloud.state().addAccount(null, "447700900123", null, "Passw0rd789", "London");
        // The screen first takes the cloud's first region as the current one.
        waitFor(() -> "CN".contentEquals(((TextView) login.findViewById(R.id.tv_area_code)).getText()));
        login.findViewById(R.id.rl_country_choose).performClick();
        ShadowActivity.IntentForResult picked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SelectAreaActivity.class.getName(), picked.intent.getComponent().getClassName());
        SelectAreaActivity picker = Robolectric.buildActivity(SelectAreaActivity.class, picked.intent).setup().visible().get();
        RecyclerView rows = firstView(picker.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && rows.getVisibility() == View.VISIBLE);
        // The cloud's regions, the current one marked.
        List<?> list = ((ListAdapter<?, ?>) rows.getAdapter()).getCurrentList();
        assertEquals("China", ((AreaBean) list.get(0)).getNationName());
        assertTrue(((AreaBean) list.get(0)).isSelected());
        idle();
        layOut(rows);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        picker.onBackPressed();
        shadowOf(login).receiveResult(picked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("GB", ((TextView) login.findViewById(R.id.tv_area_code)).getText().toString());
        assertEquals(cloud.httpUrl(), AreaBean.getDefault().getAppHttpAddr());

        // A phone number logs in in the chosen region.
        login.findViewById(R.id.agree_img).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText("7700900123");
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd789");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        login.findViewById(R.id.btn_login).performClick();
        Intent main = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("com.selsavex.lock.ui.MainActivity", main.getComponent().getClassName());
        assertEquals(london.uid, UserSession.getInstance().getUid());
    }

    @Test
    public void aForgottenPasswordIsReplacedWithTheCodeSentToThePhone() {
        waitFor(() -> "CN".contentEquals(((TextView) login.findViewById(R.id.tv_area_code)).getText()));
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPasswordV6Activity forgot = Robolectric.buildActivity(ForgetPasswordV6Activity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) forgot.findViewById(R.id.et_account)).setText("13800138000");
        forgot.findViewById(R.id.tv_get_verification).performClick();
        waitFor(() -> cloud.state().lastCode("13800138000") != null);
        ((EditText) forgot.findViewById(R.id.et_verification)).setText(cloud.state().lastCode("13800138000"));
        ((EditText) forgot.findViewById(R.id.et_password)).setText("Changed456");
        forgot.findViewById(R.id.btn_register).performClick();

        waitFor(forgot::isFinishing);
        assertEquals("Changed456", cloud.state().findAccount("8613800138000").password);
    }

    @Test
    public void helpSharesAChosenLogAndTodaysDateOnTheLogoOpensTheToolkit() throws Exception {
        login.findViewById(R.id.login_help).performClick();
        Intent help = shadowOf(login).getNextStartedActivity();
        assertEquals(HelpLoginActivity.class.getName(), help.getComponent().getClassName());
        HelpLoginActivity helpPage = Robolectric.buildActivity(HelpLoginActivity.class, help).setup().get();
        File logs = helpPage.getExternalFilesDir("");
        Files.write(new File(logs, "a-log.txt").toPath(), "one".getBytes());
        Files.write(new File(logs, "b-log.txt").toPath(), "two".getBytes());
        // More than one log: the page asks which one to share.
        helpPage.findViewById(R.id.export).performClick();
        idle();
        DialogFragment chooser = (DialogFragment) helpPage.getSupportFragmentManager().findFragmentByTag(ToolkitDialog.class.getSimpleName());
        View row = findText(chooser.getDialog().getWindow().getDecorView(), "/b-log.txt");
        row.performClick();
        Intent share = shadowOf(helpPage).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("two", new String(helpPage.getContentResolver().openInputStream(stream).readAllBytes()));

        login.findViewById(R.id.ivLogo).performLongClick();
        idle();
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(CommonAlertDialog.class.getSimpleName());
        ((EditText) dialog.getDialog().findViewById(R.id.content)).setText(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(System.currentTimeMillis()));
        dialog.getDialog().findViewById(R.id.right).performClick();
        Intent toolkit = shadowOf(login).getNextStartedActivity();
        assertEquals(ToolkitActivity.class.getName(), toolkit.getComponent().getClassName());
        assertTrue(login.getPackageManager().resolveActivity(toolkit, 0) != null);
    }
}
