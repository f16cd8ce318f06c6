package com.selsavex.lock.ui.device.wifilock.usermanager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ui.MainActivity;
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

import cloud.CloudStandIn;
import unnamed.ApiRequests;

/**
 * Lock users (job 64), from the signed-in start: the user page of the seed lock shows its owner as
 * the admin and an added ordinary user in the list; that user's detail page shows the user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerActivityTest {
    private static final String LOCK = "WF01A2300001";
    private CloudStandIn cloud;
    private ShareViewModel share;
    private int anna;

    @Before
    public void signInWithAnOrdinaryUser() throws Exception {
        cloud = startCloud();
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && LOCK.equals(share.currentWiFiLockInfo.getValue().getWifiSN()));
        // what the add-user page sends
        anna = await(ApiRequests.addOrdinaryUser(LOCK, "Anna", 0, null)).getData().getDeviceUserId();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void theAdminAndTheUserAreListedAndTheUserOpens() {
        UserManagerActivity page = Robolectric.buildActivity(UserManagerActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("mac", share.currentWiFiLockInfo.getValue().getBleMac())).setup().get();
        TextView admin = page.findViewById(R.id.userName);
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> "Demo".equals(admin.getText().toString()) && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).contains("Anna"));

        // what a tap on the row hands on once the lock is connected
        UserManagerInfoActivity info = Robolectric.buildActivity(UserManagerInfoActivity.class, new Intent()
                .putExtra("sn", LOCK).putExtra("userId", anna)).setup().get();
        View infoPage = info.getWindow().getDecorView();
        waitFor(() -> texts(infoPage).contains("Anna"));
        assertFalse(texts(infoPage).toString(), texts(infoPage).contains("Demo"));
    }

    private static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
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


}
