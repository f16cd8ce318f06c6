// Stand-in for a Bluetooth smart key (a key fob that pairs with a lock), behind Robolectric's Bluetooth
// shadows (test side only): it advertises, as the key does while it waits to be added, under its name and
// with its serial in manufacturer data the way the app's scanner reads it.
package lock;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class StandInSmartKey {
    private StandInSmartKey() {
    }

    /**
     * Advertises once to the scans running now (callbacks on the main thread): the name "Best Core BLE" and
     * manufacturer data (company 2899) [binding type 0, product type 12, function bits 0, the 13-character
     * serial, 5 bytes of model (none)]. False when no scan was running.
     */
    public static boolean advertise(String mac, String serial) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName("Best Core BLE");
        byte[] name = device.getName().getBytes(StandardCharsets.US_ASCII);
        ByteBuffer ad = ByteBuffer.allocate(3 + 2 + name.length + 4 + 21);
        ad.put(new byte[]{2, 1, 6}).put((byte) (1 + name.length)).put((byte) 9).put(name);
        ad.put((byte) 24).put((byte) 0xFF).put((byte) (2899 & 0xFF)).put((byte) (2899 >> 8));
        ad.put((byte) 0).put((byte) 12).put((byte) 0);
        ad.put(Arrays.copyOf(serial.getBytes(StandardCharsets.US_ASCII), 13)).put(new byte[5]);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(ad.array()), -60, SystemClock.elapsedRealtimeNanos());
        List<ScanCallback> scans = StandInLock.scanCallbacks();
        for (ScanCallback callback : scans) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
        }
        return !scans.isEmpty();
    }
}
