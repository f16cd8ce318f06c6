package com.selsavex.lock.activity.device.wifilock.addk20;

import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.DecodeHintType;
import com.king.zxing.util.CodeUtils;

import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock2.R;

import cloud.CloudStandIn;
import cloud.PairingApi;

import io.reactivex.observers.TestObserver;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.LockApi;
import unnamed.LockApiLoginTest;
import unnamed.UserSession;
import unnamed.ViewIds4;

/**
 * Adding a K20 lock: the app shows the pairing QR code, the lock that scans it reports a pairing
 * code that only its admin password opens, and the lock is bound to the account under the name the
 * user gives it. A wrong admin password goes no further.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class AddK20LockFlowTest {
    private static final String LOCK_SN = "WF01K2000003";
    private static final String ADMIN_PASSWORD = "12345678";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        TestObserver<LoginResult> login = LockApi.loginByPhone("8613800138000", "Passw0rd123").test();
        UserSession.getInstance().setToken(waitFor(() -> login.valueCount() > 0 ? login.values().get(0) : null)
                .getData().getToken());
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theAdminPasswordOpensThePairingCodeAndTheLockIsBound() throws Exception {
        Intent toCode = new Intent().putExtra("wifiLockWifiSsid", "HomeWifi").putExtra("wifiLockWifiPassword", "wifi-pass-1");
        toCode.setClassName("com.zensatix.lock", AddK20LockQRActivity.class.getName());
        Activity code = Robolectric.buildActivity(AddK20LockQRActivity.class, toCode).setup().get();
        String token = waitFor(() -> PairingApi.tokens().stream().findFirst().orElse(null));
        assertTrue(PairingApi.lockJoinsWithCode(token, LOCK_SN, "K20", ADMIN_PASSWORD));

        Intent toAdmin = waitFor(() -> shadowOf(code).getNextStartedActivity());
        assertEquals(AddK20LockInputAdminActivity.class.getName(), toAdmin.getComponent().getClassName());
        Activity admin = Robolectric.buildActivity(AddK20LockInputAdminActivity.class, toAdmin).setup().get();
        EditText password = admin.findViewById(R.id.ap_password_edit);
        password.setText("87654321");
        admin.findViewById(R.id.button_next).performClick();
        assertNull(shadowOf(admin).getNextStartedActivity());

        password.setText(ADMIN_PASSWORD);
        admin.findViewById(R.id.button_next).performClick();
        Intent toBind = shadowOf(admin).getNextStartedActivity();
        assertEquals(AddK20BindActivity.class.getName(), toBind.getComponent().getClassName());

        Activity bind = Robolectric.buildActivity(AddK20BindActivity.class, toBind).setup().get();
        ((EditText) bind.findViewById(ViewIds4.input_name)).setText("Gate");
        bind.findViewById(ViewIds4.save).performClick();
        waitFor(() -> cloud.state().device(LOCK_SN) != null
                && "Gate".equals(cloud.state().device(LOCK_SN).get("lockNickname").getAsString()));
        assertEquals(cloud.state().findAccount("8613800138000").uid, cloud.state().owner(LOCK_SN));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQuoteOrBackslashInTheWifiReachesTheLockAsTyped() {
        Intent toCode = new Intent().putExtra("wifiLockWifiSsid", "Home \"5G\"").putExtra("wifiLockWifiPassword", "pa\\ss\"1");
        Activity code = Robolectric.buildActivity(AddK20LockQRActivity.class, toCode).setup().get();
        ImageView qr = code.findViewById(R.id.iv_qrcode);
        BitmapDrawable shown = waitFor(() -> qr.getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) qr.getDrawable() : null);
        String text = CodeUtils.parseCode(shown.getBitmap(), Collections.<DecodeHintType, Object>singletonMap(DecodeHintType.PURE_BARCODE, true));
        JsonObject read = JsonParser.parseString(text).getAsJsonObject();
        assertEquals("Home \"5G\"", read.get("ssid").getAsString());
        assertEquals("pa\\ss\"1", read.get("pd").getAsString());
    }
}
