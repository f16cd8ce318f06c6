package com.selsavex.lock.fragment.home;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.bluetooth.BluetoothMoreActivity;
import com.selsavex.lock.activity.device.bluetooth.password.BlePasswordManagerActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LockApi;
import unnamed.UserSession;
import unnamed.ViewIds;

/**
 * An old Bluetooth lock that the account has bound: the home screen opens on its card, which shows its name,
 * its passwords page lists the passwords the cloud keeps for that lock, and its settings page renames it.
 */
@RunWith(RobolectricTestRunner.class)
public class BleLockFragmentTest {
    private static final String LOCK = "BT-OLD-0002";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        // An account with no other device, so the home screen opens on the lock's card.
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\",\"nickName\":\"Demo\"}]}");
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void cardOfABoundLockListsItsPasswords() {
        BaseResult bound = await(LockApi.addDevice(LOCK, "SN-OLD-0002", "AA:BB:CC:DD:EE:02", "", "Garage",
                "0102030405060708", "2", "", UserSession.getInstance().getUid()));
        assertEquals("200", bound.getCode());
        JsonObject key = new JsonObject();
        key.addProperty("pwdType", 1);
        key.addProperty("num", "05");
        key.addProperty("nickName", "Nanny");
        cloud.state().addLockKeys(LOCK, List.of(key));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleLockFragment fragment = waitFor(() -> findFragment(main.getSupportFragmentManager(), BleLockFragment.class));
        assertEquals("Garage", ((TextView) fragment.requireView().findViewById(R.id.tv_name)).getText().toString());

        LinearLayout entries = fragment.requireView().findViewById(R.id.ll_entries);
        entries.getChildAt(1).performClick();
        Intent toPasswords = shadowOf(main).getNextStartedActivity();
        assertEquals(BlePasswordManagerActivity.class.getName(), toPasswords.getComponent().getClassName());
        BlePasswordManagerActivity passwords = Robolectric.buildActivity(BlePasswordManagerActivity.class, toPasswords).setup().get();
        RecyclerView list = passwords.findViewById(com.selsavex.lock2.R.id.recycleview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Nanny", ((TextView) list.getChildAt(0).findViewById(com.selsavex.lock2.R.id.tv_nick)).getText().toString());
    }

    /** The product's function set (from the cloud's catalogue, by the lock's model) lets the settings page open. */
    @Test
    public void settingsPageOfTheCardRenamesTheLockInTheCloud() {
        cloud.state().load("{\"products\":[{\"pid\":\"T5S\",\"researchId\":\"T5S3\",\"functionSet\":\"0x01\"}]}");
        assertEquals("200", await(LockApi.addDevice(LOCK, "SN-OLD-0002", "AA:BB:CC:DD:EE:02", "T5S3", "Garage",
                "0102030405060708", "2", "", UserSession.getInstance().getUid())).getCode());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleLockFragment fragment = waitFor(() -> findFragment(main.getSupportFragmentManager(), BleLockFragment.class));
        LinearLayout entries = fragment.requireView().findViewById(R.id.ll_entries);
        entries.getChildAt(2).performClick();
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        assertEquals(BluetoothMoreActivity.class.getName(), toSettings.getComponent().getClassName());
        BluetoothMoreActivity settings = Robolectric.buildActivity(BluetoothMoreActivity.class, toSettings).setup().get();
        assertEquals(View.VISIBLE, settings.rlAutoMode.getVisibility());

        settings.rlDeviceName.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.et_name)).setText("Garden gate");
        dialog.findViewById(ViewIds.tv_right).performClick();
        waitFor(() -> "Garden gate".equals(settings.tvDeviceName.getText().toString()));
        assertEquals("Garden gate", cloud.state().bleLock(LOCK).get("lockNickName").getAsString());
    }
}
