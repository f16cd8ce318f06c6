/*
 * Every accessor here and both methods of the nested RequestHelper throw a NullPointerException
 * through throw null, so the class only declares the shape of device data and request-building
 * signatures, and any call to it fails at runtime.
 */
package unnamed;

import java.util.Map;

public class DeviceDataStub {

    public long getId() {
        throw null;
    }

    public String getName() {
        throw null;
    }

    public int getCode() {
        throw null;
    }

    public String getDescription() {
        throw null;
    }

    public Class<?> getTargetClass() {
        throw null;
    }

    public boolean isEnabled() {
        throw null;
    }

    public boolean isRequired() {
        throw null;
    }

    public boolean isVisible() {
        throw null;
    }

    public boolean isAvailable() {
        throw null;
    }

    /**
     * Both methods take the same four arguments but return nothing usable, since each throws on
     * entry.
     */
    public static class RequestHelper {

        public Map<String, String> buildHeaders(int messageType, String deviceId, String payload, String extra) {
            throw null;
        }

        public byte[] encryptPayload(int messageType, String deviceId, String payload, String extra) {
            throw null;
        }
    }
}
