package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.text.TextUtils;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches the characteristics of a connected lock by lowercase UUID. The lock takes command frames
 * on ffe9 (in service ffe5) and notifies on ffe4; Wi-Fi locks use ffc1 and ffc6 (in ffc0).
 */
public class KdsGattServiceImpl implements KdsGattService {
    private static final String WRITE = "0000ffe9-0000-1000-8000-00805f9b34fb";
    private static final String NOTIFY = "0000ffe4-0000-1000-8000-00805f9b34fb";
    private static final String WIFI_WRITE = "0000ffc1-0000-1000-8000-00805f9b34fb";
    private static final String WIFI_NOTIFY = "0000ffc6-0000-1000-8000-00805f9b34fb";

    private final BleConnection2 connection;
    private final Map<String, BluetoothGattCharacteristic> characteristics = new ConcurrentHashMap<>();
    private final Map<String, BluetoothGattService> services = new ConcurrentHashMap<>();

    public KdsGattServiceImpl(BleConnection2 connection) {
        this.connection = connection;
    }

    @Override
    public BluetoothGattCharacteristic findCharacteristic(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return characteristics.get(WRITE);
        }
        String key = uuid.toLowerCase(Locale.US);
        BluetoothGattCharacteristic characteristic = characteristics.get(key);
        if (characteristic != null) {
            return characteristic;
        }
        BluetoothGattService service = services.get(key);
        if (service != null) {
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                int writable = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
                if ((c.getProperties() & writable) != 0) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * 1 plain lock, 2 with an OTA (ffd0) or 1802 service, 3 with characteristic ffe1, 4 Wi-Fi lock
     * (ffc0 and ffc5), 5 Wi-Fi lock with ffb3 or the manufacturer's id; a Wi-Fi lock named KdsLock
     * stays 1.
     */
    @Override
    public int detectBleVersion(List<BluetoothGattService> serviceList, BluetoothGatt gatt) {
        boolean ffc0 = false, ffc5 = false, ffd0 = false, s1802 = false, ffe1 = false, ffb3 = false;
        for (BluetoothGattService service : serviceList) {
            String uuid = service.getUuid().toString();
            ffd0 |= "f000ffd0-0451-4000-b000-000000000000".equalsIgnoreCase(uuid);
            s1802 |= "00001802-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid);
            ffc0 |= "0000ffc0-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid);
            ffc5 |= "0000ffc5-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                String cu = c.getUuid().toString();
                ffe1 |= "0000ffe1-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(cu);
                ffb3 |= "0000ffb3-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(cu);
            }
        }
        if (ffc0 && ffc5) {
            BleDevice device = connection.getDevice();
            String name = device.getDeviceName();
            if (name != null && name.startsWith("KdsLock")) {
                return 1;
            }
            return device.getManufactureID() == TsnLimits.KDS_MANUFACTURE_ID || ffb3 ? 5 : 4;
        } else if (ffe1) {
            return 3;
        } else if (ffd0 || s1802) {
            return 2;
        }
        return 1;
    }

    @Override
    public boolean processServices(List<BluetoothGattService> serviceList, BluetoothGatt gatt, int status) {
        for (BluetoothGattService service : serviceList) {
            services.put(service.getUuid().toString().toLowerCase(Locale.US), service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                characteristics.put(c.getUuid().toString().toLowerCase(Locale.US), c);
            }
        }
        return status == BluetoothGatt.GATT_SUCCESS;
    }

    @Override
    public boolean hasRequiredCharacteristics() {
        return (characteristics.containsKey(WRITE) && characteristics.containsKey(NOTIFY))
                || (characteristics.containsKey(WIFI_WRITE) && characteristics.containsKey(WIFI_NOTIFY));
    }

    @Override
    public Map<String, BluetoothGattCharacteristic> getCharacteristicCache() {
        return characteristics;
    }
}
