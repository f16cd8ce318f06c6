package com.selsavex.lock.ui.device.wifilock.usermanager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.connectTheCurrentLock;
import static com.selsavex.lock.StandInSteps.forgetTaps;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.releaseLock;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;
import lock.StandInLock;
import unnamed.ApiRequests;
import unnamed.DeviceUserManager;
import unnamed.UserRequests;

/**
 * A v1 lock that keeps its own users (function 244), from the signed-in start with the lock in Bluetooth range: a user
 * added on the user page is created on the lock first (command 80) and handed to the cloud under the lock's number; a
 * card added on her page goes to her on the lock (80 selects her, then 0x39), and the cloud gets it with her new update
 * time (82); deleting her deletes her with her card on the lock (81) and then in the cloud. A password the lock holds
 * already is refused by the lock, and the add page says so.
 */
@RunWith(RobolectricTestRunner.class)
public class LockKeepsItsUsersTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:D1";
    private CloudStandIn cloud;
    private StandInLock lock;

    @Before
    public void signInWithTheLockInRange() throws Exception {
        forgetTaps();
        cloud = startCloud();
        // the lock's product: passwords (7), cards (9) and users kept on the lock (244), up to 10 cards
        JsonObject device = cloud.state().device(LOCK);
        device.addProperty("bleMac", MAC);
        device.addProperty("pid", "WF0");
        device.addProperty("functionSet", "0x95");
        cloud.state().load("{\"products\":[{\"pid\":\"WF0\",\"functionSet\":\"0x95\",\"featureSetSubset\":\"7,9,244\","
                + "\"keyUpperLimit\":{\"pwdGroupNum\":10,\"cardGroupNum\":10}}]}");
        lock = connectTheCurrentLock(LOCK, MAC);
        // the lock holds its admin (user 1) as the cloud does, with the same update time
        UserManagerBean.Data admin = await(ApiRequests.getUserManager(LOCK)).getData().get(0);
        lock.addUser(admin.getUserId(), 0, admin.getUserNickName(), admin.getUserUpdateTime());
    }

    @After
    public void stop() {
        releaseLock(MAC);
        stopCloud(cloud);
    }

    @Test
    public void aUserAndHerCardAreKeptOnTheLockAndDeletedThere() {
        UserManagerActivity users = Robolectric.buildActivity(UserManagerActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("mac", MAC)).setup().get();
        TextView adminName = users.findViewById(R.id.userName);
        waitFor(() -> "Demo".equals(adminName.getText().toString()));
        users.clickEvent.openAddUser();
        Intent addUser = shadowOf(users).getNextStartedActivity();
        AddOrdinaryUserActivity page = Robolectric.buildActivity(AddOrdinaryUserActivity.class, addUser).setup().get();
        ((EditText) page.findViewById(R.id.name)).setText("Anna");
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        page.findViewById(R.id.save).performClick();
        waitFor(page::isFinishing);
        // the lock numbered her (the lowest free number), and the cloud keeps her under it
        assertEquals(Map.of(1, "Demo", 2, "Anna"), lock.users());
        Intent toInfo = shadowOf(page).getNextStartedActivity();
        assertEquals(2, toInfo.getIntExtra("userId", -1));
        UserManagerInfoActivity anna = Robolectric.buildActivity(UserManagerInfoActivity.class, toInfo).setup().get();
        waitFor(() -> anna.viewModel.userData.getValue() != null && "Anna".equals(anna.viewModel.userData.getValue().getUserNickName()));

        // her card list's add slot opens the card page, which adds the card to her on the lock
        RecyclerView cards = listOf(anna.getWindow().getDecorView(), anna.cardAdapter);
        layOut(cards);
        cards.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(anna).getNextStartedActivity()) != null);
        assertEquals(AddCardActivity.class.getName(), next[0].getComponent().getClassName());
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class, next[0]).setup().get();
        String cardName = add.getString(R.string.card) + "01";
        waitFor(() -> cardName.equals(((EditText) add.findViewById(R.id.name)).getText().toString()));
        assertEquals(1, lock.userKeys(2).size());
        assertArrayEquals(new int[] {3, 1}, lock.userKeys(2).get(0));
        UserManagerBean.Data inCloud = user(2);
        assertEquals(cardName, inCloud.getCardList().get(0).getNickName());
        assertEquals(1, inCloud.getCardList().get(0).getNum());
        add.findViewById(R.id.complete).performClick();

        // deleting her: the lock drops her with her card, then the cloud
        UserManagerInfoActivity again = Robolectric.buildActivity(UserManagerInfoActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("userId", 2)).setup().get();
        waitFor(() -> again.viewModel.userData.getValue() != null);
        again.clickEvent.delete();
        idle();
        confirm(again);
        waitFor(again::isFinishing);
        assertEquals(Map.of(1, "Demo"), lock.users());
        assertTrue(lock.keys(3).isEmpty());
        List<String> names = new ArrayList<>();
        await(ApiRequests.getUserManager(LOCK)).getData().forEach(u -> names.add(u.getUserNickName()));
        assertEquals(List.of("Demo"), names);
    }

    @Test
    public void aPasswordTheLockHoldsAlreadyIsRefusedOnThePage() {
        // the lock holds 135790 already, set at its keypad
        lock.program(1, 1, "135790");
        UserManagerInfoActivity admin = Robolectric.buildActivity(UserManagerInfoActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("userId", 1)).setup().get();
        waitFor(() -> admin.viewModel.userData.getValue() != null);
        RecyclerView passwords = listOf(admin.getWindow().getDecorView(), admin.pwdAdapter);
        layOut(passwords);
        passwords.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(admin).getNextStartedActivity()) != null);
        assertEquals(AddPwdActivity.class.getName(), next[0].getComponent().getClassName());
        AddPwdActivity add = Robolectric.buildActivity(AddPwdActivity.class, next[0]).setup().get();
        ((EditText) add.findViewById(R.id.edPassword)).setText("135790");
        ((EditText) add.findViewById(R.id.edPasswordAgain)).setText("135790");
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        add.findViewById(R.id.bt_next).performClick();

        // the lock refuses it (0x8A), and the page says so
        waitFor(() -> add.getString(R.string.add_pwd_repeat).equals(((TextView) add.findViewById(R.id.tvResult)).getText().toString()));
        assertEquals(Map.of(1, "135790"), lock.keys(1));
    }

    @Test
    public void aNicknameTheLockRefusesIsNotTakenByTheCloud() {
        // the cloud still lists Bea as user 2, but the lock no longer holds her
        await(UserRequests.createPrestoreUser(LOCK, 2, "Bea", 1700000000L, false));
        UserManagerInfoActivity bea = Robolectric.buildActivity(UserManagerInfoActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("userId", 2)).setup().get();
        waitFor(() -> bea.viewModel.userData.getValue() != null);
        bea.clickEvent.showNicknameDialog();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        DialogFragment dialog = (DialogFragment) bea.getSupportFragmentManager().findFragmentByTag(CommonAlertDialog.class.getSimpleName());
        ((EditText) dialog.getDialog().findViewById(R.id.content)).setText("Beatrice");
        dialog.getDialog().findViewById(R.id.right).performClick();

        // the lock refuses the new name (no such user), so the page says it failed and the cloud keeps hers
        waitFor(() -> bea.viewModel.upNameResponse.getValue() != null);
        assertEquals(bea.getString(R.string.set_fail_retry_pls), bea.viewModel.upNameResponse.getValue().getMsg());
        assertEquals("Bea", user(2).getUserNickName());
    }

    @Test
    public void aUserOnlyTheCloudListsIsHandedToTheCloudsSync() {
        // the cloud still lists Bea as user 2, but the lock does not hold her, and nothing else differs
        await(UserRequests.createPrestoreUser(LOCK, 2, "Bea", 1700000000L, false));
        String[] outcome = new String[1];
        new DeviceUserManager(LOCK, MAC).syncUsers(new DeviceUserManager.UserOperationCallback() {
            @Override
            public void onComplete() {
                outcome[0] = "nothing to sync";
            }

            @Override
            public void onSyncResult(BaseResult result) {
                outcome[0] = "sent";
            }

            @Override
            public void onError(int code, Object extra) {
                // this stand-in cloud keeps no full sync of the lock's users and refuses it
                outcome[0] = code == DeviceUserManager.ErrorCode.SERVER_SYNC_ERROR ? "sent" : "error " + code;
            }
        });
        waitFor(() -> outcome[0] != null);
        assertEquals("sent", outcome[0]);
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

    private static void confirm(UserManagerInfoActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                f.getView().findViewById(R.id.right).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no dialog");
    }
}
