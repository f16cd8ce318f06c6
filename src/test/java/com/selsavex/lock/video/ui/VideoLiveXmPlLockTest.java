package com.selsavex.lock.video.ui;

import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;
import com.selsavex.lock.video.viewmodel.PlKIoTVideoViewModel;
import com.selsavex.lock.video.viewmodel.XmKIoTVideoViewModel;
import com.selsavex.video.plrtlive.PlRtLive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cloud.CloudStandIn;
import unnamed.ErrorDialogState;
import unnamed.XmDelegate;

/**
 * Live video for the locks whose video goes over the XM or the PL P2P link: the lock card's live button opens
 * VideoLiveActivity, which shows it is connecting and connects through the XM SDK (XM lock) or the PL live library
 * with the link data the cloud gives (PL lock); an XM lock that lacks its P2P password gets the connect failure.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveXmPlLockTest {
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
        MyApplication.getInstance().getMqttService().disconnect();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void anXmLockConnectsThroughTheXmSdk() {
        // functions 59 and 130: the lock's video goes over the XM P2P link, to its ESN, DID and P2P password
        JsonObject lock = lockWithFunctions("X59", "0xB3", "59,130");
        lock.addProperty("device_sn", "XMESN0001");
        lock.addProperty("device_did", "XMDID-0001");
        lock.addProperty("p2p_password", "p2p-pass");
        BaseLiveViewModel viewModel = openLiveFromTheCard(KIoTLiveFragment.class);
        assertTrue(String.valueOf(viewModel), viewModel instanceof XmKIoTVideoViewModel);
        assertEquals(Boolean.TRUE, viewModel.loadingState.getValue());

        waitFor(viewModel::isConnected);
        assertTrue(XmDelegate.getInstance().isConnected2());
    }

    @Test
    public void anXmLockWithoutItsP2pPasswordShowsTheConnectFailure() {
        JsonObject lock = lockWithFunctions("X59", "0xB3", "59,130");
        lock.addProperty("device_sn", "XMESN0002");
        lock.addProperty("device_did", "XMDID-0002");
        BaseLiveViewModel viewModel = openLiveFromTheCard(KIoTLiveFragment.class);

        ErrorDialogState failure = waitFor(() -> viewModel.showErrorDialog.getValue());
        assertEquals(2002, failure.status);
        assertEquals(-5, failure.error);
        assertFalse(XmDelegate.getInstance().isConnected2());
    }

    @Test
    public void aPlLockConnectsWithTheLinkDataOfTheCloud() {
        // functions 112 and 130: the lock's video goes over the PL P2P link
        lockWithFunctions("P112", "0xB4", "112,130");
        BaseLiveViewModel viewModel = openLiveFromTheCard(PlLiveFragment.class);
        assertTrue(String.valueOf(viewModel), viewModel instanceof PlKIoTVideoViewModel);
        assertEquals(Boolean.TRUE, viewModel.loadingState.getValue());

        waitFor(viewModel::isConnected);
        assertTrue(PlRtLive.getInstance().isConnected());
    }

    /** The account's lock is of a product with these functions. */
    private JsonObject lockWithFunctions(String pid, String functionSet, String functions) {
        cloud.state().load("{\"products\":[{\"pid\":\"" + pid + "\",\"saleId\":\"" + pid + "0\",\"functionSet\":\""
                + functionSet + "\",\"featureSetSubset\":\"" + functions + "\"}]}");
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("pid", pid);
        lock.addProperty("functionSet", functionSet);
        return lock;
    }

    /** Signs in, and taps the live-video button of the lock's card on the main screen. */
    private BaseLiveViewModel openLiveFromTheCard(Class<? extends KIoTLiveFragment> fragmentType) {
        live = VideoLiveActivityTest.openFromTheCard(cloud);
        Fragment fragment = live.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(fragmentType, fragment.getClass());
        return ((KIoTLiveFragment) fragment).getViewModel();
    }
}
