package com.selsavex.lock.ui.device.wifilock.usermanager;

import static com.selsavex.lock.StandInSteps.await;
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

import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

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
import unnamed.ApiRequests;

/**
 * Lock users, from the signed-in start with the seed lock in Bluetooth range: the user page
 * logs in to the lock itself, shows its owner as the admin and an ordinary user who holds a password;
 * a tap on her row opens her page, which lists her password.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerActivityTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:C9";
    private CloudStandIn cloud;
    private StandInLock lock;

    @Before
    public void signInWithAUserWhoHoldsAPassword() throws Exception {
        cloud = startCloud();
        cloud.state().device(LOCK).addProperty("bleMac", MAC);
        signIn();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && MAC.equals(share.currentWiFiLockInfo.getValue().getBleMac()));
        // the lock's card opens the user page over the main screen
        home.pause().stop();
        // what the add-user and add-password pages report: Anna, and her password the lock took as number 1
        int anna = await(ApiRequests.addOrdinaryUser(LOCK, "Anna", 0, null)).getData().getDeviceUserId();
        await(ApiRequests.prestoreUser(LOCK, anna, 0, 0, 0, 1, 1, "Pwd01"));
        lock = lockNearby(MAC, LOCK);
    }

    @After
    public void stop() {
        releaseLock(MAC);
        stopCloud(cloud);
    }

    @Test
    public void thePageLogsInToTheLockAndTheUserOpensWithHerPassword() {
        UserManagerActivity page = Robolectric.buildActivity(UserManagerActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("mac", MAC)).setup().get();
        waitForTheLogin(lock, MAC);
        RecyclerView list = StandInSteps.firstView(page.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> texts(page.findViewById(R.id.userName)).contains("Demo") && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).contains("Anna"));

        list.getChildAt(0).performClick();
        Intent next = waitFor(() -> shadowOf(page).getNextStartedActivity());
        assertEquals(UserManagerInfoActivity.class.getName(), next.getComponent().getClassName());
        UserManagerInfoActivity info = Robolectric.buildActivity(UserManagerInfoActivity.class, next).setup().get();
        View infoPage = info.getWindow().getDecorView();
        View passwords = StandInSteps.firstView(infoPage, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() == info.pwdAdapter);
        waitFor(() -> {
            layOut(passwords);
            return texts(infoPage).contains("Anna") && texts(passwords).contains("Pwd01");
        });
        assertFalse(texts(infoPage).toString(), texts(infoPage).contains("Demo"));
    }
}
