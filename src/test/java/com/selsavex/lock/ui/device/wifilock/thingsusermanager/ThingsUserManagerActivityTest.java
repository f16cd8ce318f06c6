package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.signIn;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudStandIn;
import com.selsavex.lock.bean.ThingsUserBean;
import unnamed.ThingsRequests;
import unnamed.AppUrlConfig;

/**
 * Things-model lock users (job 66), from the signed-in start: the users the lock has taken (the
 * admin, user 0, and an ordinary user) show on the user page; the user's detail page shows the user
 * with the password the lock took for them.
 */
@RunWith(RobolectricTestRunner.class)
public class ThingsUserManagerActivityTest {
    private static final String LOCK = "WF01A2300001";
    private CloudStandIn cloud;
    private ShareViewModel share;

    @Before
    public void signInWithTwoUsersOnTheLock() throws Exception {
        cloud = CloudStandIn.start();
        cloud.state().device(LOCK).addProperty("isThingModel", 1);
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && LOCK.equals(share.currentWiFiLockInfo.getValue().getWifiSN()));
        // what the add-user pages report once the lock has taken a user
        await(ThingsRequests.createDeviceUser(user(0, "Demo")));
        await(ThingsRequests.createDeviceUser(user(1, "Anna")));
        // what the add-password page reports once the lock has taken Anna's password as key 3
        Map<String, Object> key = new HashMap<>();
        key.put("p_key_type", 0);
        key.put("p_key_id", 3);
        key.put("p_key_name", "Pwd03");
        key.put("p_key_urgent", 0);
        key.put("timestamp", System.currentTimeMillis() / 1000);
        await(ThingsRequests.createUserKey(LOCK, 1, key));
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void theAdminAndTheUserAreListedAndTheUserOpens() {
        ThingsUserManagerActivity page = Robolectric.buildActivity(ThingsUserManagerActivity.class,
                new Intent().putExtra("did", LOCK)).setup().get();
        TextView admin = page.findViewById(R.id.userName);
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> "Demo".equals(admin.getText().toString()) && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).contains("Anna"));

        // what a tap on the row hands on once the lock is connected
        ThingsUserManagerInfoActivity info = Robolectric.buildActivity(ThingsUserManagerInfoActivity.class,
                new Intent().putExtra("did", LOCK).putExtra("userId", 1)).setup().get();
        View infoPage = info.getWindow().getDecorView();
        waitFor(() -> texts(infoPage).contains("Anna"));
        assertFalse(texts(infoPage).toString(), texts(infoPage).contains("Demo"));
        RecyclerView passwords = listOf(infoPage, info.pwdAdapter);
        waitFor(() -> {
            passwords.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            passwords.layout(0, 0, 1000, 2000);
            return texts(passwords).contains("Pwd03");
        });
    }

    private static ThingsUserBean user(int id, String name) {
        ThingsUserBean user = new ThingsUserBean(id, name, (int) (System.currentTimeMillis() / 1000), 0, 0, 0, 0, 0, 0, 0, null);
        user.setDid(LOCK);
        return user;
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
