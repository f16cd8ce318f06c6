package com.zensatix.lock.xiaomi;

import static com.selsavex.lock.StandInSteps.logInOnTheScreen;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.selsavex.lock.push.PushIdUploader;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudStandIn;
import unnamed.SpUtil;

/** Push over MiPush: the receiver that the manifest gives the MiPush SDK uploads the phone's id for the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class XiaoMiMessageReceiverTest {
    private CloudStandIn cloud;

    @Before
    public void logIn() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        logInOnTheScreen("13800138000", "Passw0rd123");
    }

    @After
    public void stopTheCloud() {
        stopCloud(cloud);
    }

    @Test
    public void theRegisteredIdIsUploadedForTheLoggedInUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName()), 0);
        assertEquals(1, receivers.size());
        XiaoMiMessageReceiver receiver = (XiaoMiMessageReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance();

        receiver.reportRegId("mi-reg-1", app);
        waitFor(() -> "mi-reg-1".equals(cloud.state().findAccount("8613800138000").pushId));
        assertEquals(PushIdUploader.PushType.XIAOMI, cloud.state().findAccount("8613800138000").pushType);
    }
}
