package com.selsavex.lock.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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
 * the gesture screen when no gesture is set, and turns a set gesture off; the gesture screen saves
 * a pattern drawn twice.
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

    @Test
    public void aGestureJumpingOverDotsSavesThoseDotsToo() {
        PersonalUpdateGesturePwdActivity activity = Robolectric.buildActivity(PersonalUpdateGesturePwdActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View lines = ((ViewGroup) activity.findViewById(R.id.gesture_container)).getChildAt(0);

        draw(lines, 1, 3, 9);
        draw(lines, 1, 3, 9);

        assertEquals("12369", SpUtils.getProtectedShareData(KEY, ""));
    }

    /** Touches down on the first dot, moves over the others and lets go. */
    private static void draw(View lines, int... dots) {
        int cell = Math.min(lines.getWidth(), lines.getHeight()) / 3;
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] - 1) % 3 * cell + cell / 2f;
            float y = (dots[i] - 1) / 3 * cell + cell / 2f;
            lines.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        lines.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
