package com.selsavex.lock.video.ui;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.findText;
import static com.selsavex.lock.StandInSteps.texts;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.p2p.pppp_api.PPCS_APIs;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.device.wifilock.WiFiLockFragment;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import cloud.CloudStandIn;
import unnamed.ErrorDialogState;

/**
 * Live video of a video lock: the lock card's live button opens VideoLiveActivity, whose live fragment
 * shows it is connecting and connects to the lock's P2P id (the P2P SDK stand-in answers); a lock that gives no P2P
 * id gets the connect-failure dialog, and a lock that the P2P server finds off line gets the offline dialog. Its
 * actions: the temporary password shows under the video, and a lock that opens from the video takes its admin
 * password, sent through the cloud, and waits to be opened.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveActivityTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;
    private ActivityController<VideoLiveActivity> live;

    @Before
    public void startCloud() throws Exception {
        cloud = StandInSteps.startCloud();
    }

    @After
    public void closeLive() {
        if (live != null) {
            live.pause().stop().destroy();
        }
        PPCS_APIs.setOnline("LOCK-DID-2", true);
        MyApplication.getInstance().getMqttService().disconnect();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void liveViewShowsConnectingThenConnectsToTheLock() {
        withP2pId("LOCK-DID-1");
        BaseLiveViewModel viewModel = openLive();
        assertEquals(Boolean.TRUE, viewModel.loadingState.getValue());
        waitFor(viewModel::isConnected);
    }

    @Test
    public void lockWithoutP2pIdShowsTheConnectFailure() {
        BaseLiveViewModel viewModel = openLive();
        ErrorDialogState failure = waitFor(() -> viewModel.showErrorDialog.getValue());
        assertEquals(2002, failure.status);
        assertEquals(false, viewModel.isConnected());
    }

    @Test
    public void anOfflineLockShowsTheOfflineState() {
        withP2pId("LOCK-DID-2");
        cloud.state().device(LOCK).addProperty("connectState", "Offline");
        PPCS_APIs.setOnline("LOCK-DID-2", false);
        BaseLiveViewModel viewModel = openLive();

        waitFor(() -> viewModel.showErrorDialog.getValue() != null);
        DialogFragment dialog = waitFor(() -> (DialogFragment) live.get().getSupportFragmentManager().findFragmentByTag("CommonAlertDialog"));
        assertNotNull(findText(dialog.getDialog().getWindow().getDecorView(), live.get().getString(R.string.video_device_offline)));
        assertEquals(false, viewModel.isConnected());
    }

    @Test
    public void theTemporaryPasswordShowsUnderTheVideo() {
        withP2pId("LOCK-DID-1");
        cloud.state().device(LOCK).addProperty("randomCode", "5A3C9E");
        BaseLiveViewModel viewModel = openLive();
        tapAction(1); // mute, temporary password, talk, more

        TextView password = live.get().findViewById(R.id.tv_temp_pwd);
        waitFor(() -> password.isShown() && password.getText().length() > 0);
        assertTrue(password.getText().toString().matches("\\d{6}"));
        assertEquals(viewModel.tempPwd.getValue().getPwd(), password.getText().toString());
    }

    @Test
    public void theAdminPasswordFromTheVideoHasTheLockWaitToBeOpened() {
        withP2pId("LOCK-DID-1");
        // a lock that opens from the video (function 189)
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("functionSet", "0xC9");
        lock.addProperty("adminPassword", "135790");
        FunctionUtil.getInstance().updateFunctionSet("0xC9", "7,189");
        openLive();
        tapAction(1); // mute, unlock, talk, more

        Fragment fragment = live.get().getSupportFragmentManager().findFragmentById(R.id.container);
        DialogFragment ask = waitFor(() -> (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("i_pwd"));
        EditText input = StandInSteps.firstView(ask.getDialog().getWindow().getDecorView(), EditText.class);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // the keyboard comes up, the password is typed
        input.setText("135790");
        ask.getDialog().findViewById(R.id.right).performClick();
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("wop") != null);
    }

    /** Taps the live view's action at this place in its list. */
    private void tapAction(int position) {
        RecyclerView actions = live.get().findViewById(R.id.rv_action);
        StandInSteps.layOut(actions);
        actions.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The cloud gives the lock's P2P link data with the lock. */
    private void withP2pId(String did) {
        cloud.state().device(LOCK).add("didInfo", JsonParser.parseString("{\"did\":\"" + did + "\",\"p2pKey\":\"K1\","
                + "\"deviceAuthKey\":\"00112233445566778899aabbccddeeff\",\"initStringApp\":\"INIT\"}"));
    }

    private BaseLiveViewModel openLive() {
        live = openFromTheCard(cloud);
        Fragment fragment = live.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(fragment), fragment instanceof KIoTLiveFragment);
        return ((KIoTLiveFragment) fragment).getViewModel();
    }

    /** Signs in, taps the live-video button of the lock's card on the main screen, and opens the screen it starts. */
    static ActivityController<VideoLiveActivity> openFromTheCard(CloudStandIn cloud) {
        StandInSteps.signInOverMqtt(cloud);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        WiFiLockFragment[] card = new WiFiLockFragment[1];
        waitFor(() -> (card[0] = findFragment(main.getSupportFragmentManager(), WiFiLockFragment.class)) != null
                && texts(main.getWindow().getDecorView()).contains("Front door"));
        // the card's live-video button stands after the lock's status
        View status = card[0].getView().findViewById(com.selsavex.lock.R.id.main_lock_status);
        ViewGroup row = (ViewGroup) status.getParent();
        row.getChildAt(row.indexOfChild(status) + 1).performClick();

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && VideoLiveActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertEquals(LOCK, next[0].getStringExtra("wifiSn"));
        return Robolectric.buildActivity(VideoLiveActivity.class, next[0]).setup();
    }
}
