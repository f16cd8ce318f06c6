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
import static org.junit.Assert.assertTrue;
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
 * A v1 lock whose users the cloud keeps, from the signed-in start with the lock in Bluetooth range: a card added on a
 * user's page is announced to the cloud, taken by the lock (0x39) under the lowest free number, named after it, and
 * kept by the cloud under that number.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:D2";
    private CloudStandIn cloud;
    private StandInLock lock;

    @Before
    public void signInWithTheLockInRange() throws Exception {
        forgetTaps();
        cloud = startCloud();
        // the lock's product: passwords (7) and cards (9), up to 10 cards; the users are the cloud's
        JsonObject device = cloud.state().device(LOCK);
        device.addProperty("bleMac", MAC);
        device.addProperty("pid", "WF0");
        device.addProperty("functionSet", "0x96");
        cloud.state().load("{\"products\":[{\"pid\":\"WF0\",\"functionSet\":\"0x96\",\"featureSetSubset\":\"7,9\","
                + "\"keyUpperLimit\":{\"pwdGroupNum\":10,\"cardGroupNum\":10}}]}");
        lock = connectTheCurrentLock(LOCK, MAC);
    }

    @After
    public void stop() {
        releaseLock(MAC);
        stopCloud(cloud);
    }

    @Test
    public void aCardAddedOnTheUsersPageIsTakenByTheLockAndListedUnderItsNumber() {
        UserManagerInfoActivity admin = Robolectric.buildActivity(UserManagerInfoActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("userId", 1)).setup().get();
        waitFor(() -> admin.viewModel.userData.getValue() != null);
        // the card list's add slot announces the card to the cloud, then opens the card page
        RecyclerView cards = listOf(admin.getWindow().getDecorView(), admin.cardAdapter);
        layOut(cards);
        cards.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(admin).getNextStartedActivity()) != null);
        assertEquals(AddCardActivity.class.getName(), next[0].getComponent().getClassName());
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class, next[0]).setup().get();

        // the lock takes the card under the lowest free number; the page names it, and the cloud keeps it
        String cardName = add.getString(R.string.card) + "01";
        waitFor(() -> cardName.equals(((EditText) add.findViewById(R.id.name)).getText().toString()));
        assertEquals(Map.of(1, ""), lock.keys(3));
        waitFor(() -> !user(1).getCardList().isEmpty());
        assertEquals(cardName, user(1).getCardList().get(0).getNickName());
        assertEquals(1, user(1).getCardList().get(0).getNum());
        add.findViewById(R.id.complete).performClick();
        assertTrue(add.isFinishing());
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
