package com.selsavex.lock.activity.device.bluetooth;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.OLD_LOCK_KEY;
import static com.selsavex.lock.StandInSteps.oldLockInReach;
import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.fragment.home.BleLockFragment;
import com.selsavex.lock.publiclibrary.http.result.BluetoothSharedDeviceBean;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.share.BluetoothSharedDeviceManagementActivityV6;

import cloud.CloudStandIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BleManager;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * An old Bluetooth lock's shared users, reached from its card: the list starts empty, and the lock shared with
 * another account by its phone number shows that account in the list; that user's page renames them (the list
 * shows the new name) and ends the share (the list is empty again).
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSharedUsersTest {
    private static final String LOCK = "BT-OLD-0044";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\",\"nickName\":\"Demo\"},"
                + "{\"tel\":\"8613900139000\",\"password\":\"Passw0rd123\",\"nickName\":\"Grandma\"}]}");
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theLockIsSharedWithAnotherAccountWhoIsRenamedAndRemoved() throws Exception {
        assertEquals("200", await(LockApi.addDevice(LOCK, LOCK, "AA:BB:CC:DD:EE:45", "", "Loft",
                OLD_LOCK_KEY, "2", "", UserSession.getInstance().getUid())).getCode());
        oldLockInReach("AA:BB:CC:DD:EE:45", LOCK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), BleLockFragment.class));
        waitFor(() -> BleManager.getInstance().isDeviceReady("AA:BB:CC:DD:EE:45"));
        ((LinearLayout) card.requireView().findViewById(R.id.ll_entries)).getChildAt(5).performClick();
        Intent toUsers = shadowOf(main).getNextStartedActivity();
        assertEquals(BluetoothSharedDeviceManagementActivityV6.class.getName(), toUsers.getComponent().getClassName());
        ActivityController<BluetoothSharedDeviceManagementActivityV6> usersScreen = Robolectric.buildActivity(BluetoothSharedDeviceManagementActivityV6.class, toUsers).setup();
        BluetoothSharedDeviceManagementActivityV6 users = usersScreen.get();
        waitFor(() -> users.querySucceeded);
        assertEquals(View.VISIBLE, users.noUserTextView.getVisibility());

        users.addUserLayout.performClick();
        ShadowActivity.IntentForResult toAdd = shadowOf(users).getNextStartedActivityForResult();
        AddBluetoothFamilyMemberActivity add = Robolectric.buildActivity(AddBluetoothFamilyMemberActivity.class, toAdd.intent).setup().get();
        ((EditText) add.findViewById(com.selsavex.lock2.R.id.et_telephone)).setText("13900139000");
        add.findViewById(com.selsavex.lock2.R.id.btn_confirm).performClick();
        shadowOf(users).receiveResult(toAdd.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());

        RecyclerView rows = users.recyclerView;
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("Grandma", ((TextView) rows.getChildAt(0).findViewById(com.selsavex.lock2.R.id.tv_num)).getText().toString());
        assertEquals(View.GONE, users.noUserTextView.getVisibility());

        FamilyMemberDetailActivity member = openMember(usersScreen);
        assertEquals("8613900139000", member.numberText.getText().toString());
        member.editButton.performClick();
        View edit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) edit.findViewById(com.selsavex.lock2.R.id.et_name)).setText("Granny");
        edit.findViewById(com.selsavex.lock2.R.id.tv_right).performClick();
        waitFor(() -> "Granny".equals(member.nameText.getText().toString()));
        member.backButton.performClick();
        assertEquals("Granny", sharedUsers().get(0).getUnickname());
        usersScreen.restart().resume();
        waitFor(() -> {
            StandInSteps.layOut(rows);
            return "Granny".equals(((TextView) rows.getChildAt(0).findViewById(com.selsavex.lock2.R.id.tv_num)).getText().toString());
        });

        FamilyMemberDetailActivity again = openMember(usersScreen);
        again.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(again::isFinishing);
        usersScreen.restart().resume();
        waitFor(() -> users.noUserTextView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, users.hasDataLayout.getVisibility());
        assertTrue(sharedUsers().isEmpty());
    }

    /** The users the cloud holds the lock shared with. */
    private static List<BluetoothSharedDeviceBean.DataBean> sharedUsers() {
        return new Gson().fromJson(await(LockApi.getGeneralAdmin(UserSession.getInstance().getUid(), LOCK)), BluetoothSharedDeviceBean.class).getData();
    }

    /** Taps the first shared user of the list, which leaves the list for that user's page. */
    private static FamilyMemberDetailActivity openMember(ActivityController<BluetoothSharedDeviceManagementActivityV6> usersScreen) {
        RecyclerView rows = usersScreen.get().recyclerView;
        StandInSteps.layOut(rows);
        rows.getChildAt(0).performClick();
        Intent toMember = shadowOf(usersScreen.get()).getNextStartedActivity();
        assertEquals(FamilyMemberDetailActivity.class.getName(), toMember.getComponent().getClassName());
        usersScreen.pause().stop();
        return Robolectric.buildActivity(FamilyMemberDetailActivity.class, toMember).setup().get();
    }
}
