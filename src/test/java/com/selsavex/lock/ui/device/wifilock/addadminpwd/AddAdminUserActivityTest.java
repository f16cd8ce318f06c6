package com.selsavex.lock.ui.device.wifilock.addadminpwd;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.findText;
import static com.selsavex.lock.StandInSteps.lockNearby;
import static com.selsavex.lock.StandInSteps.releaseLocks;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.StandInSteps.waitForTheLogin;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.device.wifilock.WiFiLockNoAdminFragment;
import com.selsavex.lock.ui.home.HomeFragment;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cloud.CloudStandIn;
import lock.StandInLock;
import unnamed.ApiRequests;

/**
 * The first admin of a v1 lock bound without one: the home card offers "add admin"; with
 * the lock in range the card logs in to it, the admin is named, the lock's own keys are read, and the
 * admin is created in the cloud with the password the lock holds under number 0; a fingerprint is
 * asked for next.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAdminUserActivityTest {
    /** The seed lock's serial, also its Bluetooth ESN: the 13 characters it advertises. */
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:C2";
    private CloudStandIn cloud;

    @Before
    public void signInWithALockWithoutAdmin() throws Exception {
        cloud = startCloud();
        JsonObject device = cloud.state().device(LOCK);
        device.addProperty("bleMac", MAC);
        device.addProperty("setAdmin", false);
        device.addProperty("functionSet", "0x94");
        // admin management (137) and passwords (7)
        FunctionUtil.getInstance().updateFunctionSet("0x94", "137,7");
        signIn();
    }

    @After
    public void stop() {
        releaseLocks();
        stopCloud(cloud);
    }

    @Test
    public void theAdminIsCreatedWithThePasswordTheLockHolds() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        waitFor(() -> currentCard(main) instanceof WiFiLockNoAdminFragment && currentCard(main).getView() != null);
        StandInLock lock = lockNearby(MAC, LOCK);
        // the owner set a password on the lock's keypad before binding it
        lock.program(1, 0, "20231208");
        ((View) findText(currentCard(main).getView(), main.getString(R.string.add_admin)).getParent()).performClick();
        waitForTheLogin(lock, MAC);
        Intent next = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(AddAdminUserActivity.class.getName(), next.getComponent().getClassName());
        home.pause().stop();

        AddAdminUserActivity admin = Robolectric.buildActivity(AddAdminUserActivity.class, next).setup().get();
        ((EditText) admin.findViewById(R.id.name)).setText("Owner");
        admin.findViewById(R.id.bt_next).performClick();
        Intent fingerprint = waitFor(() -> shadowOf(admin).getNextStartedActivity());
        assertEquals(AddAdminFingerprintActivity.class.getName(), fingerprint.getComponent().getClassName());

        UserManagerBean.Data created = await(ApiRequests.getUserManager(LOCK)).getData().get(0);
        assertEquals("Owner", created.getUserNickName());
        assertEquals(1, created.getIsAdmin());
        assertEquals(1, created.getPwdList().size());
        assertEquals(0, created.getPwdList().get(0).getNum());
        assertEquals(created.getUserId(), fingerprint.getIntExtra("userId", -1));
    }

    private static Fragment currentCard(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        return home.getChildFragmentManager().findFragmentById(R.id.fl_container);
    }
}
