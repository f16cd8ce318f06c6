package com.selsavex.lock.activity.addDevice.gateway;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selsavex.lock.activity.addDevice.zigbeelocknew.QrCodeScanActivity;
import com.selsavex.lock2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Adding a gateway: the first step leads to the scan step; a scanned code with no serial ends on the failure page. */
@RunWith(RobolectricTestRunner.class)
public class AddGatewayFlowTest {
    @Test
    public void firstStepThenScanWithoutSerialFails() {
        AddGatewayFirstActivity first = Robolectric.buildActivity(AddGatewayFirstActivity.class).setup().get();
        first.findViewById(R.id.button_next).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(AddGatewaySecondActivity.class.getName(), next.getComponent().getClassName());

        AddGatewaySecondActivity second = Robolectric.buildActivity(AddGatewaySecondActivity.class, next).setup().get();
        second.findViewById(R.id.button_next).performClick();
        ShadowActivity shadow = shadowOf(second);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(QrCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());

        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("ScanQrCodeResult", " "));
        assertEquals(AddGatewayFailActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
