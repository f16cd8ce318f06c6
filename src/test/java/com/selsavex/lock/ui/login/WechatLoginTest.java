package com.selsavex.lock.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavex.lock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.SpUtil;

/** WeChat log-in on the login screen, on the served WeChat SDK: with no WeChat app on the phone it says so. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @Test
    public void withoutTheWechatAppTheLoginScreenSaysItIsNotInstalled() {
        SpUtil.putSystem("show_statement_and_terms", false);
        LoginV6Activity login = Robolectric.buildActivity(LoginV6Activity.class).setup().get();
        login.findViewById(R.id.agree_img).performClick();

        login.findViewById(R.id.wechat_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(login.getString(R.string.device_wechat_not_installed), textOf(ShadowToast.getLatestToast()));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /** The toast's text, also when it shows a custom view. */
    private static String textOf(Toast toast) {
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : firstText(toast.getView());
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
