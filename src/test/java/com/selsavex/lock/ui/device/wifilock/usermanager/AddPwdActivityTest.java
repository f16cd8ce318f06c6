package com.selsavex.lock.ui.device.wifilock.usermanager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.releaseLocks;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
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
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cloud.CloudStandIn;
import io.reactivex.observers.TestObserver;
import lock.StandInLock;
import unnamed.ApiRequests;
import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.LockApi;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * Users and their passwords on a v1 lock, from the signed-in start with the lock in Bluetooth
 * range: two users are added on the user page, each gets a password on the lock; the page lists
 * both, and deleting one (its keys off the lock first) leaves the other (job 65). A pending task of
 * the cloud makes the user page read the lock's keys and hand them on (job 69).
 */
@RunWith(RobolectricTestRunner.class)
public class AddPwdActivityTest {
    private static final String LOCK = "WF01A2300001";
    private static final String MAC = "12:34:56:78:9A:C1";
    private CloudStandIn cloud;
    private StandInLock lock;

    @Before
    public void signInWithTheLockInRange() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        // A lock with passwords (function 7) whose product holds up to 10 passwords.
        JsonObject device = cloud.state().device(LOCK);
        device.addProperty("bleMac", MAC);
        device.addProperty("pid", "WF0");
        device.addProperty("functionSet", "0x93");
        FunctionUtil.getInstance().updateFunctionSet("0x93", "7");
        cloud.state().load("{\"products\":[{\"pid\":\"WF0\",\"keyUpperLimit\":{\"pwdGroupNum\":10}}]}");
        TestObserver<LoginResult> login = LockApi.loginByPhone("8613800138000", "Passw0rd123").test();
        waitFor(() -> login.valueCount() > 0 || login.errorCount() > 0);
        UserSession.getInstance().setToken(login.values().get(0).getData().getToken());
        UserSession.getInstance().setUid(login.values().get(0).getData().getUid());
        Robolectric.buildActivity(MainActivity.class).setup();
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && MAC.equals(share.currentWiFiLockInfo.getValue().getBleMac()));
        lock = connectTheLock();
    }

    @After
    public void stopCloud() {
        releaseLocks();
        cloud.stop();
    }

    @Test
    public void twoUsersGetAPasswordEachAndDeletingOneLeavesTheOther() {
        UserManagerInfoActivity anna = addUser("Anna");
        AddPwdActivity add = openAddPassword(anna);
        EditText password = add.findViewById(R.id.edPassword);
        EditText again = add.findViewById(R.id.edPasswordAgain);
        View next = add.findViewById(R.id.bt_next);
        password.setText("13579");
        again.setText("13579");
        assertFalse(next.isEnabled());
        password.setText("123456");
        again.setText("123456");
        next.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(add.getString(R.string.password_is_too_simple), latestToastText());
        password.setText("135790");
        again.setText("135790");
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        next.performClick();
        waitFor(() -> add.getString(R.string.add_pwd_successfully).equals(((TextView) add.findViewById(R.id.tvResult)).getText().toString()));
        assertTrue(lock.keys(1).containsValue("135790"));
        add.findViewById(R.id.complete).performClick();
        assertTrue(add.isFinishing());

        UserManagerInfoActivity ben = addUser("Ben");
        AddPwdActivity addForBen = openAddPassword(ben);
        ((EditText) addForBen.findViewById(R.id.edPassword)).setText("246802");
        ((EditText) addForBen.findViewById(R.id.edPasswordAgain)).setText("246802");
        addForBen.findViewById(R.id.bt_next).performClick();
        waitFor(() -> addForBen.getString(R.string.add_pwd_successfully).equals(((TextView) addForBen.findViewById(R.id.tvResult)).getText().toString()));
        addForBen.findViewById(R.id.complete).performClick();

        assertEquals(List.of("Anna", "Ben"), listedUsers());
        // Anna's page, opened again, shows her password under the lock's number.
        UserManagerInfoActivity annaAgain = Robolectric.buildActivity(UserManagerInfoActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("userId", anna.getIntent().getIntExtra("userId", -1))).setup().get();
        int annasKey = lock.keys(1).entrySet().stream().filter(e -> e.getValue().equals("135790")).findFirst().get().getKey();
        RecyclerView annasPasswords = listOf(annaAgain.getWindow().getDecorView(), annaAgain.pwdAdapter);
        waitFor(() -> {
            annasPasswords.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            annasPasswords.layout(0, 0, 1000, 2000);
            return texts(annasPasswords).equals(List.of(add.getString(R.string.pwd) + "0" + annasKey));
        });

        annaAgain.clickEvent.delete();
        idle();
        confirm(annaAgain);
        waitFor(annaAgain::isFinishing);
        assertFalse(lock.keys(1).containsValue("135790"));
        assertTrue(lock.keys(1).containsValue("246802"));
        assertEquals(List.of("Ben"), listedUsers());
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

        // With the lock in range the user page reads the lock's keys and hands them to the cloud:
        // the password nobody holds now is the admin's.
        UserManagerActivity users = Robolectric.buildActivity(UserManagerActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("mac", MAC)).setup().get();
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
    private UserManagerInfoActivity addUser(String name) {
        UserManagerActivity users = Robolectric.buildActivity(UserManagerActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("mac", MAC)).setup().get();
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
        UserManagerInfoActivity opened = Robolectric.buildActivity(UserManagerInfoActivity.class, info).setup().get();
        waitFor(() -> opened.viewModel.userData.getValue() != null);
        return opened;
    }

    /** The add slot of the user's password list: announced to the cloud, then the add page. */
    private AddPwdActivity openAddPassword(UserManagerInfoActivity info) {
        RecyclerView passwords = listOf(info.getWindow().getDecorView(), info.pwdAdapter);
        passwords.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        passwords.layout(0, 0, 1000, 2000);
        passwords.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(info).getNextStartedActivity()) != null);
        assertEquals(AddPwdActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(AddPwdActivity.class, next[0]).setup().get();
    }

    private List<String> listedUsers() {
        UserManagerActivity users = Robolectric.buildActivity(UserManagerActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("mac", MAC)).setup().get();
        RecyclerView list = listOf(users.getWindow().getDecorView(), null);
        waitFor(() -> users.viewModel.userData.getValue() != null && list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String text : texts(list.getChildAt(i))) {
                if (text.equals("Anna") || text.equals("Ben")) {
                    names.add(text);
                }
            }
        }
        return names;
    }

    private static StandInLock connectTheLock() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInLock standIn = StandInLock.install(MAC, "KDS0001", LOCK, "0123456789abcdef");
        BleDevice device = new BleDevice(MAC);
        device.setAutoEnableNotify(true);
        CountDownLatch connected = new CountDownLatch(1);
        BleManager.getInstance().connect(device, new BleConnectCallback() {
            @Override
            public void onConnectSuccess(BleConnection2 c) {
                connected.countDown();
            }
        });
        assertTrue(connected.await(10, TimeUnit.SECONDS));
        BleManager.getInstance().getConnectionByMac(MAC).getBleDevice().getAuthKey().setBleAuthKey(standIn.openSession());
        return standIn;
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

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The text of the last toast: ToastUtils shows it in its own view. */
    private static String latestToastText() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        View view = ShadowToast.getLatestToast().getView();
        TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return message.getText().toString();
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
