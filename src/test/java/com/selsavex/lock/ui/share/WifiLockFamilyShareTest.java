package com.selsavex.lock.ui.share;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.latestToastText;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.loadDevices;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;

import java.util.List;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.LockApi;
import unnamed.LockApiLoginTest;
import unnamed.UserSession;

/**
 * Family sharing of a Wi-Fi lock: the add-share screen shares the lock with an account
 * the cloud holds, and the family screen then lists that account, which finds the lock among its
 * devices (not as admin); an account the cloud does not hold is refused and nothing is shared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class WifiLockFamilyShareTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInAndLoadTheLock() throws Exception {
        cloud = startCloud();
        signIn();
        loadDevices();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void sharingWithAnAccountTheCloudHoldsListsItOnTheFamilyScreen() {
        cloud.state().addAccount("6a1f0c1a2b3c4d5e6f708193", "8613900139000", "friend@example.com", "Passw0rd456", "Friend");

        WiFiLockAddShareUserActivityV6 add = share("friend@example.com", "Grandma");
        waitFor(add::isFinishing);

        WifiLockFamilyManagerActivityV6 family = Robolectric.buildActivity(WifiLockFamilyManagerActivityV6.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        RecyclerView list = family.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_num);
        assertEquals("Grandma", name.getText().toString());

        // the friend, signed in, finds the lock among their devices, as a user and not its admin
        LoginResult friend = await(LockApi.loginByPhone("8613900139000", "Passw0rd456"));
        UserSession.getInstance().setToken(friend.getData().getToken());
        UserSession.getInstance().setUid(friend.getData().getUid());
        List<WifiLockInfo> locks = await(LockApi.getAllBindDevices()).getData().getWifiList();
        assertEquals(1, locks.size());
        assertEquals(LOCK, locks.get(0).getWifiSN());
        assertEquals(0, locks.get(0).getIsAdmin());
    }

    @Test
    public void anAccountTheCloudDoesNotHoldIsRefusedAndNothingIsShared() {
        WiFiLockAddShareUserActivityV6 add = share("nobody@example.com", "Nobody");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(add.getString(R.string.user_not_exist), latestToastText());
        assertFalse(add.isFinishing());

        WifiLockFamilyManagerActivityV6 family = Robolectric.buildActivity(WifiLockFamilyManagerActivityV6.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        waitFor(() -> family.dataUpdated);
        assertTrue(family.shareUserList.isEmpty());
    }

    /** Fills the add-share screen as a user does and confirms. */
    private static WiFiLockAddShareUserActivityV6 share(String account, String name) {
        ActivityController<WiFiLockAddShareUserActivityV6> controller = Robolectric.buildActivity(WiFiLockAddShareUserActivityV6.class,
                new Intent().putExtra("wifiSn", LOCK)).setup();
        WiFiLockAddShareUserActivityV6 add = controller.get();
        ((EditText) add.findViewById(R.id.et_telephone)).setText(account);
        ((EditText) add.findViewById(R.id.et_user_name)).setText(name);
        add.findViewById(R.id.btn_confirm).performClick();
        return add;
    }
}
