package com.selsavex.lock.activity.device.bluetooth.fingerprint;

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
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.activity.device.bluetooth.card.AddDoorCardSuccessActivity;
import com.selsavex.lock.activity.device.bluetooth.card.DoorCardIdentificationActivity;
import com.selsavex.lock.activity.device.bluetooth.card.DoorCardManagerActivity;
import com.selsavex.lock.activity.device.bluetooth.card.DoorCardNearDoorActivity;
import com.selsavex.lock.fragment.home.BleLockFragment;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;
import lock.StandInLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.BleManager;
import unnamed.LockApi;
import unnamed.UserSession;
import unnamed.ViewIds4;

/**
 * An old Bluetooth lock's fingerprints and door cards, reached from its card: the lock learns the key under its first
 * free number and reports it read, the cloud keeps it under the name given, and the key's list shows it; a
 * fingerprint's page deletes it from both.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothFingerprintCardTest {
    private static final String LOCK = "BT-OLD-0042";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\",\"nickName\":\"Demo\"}]}");
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void aFingerprintIsLearntByTheLockAndNamedInTheCloud() throws Exception {
        StandInLock lock = boundLockInReach("AA:BB:CC:DD:EE:42");
        Activity main = openCard("AA:BB:CC:DD:EE:42", 3);
        FingerprintManagerActivity fingerprints = Robolectric.buildActivity(FingerprintManagerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // a lock with no fingerprints: the empty list
        waitFor(() -> fingerprints.noUserTextView.getVisibility() == View.VISIBLE);

        fingerprints.addLinearLayout.performClick();
        Intent toCollection = shadowOf(fingerprints).getNextStartedActivity();
        assertEquals(FingerprintCollectionActivity.class.getName(), toCollection.getComponent().getClassName());
        FingerprintCollectionActivity collection = Robolectric.buildActivity(FingerprintCollectionActivity.class, toCollection).setup().get();
        Intent toName = waitFor(() -> shadowOf(collection).getNextStartedActivity());
        assertEquals(AddFingerprintSuccessActivity.class.getName(), toName.getComponent().getClassName());
        assertTrue(lock.keys(2).containsKey(0));

        AddFingerprintSuccessActivity name = Robolectric.buildActivity(AddFingerprintSuccessActivity.class, toName).setup().get();
        name.etFingerprintName.setText("Thumb");
        name.btnSave.performClick();
        Intent toList = waitFor(() -> shadowOf(name).getNextStartedActivity());
        assertEquals("Thumb", cloud.state().lockKeys(LOCK, 3).get(0).get("nickName").getAsString());
        assertEquals("00", cloud.state().lockKeys(LOCK, 3).get(0).get("num").getAsString());

        FingerprintManagerActivity list = Robolectric.buildActivity(FingerprintManagerActivity.class, toList).setup().get();
        waitFor(() -> list.recycleView.getAdapter() != null && list.recycleView.getAdapter().getItemCount() == 1);
        assertEquals("Thumb", nickOfFirstRow(list.recycleView));

        // its page deletes it from the lock and from the cloud
        list.recycleView.getChildAt(0).performClick();
        FingerprintManagerDetailActivity detail = Robolectric.buildActivity(FingerprintManagerDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        detail.findViewById(com.selsavex.lock2.R.id.btn_delete).performClick();
        waitFor(() -> detail.isFinishing());
        assertTrue(lock.keys(2).isEmpty());
        assertTrue(cloud.state().lockKeys(LOCK, 3).isEmpty());
    }

    /** Syncing brings the cloud's list in line with the fingerprints the lock holds. */
    @Test
    public void syncAddsTheLockFingerprintsAndDropsTheOnesItNoLongerHolds() throws Exception {
        StandInLock lock = boundLockInReach("AA:BB:CC:DD:EE:44");
        lock.program(2, 3, "");
        JsonObject gone = new JsonObject();
        gone.addProperty("pwdType", 3);
        gone.addProperty("num", "05");
        gone.addProperty("nickName", "Old finger");
        cloud.state().addLockKeys(LOCK, List.of(gone));
        Activity main = openCard("AA:BB:CC:DD:EE:44", 3);
        FingerprintManagerActivity fingerprints = Robolectric.buildActivity(FingerprintManagerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> fingerprints.recycleView.getAdapter() != null && fingerprints.recycleView.getAdapter().getItemCount() == 1);
        assertEquals("Old finger", nickOfFirstRow(fingerprints.recycleView));

        fingerprints.syncRecordTextView.performClick();
        waitFor(() -> !fingerprints.syncing && cloud.state().lockKeys(LOCK, 3).size() == 1
                && "03".equals(cloud.state().lockKeys(LOCK, 3).get(0).get("num").getAsString()));
        waitFor(() -> "03".equals(nickOfFirstRow(fingerprints.recycleView)));
    }

    /** The card's own path: by the door, the lock connected, then it learns the card. */
    @Test
    public void aDoorCardIsLearntByTheLockAndNamedInTheCloud() throws Exception {
        StandInLock lock = boundLockInReach("AA:BB:CC:DD:EE:43");
        Activity main = openCard("AA:BB:CC:DD:EE:43", 4);
        DoorCardManagerActivity cards = Robolectric.buildActivity(DoorCardManagerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        cards.findViewById(com.selsavex.lock2.R.id.ll_add).performClick();
        DoorCardNearDoorActivity nearDoor = Robolectric.buildActivity(DoorCardNearDoorActivity.class,
                shadowOf(cards).getNextStartedActivity()).setup().get();
        nearDoor.findViewById(com.selsavex.lock2.R.id.btn).performClick();
        Intent toIdentification = shadowOf(nearDoor).getNextStartedActivity();
        assertEquals(DoorCardIdentificationActivity.class.getName(), toIdentification.getComponent().getClassName());
        DoorCardIdentificationActivity identification = Robolectric.buildActivity(DoorCardIdentificationActivity.class, toIdentification).setup().get();
        Intent toName = waitFor(() -> shadowOf(identification).getNextStartedActivity());
        assertEquals(AddDoorCardSuccessActivity.class.getName(), toName.getComponent().getClassName());
        assertTrue(lock.keys(3).containsKey(0));

        AddDoorCardSuccessActivity name = Robolectric.buildActivity(AddDoorCardSuccessActivity.class, toName).setup().get();
        ((EditText) name.findViewById(ViewIds4.et_door_card_name)).setText("Blue tag");
        name.findViewById(ViewIds4.btn_save).performClick();
        Intent toList = waitFor(() -> shadowOf(name).getNextStartedActivity());
        assertEquals("Blue tag", cloud.state().lockKeys(LOCK, 4).get(0).get("nickName").getAsString());

        DoorCardManagerActivity list = Robolectric.buildActivity(DoorCardManagerActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(com.selsavex.lock2.R.id.recycleview);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Blue tag", nickOfFirstRow(rows));
    }

    /** Each test's lock has its own MAC: the app's BLE manager keeps its links from one test to the next. */
    private StandInLock boundLockInReach(String mac) throws Exception {
        assertEquals("200", await(LockApi.addDevice(LOCK, LOCK, mac, "", "Loft",
                OLD_LOCK_KEY, "2", "", UserSession.getInstance().getUid())).getCode());
        return oldLockInReach(mac, LOCK);
    }

    /** The main screen with the lock's card, once the card has connected the lock; then the card's entry is tapped. */
    private Activity openCard(String mac, int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), BleLockFragment.class));
        waitFor(() -> BleManager.getInstance().isDeviceReady(mac));
        ((LinearLayout) card.requireView().findViewById(R.id.ll_entries)).getChildAt(entry).performClick();
        return main;
    }

    private static String nickOfFirstRow(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return ((TextView) rows.getChildAt(0).findViewById(com.selsavex.lock2.R.id.tv_nick)).getText().toString();
    }
}
