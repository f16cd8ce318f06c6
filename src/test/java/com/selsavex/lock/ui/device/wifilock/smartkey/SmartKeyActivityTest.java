package com.selsavex.lock.ui.device.wifilock.smartkey;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudStandIn;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import unnamed.ApiRequests2;
import unnamed.AppUrlConfig;
import unnamed.LockApi;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * Smart keys (job 72), from the signed-in start: the keys the lock has taken are listed under
 * their names on the smart-key page.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartKeyActivityTest {
    private static final String LOCK = "WF01A2300001";
    private static final String BLE_ESN = "K20A2300001B";
    private CloudStandIn cloud;

    @Before
    public void signInWithTwoKeysOnTheLock() throws Exception {
        cloud = CloudStandIn.start();
        cloud.state().device(LOCK).addProperty("bleEsn", BLE_ESN);
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        SpUtil.putSystem("show_statement_and_terms", false);
        LoginResult login = await(LockApi.loginByPhone("8613800138000", "Passw0rd123"));
        UserSession.getInstance().setToken(login.getData().getToken());
        UserSession.getInstance().setUid(login.getData().getUid());
        Robolectric.buildActivity(MainActivity.class).setup();
        // the main screen has loaded the account's lock and selected it
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && LOCK.equals(share.currentWiFiLockInfo.getValue().getWifiSN()));
        // what the bind page reports once the lock has paired with a key
        await(ApiRequests2.bindSubEquipment(BLE_ESN, "SK01A23000001", "SK01", "1.0.0", "12", "Anna"));
        await(ApiRequests2.bindSubEquipment(BLE_ESN, "SK01A23000002", "SK01", "1.0.0", "12", "Ben"));
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void theKeysOfTheLockAreListedUnderTheirNames() {
        SmartKeyActivity page = Robolectric.buildActivity(SmartKeyActivity.class,
                new Intent().putExtra("sn", LOCK)).setup().get();
        RecyclerView list = currentFragment(page).getView().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).contains("Anna"));
        assertTrue(texts(list.getChildAt(1)).toString(), texts(list.getChildAt(1)).contains("Ben"));
    }

    private static Fragment currentFragment(SmartKeyActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.smart_key_navigation_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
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

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static <T> T await(Observable<T> request) {
        TestObserver<T> observer = request.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
