package com.selsavex.lock.ui.device.add.blewifi;

import static com.selsavex.lock.StandInSteps.latestToastText;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selsavex.lock.R;

import cloud.CloudStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding by QR code: a code picked from the gallery is read, and the catalogue's Wi-Fi & BLE lock's code, once the
 * cloud knows its product and that this server and the app serve it, leads to the search for that lock; a picture
 * that cannot be read is reported as a wrong code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScanActivityTest {
    private CloudStandIn cloud;

    @After
    public void stop() {
        stopCloud(cloud);
    }

    @Test
    public void aLocksCodeFromTheGalleryOpensItsAddSteps() throws Exception {
        cloud = startCloud();
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BitMatrix matrix = new QRCodeWriter().encode("https://example.com/add?distributionModel=Selsavex_WiFi&BLE_pro;PID=S11",
                BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = new File(app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        scan.findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // once the cloud has answered (the picker's intent is the one started before)
        Intent next = waitFor(() -> shadowOf(scan).peekNextStartedActivity().getComponent() != null ? shadowOf(scan).peekNextStartedActivity() : null);
        assertEquals(AddDeviceSelectDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of("S11"), next.getStringArrayListExtra("pid"));
    }

    @Test
    public void aPictureThatCannotBeReadIsReportedAsAWrongCode() throws Exception {
        cloud = startCloud();
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the picture was deleted after it was picked
        File gone = new File(app.getCacheDir(), "gone.png");

        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        scan.findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        String wrongCode = scan.getString(R.string.qrcode_is_error);
        waitFor(() -> ShadowToast.shownToastCount() > 0 && wrongCode.equals(latestToastText()));
        assertFalse(scan.isFinishing());
    }
}
