package com.selsavex.lock.ui.device.wifilock.usermanager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.connectTheCurrentLock;
import static com.selsavex.lock.StandInSteps.forgetTaps;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.releaseLock;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;
import lock.StandInLock;
import unnamed.ApiRequests;

/**
 * A v1 lock whose users the cloud keeps, from the signed-in start with the lock in Bluetooth range: a fingerprint added
 * on a user's page is announced to the cloud; the lock asks for the finger (0x39 answered 0xFF), the page follows each
 * press (53) up to the last step, then the lock keeps the finger under the lowest free number, and the page names it
 * and hands it to the cloud under that number.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFingerprintActivityTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:D3";
    private CloudStandIn cloud;
    private StandInLock lock;

    @Before
    public void signInWithTheLockInRange() throws Exception {
        forgetTaps();
        cloud = startCloud();
        // the lock's product: passwords (7) and fingerprints (8), up to 10 fingerprints; the users are the cloud's
        JsonObject device = cloud.state().device(LOCK);
        device.addProperty("bleMac", MAC);
        device.addProperty("pid", "WF0");
        device.addProperty("functionSet", "0x97");
        cloud.state().load("{\"products\":[{\"pid\":\"WF0\",\"functionSet\":\"0x97\",\"featureSetSubset\":\"7,8\","
                + "\"keyUpperLimit\":{\"pwdGroupNum\":10,\"fingerGroupNum\":10}}]}");
        lock = connectTheCurrentLock(LOCK, MAC);
    }

    @After
    public void stop() {
        releaseLock(MAC);
        stopCloud(cloud);
    }

    @Test
    public void aFingerprintIsEnrolledStepByStepAndKeptUnderItsNumber() {
        UserManagerInfoActivity admin = Robolectric.buildActivity(UserManagerInfoActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("userId", 1)).setup().get();
        waitFor(() -> admin.viewModel.userData.getValue() != null);
        // the fingerprint list's add slot announces the fingerprint to the cloud, then opens the fingerprint page
        RecyclerView fingerprints = listOf(admin.getWindow().getDecorView(), admin.fingerprintAdapter);
        layOut(fingerprints);
        fingerprints.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(admin).getNextStartedActivity()) != null);
        assertEquals(AddFingerprintActivity.class.getName(), next[0].getComponent().getClassName());
        AddFingerprintActivity add = Robolectric.buildActivity(AddFingerprintActivity.class, next[0]).setup().get();
        add.clickEvent.startAddFingerprint();

        // the lock asks for the finger; each press shows the next step, and after the last it keeps the finger
        waitFor(lock::presentFinger);
        waitFor(() -> Integer.valueOf(8).equals(add.viewModel.addFingerprintSteps.getValue()));
        String name = add.getEdTextName() + "01";
        waitFor(() -> name.equals(((EditText) add.findViewById(R.id.name)).getText().toString()));
        assertEquals(Map.of(1, ""), lock.keys(2));
        waitFor(() -> !user(1).getFingerprintList().isEmpty());
        assertEquals(name, user(1).getFingerprintList().get(0).getNickName());
        assertEquals(1, user(1).getFingerprintList().get(0).getNum());
    }

    private static UserManagerBean.Data user(int id) {
        for (UserManagerBean.Data user : await(ApiRequests.getUserManager(LOCK)).getData()) {
            if (user.getUserId() == id) {
                return user;
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** The list showing this adapter. */
    private static RecyclerView listOf(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
