package com.selsavex.lock.ui.login;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.my.AccountLogoutConfirmActivity;
import com.selsavex.lock.activity.my.AccountLogoutWechatActivity;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.my.AccountLogoutActivityV6;
import com.selsavex.lock.ui.my.BindEmailOrTelActivityV6;
import com.selsavex.lock.ui.my.PersonalCenterFragmentV6;
import com.selsavex.lock.ui.my.PersonalSystemSettingActivityV6;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zensatix.lock.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cloud.CloudStandIn;
import cloud.CloudState;
import unnamed.SpUtil;
import unnamed.UserSession;
import unnamed.ViewIds4;

/**
 * WeChat log-in on the login screen, on the served WeChat SDK: with no WeChat app on the phone the screen offers none;
 * WeChat's answer to a log-in signs a new WeChat user in, who is then asked to bind a phone; such a user, with no
 * phone or e-mail, closes the account in the settings through the WeChat row.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    private CloudStandIn cloud;
    private ActivityController<LoginV6Activity> login;

    @Before
    public void openTheLoginScreen() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        login = Robolectric.buildActivity(LoginV6Activity.class).setup();
    }

    @After
    public void stopTheCloud() {
        stopCloud(cloud);
    }

    @Test
    public void withoutTheWechatAppTheLoginScreenOffersNoWechatLogin() {
        assertEquals(View.GONE, login.get().findViewById(R.id.wechat_login).getVisibility());
    }

    @Test
    public void wechatsAnswerSignsANewWechatUserInAndAsksForAPhoneToBind() {
        Intent next = signInByWechat("wx-code-1");
        assertEquals(BindEmailOrTelActivityV6.class.getName(), next.getComponent().getClassName());
        assertEquals("weixin", next.getStringExtra("from"));
        CloudState.Account account = cloud.state().accountByUid(UserSession.getInstance().getUid());
        assertEquals("wx-code-1", account.wechatOpenId);
    }

    @Test
    public void aWechatUserWithoutPhoneOrEmailClosesTheAccountThroughTheWechatRow() {
        BindEmailOrTelActivityV6 bind = Robolectric.buildActivity(BindEmailOrTelActivityV6.class, signInByWechat("wx-code-2")).setup().get();
        String uid = UserSession.getInstance().getUid();
        // the user binds nothing: back leads to the main screen
        bind.onBackPressed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(bind).getNextStartedActivity()).setup().visible().get();
        main.findViewById(R.id.menu_mine).performClick();
        PersonalCenterFragmentV6 centre = waitFor(() -> findFragment(main.getSupportFragmentManager(), PersonalCenterFragmentV6.class));
        centre.getView().findViewById(R.id.system_setting_layout).performClick();
        PersonalSystemSettingActivityV6 settings = Robolectric.buildActivity(PersonalSystemSettingActivityV6.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.close_account_layout).performClick();
        AccountLogoutActivityV6 notice = Robolectric.buildActivity(AccountLogoutActivityV6.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView next = notice.findViewById(R.id.btn_closeAccount);
        waitFor(() -> notice.getString(R.string.account_logout_continue).contentEquals(next.getText()));
        next.performClick();

        AccountLogoutWechatActivity wechat = Robolectric.buildActivity(AccountLogoutWechatActivity.class, shadowOf(notice).getNextStartedActivity()).setup().get();
        wechat.findViewById(R.id.rl_toWechat).performClick();
        AccountLogoutConfirmActivity confirm = Robolectric.buildActivity(AccountLogoutConfirmActivity.class,
                waitFor(() -> shadowOf(wechat).getNextStartedActivity())).setup().get();
        confirm.findViewById(ViewIds4.btnLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> cloud.state().accountByUid(uid) == null);
        Intent after = waitFor(() -> shadowOf(confirm).getNextStartedActivity());
        assertEquals(LoginV6Activity.class.getName(), after.getComponent().getClassName());
    }

    /** WeChat answers the login screen's request with this authorisation code; gives the screen the log-in opens. */
    private Intent signInByWechat(String code) {
        // the login screen's WeChat request, as it marks it before WeChat opens
        MyApplication.getInstance().setWechatType("login");
        // WeChat answers the request with its authorisation code on the app's WeChat entry screen
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = code;
        entry.onResp(answer);
        login.newIntent(shadowOf(entry).getNextStartedActivity());
        return waitFor(() -> shadowOf(login.get()).getNextStartedActivity());
    }
}
