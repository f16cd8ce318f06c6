/*
 * Inspects a BLE device's discovered GATT services to choose a protocol variant, and caches the
 * characteristics by lowercase UUID string for later lookup. onServicesDiscovered fills the cache,
 * then asks up to three optional matchers in turn, returning false on the first that accepts and
 * true otherwise. discoverServices maps the presence of certain service and characteristic UUIDs,
 * plus the session's device name and type, to an integer from 1 to 5. isConnected only looks at
 * the cache, so it depends on onServicesDiscovered having run first.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class BleDeviceDetector implements BluetoothGattHelper {
    public final HashMap<String, BluetoothGattCharacteristic> characteristicsByUuid = new HashMap<>();
    public final ClientConnection deviceContext;
    public ServicesDiscoveredCallback servicesMatcher;
    public DeviceMatcher deviceMatcher;
    public GattServiceFilter serviceMatcher;

    public BleDeviceDetector(ClientConnection deviceContext) {
        this.deviceContext = deviceContext;
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic(String uuid) {
        // Null or empty uuid gives null; keys are stored lowercase, so a mixed-case argument finds
        // nothing.
        return !TextUtils.isEmpty(uuid) ? this.characteristicsByUuid.get(uuid) : null;
    }

    @Override
    public HashMap<String, BluetoothGattCharacteristic> getCharacteristicMap() {
        return this.characteristicsByUuid;
    }

    @Override
    public int discoverServices(List<BluetoothGattService> serviceList, BluetoothGatt client) {
        boolean hasServiceFfc0 = false, hasServiceFfc5 = false, hasServiceFfd0 = false, hasService1802 = false, hasCharFfe1 = false, ffb3 = false;

        for (BluetoothGattService service : serviceList) {
            String serviceStr = service.getUuid().toString();
            if ("f000ffd0-0451-4000-b000-000000000000".equalsIgnoreCase(serviceStr)) {
                hasServiceFfd0 = true;
            }

            if ("00001802-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(serviceStr)) {
                hasService1802 = true;
            }

            if ("0000ffc0-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(serviceStr)) {
                hasServiceFfc0 = true;
            }

            if ("0000ffc5-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(serviceStr)) {
                hasServiceFfc5 = true;
            }

            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                String characteristicStr = characteristic.getUuid().toString();
                if ("0000ffe1-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characteristicStr)) {
                    hasCharFfe1 = true;
                }

                if ("0000ffb3-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characteristicStr)) {
                    ffb3 = true;
                }
            }
        }

        // Order matters: the ffc0 plus ffc5 pair is tested first, so such a device gets 1, 4 or 5
        // even if it also has ffe1. Inside it, a name starting with KdsLock wins; e.g. name
        // "Lock1", type 0, ffb3 present gives 5, and with no ffb3 gives 4.
        if (hasServiceFfc0 && hasServiceFfc5) {
            String deviceName = this.deviceContext.getSessionInfo().getDeviceName();
            if (deviceName != null && deviceName.startsWith("KdsLock")) {
                return 1;
            } else if(this.deviceContext.getSessionInfo().getDeviceType() == 2899 || ffb3) {
                BleLog.info("VERSION_5_BLE_WIFI_FULL FFB3=" + ffb3);
                return 5;
            } else {
                return 4;
            }
        } else if (hasCharFfe1) {
            return 3;
        } else if(hasServiceFfd0 || hasService1802)
        {
            return 2;
        }
        else
        {
            return 1;
        }
    }

    @Override
    public boolean isConnected() {
        BluetoothGattCharacteristic read = this.characteristicsByUuid.get("0000ffe9-0000-1000-8000-00805f9b34fb");
        BluetoothGattCharacteristic lockWrite = this.characteristicsByUuid.get("0000ffe4-0000-1000-8000-00805f9b34fb");
        BluetoothGattCharacteristic transportWrite = this.characteristicsByUuid.get("0000ffc6-0000-1000-8000-00805f9b34fb");
        BluetoothGattCharacteristic transportRead = this.characteristicsByUuid.get("0000ffc1-0000-1000-8000-00805f9b34fb");
        // Any one of the four characteristics suffices; with an empty cache, as before
        // onServicesDiscovered, this is false.
        return read != null || lockWrite != null || transportWrite != null || transportRead != null;
    }

    @Override
    public boolean onServicesDiscovered(List<BluetoothGattService> serviceList, BluetoothGatt client, int status) {

        // Every characteristic of every service is logged and cached before any matcher runs, so
        // the cache is complete whatever a matcher decides.
        for(int i = 0; i < serviceList.size(); i++)
        {
            List<BluetoothGattCharacteristic> chars = serviceList.get(i).getCharacteristics();
            for(int j =0; j<chars.size() ; j++)
            {
                BluetoothGattService gattService = serviceList.get(i);
                BluetoothGattCharacteristic gattChar = chars.get(j);
                BleLog.infoWithTag("service= characteristic " , gattService.getUuid().toString()+" "+gattChar.getUuid().toString());


                this.cacheCharacteristic(gattService,gattChar);
            }
        }

        // Matchers run in a fixed order: services callback, then each listed service UUID, then
        // device matcher; the first to accept returns false and skips the rest.
        if (this.servicesMatcher != null && this.servicesMatcher.onServicesDiscovered(this.deviceContext, serviceList, client)) {
            return false;
        }

        if (this.serviceMatcher != null && this.serviceMatcher.getServiceUuids() != null) {
            String[] serviceUuids = this.serviceMatcher.getServiceUuids();

            for (String serviceUuid : serviceUuids) {
                // UUID.fromString throws IllegalArgumentException for a malformed entry; a service
                // the client doesn't expose comes back null and is skipped.
                BluetoothGattService service = client.getService(UUID.fromString(serviceUuid));
                if (service != null && this.serviceMatcher.matches(this.deviceContext, this.deviceContext.getSessionInfo(), service)) {
                    return false;
                }
            }
        }

        if (this.deviceMatcher != null && this.deviceMatcher.matches(this.deviceContext, this.deviceContext.getQueueSize())) {
            return false;
        }

        // Reached only when no matcher is set or none accepted.
        return true;
    }

    public final void cacheCharacteristic(BluetoothGattService service, BluetoothGattCharacteristic char2) {
        String serviceUUID = service.getUuid().toString();
        String charUUID = char2.getUuid().toString();
        // A later characteristic with the same UUID, even under another service, replaces the
        // earlier entry.
        this.characteristicsByUuid.put(charUUID.toLowerCase(), char2);
    }
}
