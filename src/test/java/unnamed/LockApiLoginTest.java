package unnamed;

import static com.selsavex.lock.StandInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Password log-in through the app's own LockApi, HttpClientManager and host rewriting, against the
 * cloud stand-in that the app's server-address override points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class LockApiLoginTest {
    /**
     * The start of SelsavexApplication (the manifest's application, not in the build yet) that
     * the HTTP layer needs: the context holders and the HTTP client with the app's config.
     */
    public static class App extends MyApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            new AppContextInitializer(this);
            HttpClientManager.getInstance().init(this, new HttpConfig());
        }

        @Override
        public void initSDK() {
        }

        @Override
        public void initMiPush() {
        }

        @Override
        public void uploadOtaResult(String sn, String version, String result, int moduleCode) {
        }
    }

    private static final String PHONE = "8613800138000";
    private CloudStandIn cloud;

    @Before
    public void pointAppAtCloud() throws Exception {
        cloud = StandInSteps.startCloud();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void phoneAndPasswordOpenASessionThatListsTheAccountsLock() {
        LoginResult login = await(LockApi.loginByPhone(PHONE, "Passw0rd123"));
        assertTrue(login.isSuccess());
        assertEquals(1, login.getData().getTrustedStatus());

        UserSession.getInstance().setToken(login.getData().getToken());
        AllBindDevices devices = await(LockApi.getAllBindDevices());
        assertTrue(devices.isSuccess());
        assertEquals("WF01A23000001", devices.getData().getWifiList().get(0).getWifiSN());
    }

    @Test
    public void wrongPasswordGetsTheCloudsRefusal() {
        LoginResult login = await(LockApi.loginByPhone(PHONE, "not-the-password"));
        assertFalse(login.isSuccess());
        assertEquals("101", login.getCode());
        assertEquals("The account or password is wrong", login.getMsg());
        assertNull(login.getData());
    }
}
