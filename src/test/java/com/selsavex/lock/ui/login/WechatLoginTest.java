package com.selsavex.lock.ui.login;

import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.my.BindEmailOrTelActivityV6;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zensatix.lock.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cloud.CloudStandIn;
import cloud.CloudState;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * WeChat log-in on the login screen, on the served WeChat SDK: with no WeChat app on the phone the screen offers none;
 * WeChat's answer to a log-in signs a new WeChat user in, who is then asked to bind a phone.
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
        // the login screen's WeChat request, as it marks it before WeChat opens
        MyApplication.getInstance().setWechatType("login");
        // WeChat answers the request with its authorisation code on the app's WeChat entry screen
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-code-1";
        entry.onResp(answer);
        login.newIntent(shadowOf(entry).getNextStartedActivity());

        Intent next = waitFor(() -> shadowOf(login.get()).getNextStartedActivity());
        assertEquals(BindEmailOrTelActivityV6.class.getName(), next.getComponent().getClassName());
        assertEquals("weixin", next.getStringExtra("from"));
        CloudState.Account account = cloud.state().accountByUid(UserSession.getInstance().getUid());
        assertEquals("wx-code-1", account.wechatOpenId);
    }
}
