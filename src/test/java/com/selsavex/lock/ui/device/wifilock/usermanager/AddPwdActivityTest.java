package com.selsavex.lock.ui.device.wifilock.usermanager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.latestToastText;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.lockNearby;
import static com.selsavex.lock.StandInSteps.releaseLocks;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.texts;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.StandInSteps.waitForTheLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cloud.CloudStandIn;
import lock.StandInLock;
import unnamed.ApiRequests;

/**
 * A user's password on a v1 lock, from the signed-in start with the lock in Bluetooth range: the user page
 * logs in to the lock; a user is added, and a password added on her page is taken by the lock; back on her page she
 * holds it, and deleting her (her keys off the lock first) leaves the lock without it. A pending task of the cloud
 * makes the user page read the lock's keys and hand them on.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPwdActivityTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:C1";
    private CloudStandIn cloud;
    private StandInLock lock;

    @Before
    public void signInWithTheLockInRange() throws Exception {
        cloud = startCloud();
        // A lock with passwords (function 7) whose product holds up to 10 passwords.
        JsonObject device = cloud.state().device(LOCK);
        device.addProperty("bleMac", MAC);
        device.addProperty("pid", "WF0");
        device.addProperty("functionSet", "0x93");
        FunctionUtil.getInstance().updateFunctionSet("0x93", "7");
        cloud.state().load("{\"products\":[{\"pid\":\"WF0\",\"keyUpperLimit\":{\"pwdGroupNum\":10}}]}");
        signIn();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && MAC.equals(share.currentWiFiLockInfo.getValue().getBleMac()));
        // the lock's card opens the user page over the main screen
        home.pause().stop();
        lock = lockNearby(MAC, LOCK);
    }

    @After
    public void stop() {
        releaseLocks();
        stopCloud(cloud);
    }

    @Test
    public void aUsersPasswordShowsOnHerPageAndGoesWithHer() {
        UserManagerActivity users = Robolectric.buildActivity(UserManagerActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("mac", MAC)).setup().get();
        waitForTheLogin(lock, MAC);
        ActivityController<UserManagerInfoActivity> anna = addUser(users, "Anna");
        AddPwdActivity add = openAddPassword(anna.get());
        anna.pause().stop();
        EditText password = add.findViewById(R.id.edPassword);
        EditText again = add.findViewById(R.id.edPasswordAgain);
        password.setText("123456");
        again.setText("123456");
        add.findViewById(R.id.bt_next).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(add.getString(R.string.password_is_too_simple), latestToastText());
        password.setText("135790");
        again.setText("135790");
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        add.findViewById(R.id.bt_next).performClick();
        waitFor(() -> add.getString(R.string.add_pwd_successfully).equals(((TextView) add.findViewById(R.id.tvResult)).getText().toString()));
        int number = lock.keys(1).entrySet().stream().filter(e -> e.getValue().equals("135790")).findFirst().get().getKey();
        add.findViewById(R.id.complete).performClick();
        assertTrue(add.isFinishing());

        // back on her page, which lists the password under the lock's number
        anna.restart().resume();
        View passwords = listOf(anna.get().getWindow().getDecorView(), anna.get().pwdAdapter);
        waitFor(() -> {
            layOut(passwords);
            return texts(passwords).equals(List.of(add.getString(R.string.pwd) + "0" + number));
        });

        anna.get().clickEvent.delete();
        idle();
        confirm(anna.get());
        waitFor(anna.get()::isFinishing);
        assertFalse(lock.keys(1).containsValue("135790"));
        assertEquals(List.of("Demo"), names(await(ApiRequests.getUserManager(LOCK)).getData()));
    }

    @Test
    public void aUserDeletedWhileTheLockKeptItsKeysIsSyncedFromTheLock() {
        // Ben's password was added on the lock as number 1; then Ben was deleted while the lock
        // was out of reach (what the user's page sends then), so the lock kept the password.
        int ben = await(ApiRequests.addOrdinaryUser(LOCK, "Ben", 0, null)).getData().getDeviceUserId();
        lock.program(1, 1, "246802");
        await(ApiRequests.prestoreUser(LOCK, ben, 0, 0, 0, 1, 1, "Pwd01"));
        await(ApiRequests.deleteUserSimple(LOCK, ben, 0, 2));
        assertEquals(LOCK, await(ApiRequests.getDevUserTask(LOCK)).getData().getWifiSN());

        // With the lock in range the user page logs in, reads the lock's keys and hands them to the
        // cloud: the password nobody holds now is the admin's.
        UserManagerActivity users = Robolectric.buildActivity(UserManagerActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("mac", MAC)).setup().get();
        waitForTheLogin(lock, MAC);
        waitFor(() -> texts(users.getWindow().getDecorView()).contains(users.getString(R.string.pwd)));
        assertFalse(users.viewModel.hasTask.getValue());
        assertNull(await(ApiRequests.getDevUserTask(LOCK)).getData().getWifiSN());
        assertEquals(List.of("Demo"), names(await(ApiRequests.getUserManager(LOCK)).getData()));
        assertEquals(1, await(ApiRequests.getUserManager(LOCK)).getData().get(0).getPwdList().get(0).getNum());
    }

    private static List<String> names(List<UserManagerBean.Data> users) {
        List<String> names = new ArrayList<>();
        users.forEach(user -> names.add(user.getUserNickName()));
        return names;
    }

    /** The user page's "add user": a name, saved, opens the new user's page. */
    private static ActivityController<UserManagerInfoActivity> addUser(UserManagerActivity users, String name) {
        TextView admin = users.findViewById(R.id.userName);
        waitFor(() -> "Demo".equals(admin.getText().toString()));
        users.clickEvent.openAddUser();
        Intent addUser = shadowOf(users).getNextStartedActivity();
        assertEquals(AddOrdinaryUserActivity.class.getName(), addUser.getComponent().getClassName());
        AddOrdinaryUserActivity page = Robolectric.buildActivity(AddOrdinaryUserActivity.class, addUser).setup().get();
        ((EditText) page.findViewById(R.id.name)).setText(name);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        page.findViewById(R.id.save).performClick();
        waitFor(page::isFinishing);
        Intent info = shadowOf(page).getNextStartedActivity();
        assertEquals(UserManagerInfoActivity.class.getName(), info.getComponent().getClassName());
        ActivityController<UserManagerInfoActivity> opened = Robolectric.buildActivity(UserManagerInfoActivity.class, info).setup();
        waitFor(() -> opened.get().viewModel.userData.getValue() != null);
        return opened;
    }

    /** The add slot of the user's password list: announced to the cloud, then the add page. */
    private static AddPwdActivity openAddPassword(UserManagerInfoActivity info) {
        View passwords = listOf(info.getWindow().getDecorView(), info.pwdAdapter);
        layOut(passwords);
        ((ViewGroup) passwords).getChildAt(0).performClick();
        Intent next = waitFor(() -> shadowOf(info).getNextStartedActivity());
        assertEquals(AddPwdActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddPwdActivity.class, next).setup().get();
    }

    /** The list showing this adapter (null: the first list). */
    private static RecyclerView listOf(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && (adapter == null || ((RecyclerView) view).getAdapter() == adapter)) {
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

    private static void confirm(FragmentActivity screen) {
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
