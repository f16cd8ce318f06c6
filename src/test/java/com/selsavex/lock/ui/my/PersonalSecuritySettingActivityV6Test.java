package com.selsavex.lock.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.my.PersonalUpdateGesturePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.LockApiLoginTest;
import unnamed.SpUtils;
import unnamed.UserSession;

/**
 * App lock as the personal centre's security settings run it: the gesture row opens
 * the gesture screen when no gesture is set, and turns a set gesture off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class PersonalSecuritySettingActivityV6Test {
    private static final String KEY = "u1handPassword";

    @Before
    public void signedIn() {
        UserSession.getInstance().setUid("u1");
    }

    @Test
    public void gestureRowOpensTheGestureScreenWhenNoGestureIsSet() {
        SpUtils.putProtectedShareData(KEY, "");
        PersonalSecuritySettingActivityV6 activity = Robolectric.buildActivity(PersonalSecuritySettingActivityV6.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.update_hand_pwd_layout).getVisibility());
        activity.findViewById(R.id.rl_open_hand_pwd).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalUpdateGesturePwdActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void gestureRowTurnsASetGestureOff() {
        SpUtils.putProtectedShareData(KEY, "1235");
        ActivityController<PersonalSecuritySettingActivityV6> controller = Robolectric.buildActivity(PersonalSecuritySettingActivityV6.class).setup();
        PersonalSecuritySettingActivityV6 activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.update_hand_pwd_layout).getVisibility());

        activity.findViewById(R.id.rl_open_hand_pwd).performClick();

        assertEquals("", SpUtils.getProtectedShareData(KEY, "x"));
        assertEquals(View.GONE, activity.findViewById(R.id.update_hand_pwd_layout).getVisibility());
    }
}
