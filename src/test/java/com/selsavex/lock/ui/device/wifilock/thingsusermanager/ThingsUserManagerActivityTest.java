package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.lockNearby;
import static com.selsavex.lock.StandInSteps.releaseLock;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.texts;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.StandInSteps.waitForTheLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdDateTimeDialog;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cloud.CloudStandIn;
import lock.StandInLock;
import unnamed.DeviceSpecJson;
import unnamed.LockUserManager;
import unnamed.ThingsRequests;

/**
 * Things-model lock users, from the signed-in start with the lock in Bluetooth range: the
 * user page connects to the lock and reads the users it holds (the admin, user 0, and an ordinary
 * user), hands them to the cloud and lists them; the user's row opens her page.
 */
@RunWith(RobolectricTestRunner.class)
public class ThingsUserManagerActivityTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:CA";
    private CloudStandIn cloud;
    private StandInLock lock;

    @Before
    public void signInWithTwoUsersOnTheLock() throws Exception {
        // a new start of the app holds no things models yet (the manager outlives a test)
        StandInSteps.forgetThingsModels();
        cloud = startCloud();
        JsonObject device = cloud.state().device(LOCK);
        device.addProperty("isThingModel", 1);
        device.addProperty("pid", "WF01A23000");
        device.addProperty("bleMac", MAC);
        JsonObject product = new JsonObject();
        product.addProperty("pid", "WF01A23000");
        product.addProperty("isThingModel", 1);
        product.add("thingModel", JsonParser.parseString(DeviceSpecJson.INSTANCE.getJson()));
        // a lock of this product takes 10 fingerprints and 2 finger veins a user
        product.add("keyUpperLimit", JsonParser.parseString("{\"fingerGroupNum\":10,\"fingerVeinGroupNum\":2}"));
        JsonObject seed = new JsonObject();
        seed.add("products", JsonParser.parseString("[" + product + "]"));
        seed.add("factoryLocks", JsonParser.parseString("[{\"name\":\"" + LOCK + "\",\"password1\":\"30313233343536373839616263646566\"}]"));
        cloud.state().load(seed.toString());
        signIn();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && LOCK.equals(share.currentWiFiLockInfo.getValue().getWifiSN()));
        // the lock's card opens the user page over the main screen
        home.pause().stop();
        // the lock, named KDS and the serial's tail (it advertises its serial and as model the serial's head, which
        // with the rest of the serial makes the device id), holds its admin and Anna, whom it took while the app was away
        lock = lockNearby(MAC, "KDS001", LOCK);
        lock.thingsModel("WF0", DeviceSpecJson.INSTANCE.getJson());
        lock.addUser(0, 0, "Demo", 1_700_000_000L);
        lock.addUser(1, 0, "Anna", 1_700_000_100L);
    }

    @After
    public void stop() {
        releaseLock(MAC);
        stopCloud(cloud);
    }

    @Test
    public void theLocksUsersAreReadListedAndTheUserOpens() {
        ThingsUserManagerActivity page = Robolectric.buildActivity(ThingsUserManagerActivity.class,
                new Intent().putExtra("did", LOCK)).setup().get();
        waitForTheLogin(lock, MAC);
        RecyclerView list = StandInSteps.firstView(page.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> texts(page.findViewById(R.id.userName)).contains("Demo") && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).contains("Anna"));
        assertEquals(List.of("Demo", "Anna"), names(await(ThingsRequests.listDeviceUsers(LOCK)).getData()));

        list.getChildAt(0).performClick();
        Intent next = waitFor(() -> shadowOf(page).getNextStartedActivity());
        ThingsUserManagerInfoActivity info = Robolectric.buildActivity(ThingsUserManagerInfoActivity.class, next).setup().get();
        View infoPage = info.getWindow().getDecorView();
        waitFor(() -> texts(infoPage).contains("Anna"));
        assertFalse(texts(infoPage).toString(), texts(infoPage).contains("Demo"));
    }

    @Test
    public void theEndDateRowOfTheLabelPageOpensTheEndDatePicker() {
        ThingsSetUserLabelActivity label = Robolectric.buildActivity(ThingsSetUserLabelActivity.class,
                new Intent().putExtra("did", LOCK).putExtra("userName", "Anna")).setup().get();
        label.findViewById(R.id.time_layout).performClick();
        idle();
        label.findViewById(R.id.period_layout).performClick();
        idle();
        PeriodPwdDateTimeDialog picker = findFragment(label.getSupportFragmentManager(), PeriodPwdDateTimeDialog.class);
        assertTrue(picker != null && texts(picker.requireView()).contains(label.getString(R.string.end_date)));
    }

    @Test
    public void aDuressFingerVeinIsCountedAgainstTheUsersFingerVeins() {
        // Anna, as the user page has read her, holds 3 fingerprints and 1 finger vein
        ThingsUserBean anna = new ThingsUserBean(1, "Anna", 0, 0, 0, 0, 0, 0, 0, 0, new ArrayList<>());
        anna.setDid(LOCK);
        LockUserManager.getInstance().setThingsUserdata(new ArrayList<>(List.of(anna)));
        ThingsDuressSelectActivity select = Robolectric.buildActivity(ThingsDuressSelectActivity.class, new Intent()
                .putExtra("userId", 1).putExtra("fingerprintNum", 3).putExtra("pwdNum", 0).putExtra("fingerVeinNum", 1)).setup().get();
        select.findViewById(R.id.rl_duress_finger_vein).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(FingerVeinAddActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private static List<String> names(List<ThingsUserBean> users) {
        List<String> names = new ArrayList<>();
        users.forEach(user -> names.add(user.getP_user_name()));
        return names;
    }
}
