/*
 * Receives progress and results while a network name and password are sent to a device. Every
 * method has an empty default, so implementers override only the events they need.
 */
package unnamed;

public interface ProvisionCallback {

    int STATUS_SUCCESS = 0;
    /**
     * STATUS_FAIL and SEND_SSID_SUCCESS both have the value 1, so a code must be read against the
     * callback that delivered it.
     */
    int STATUS_FAIL = 1;
    int SEND_SSID_SUCCESS = 1;
    int SEND_PWD_SUCCESS = 2;
    int STATUS_PWD_ERROR = 0x85;
    int STATUS_CONNECT_WIFI_ERROR = 0x94;
    int STATUS_CONNECT_SERVER_ERROR = 0x97;
    int STATUS_GET_IP_ERROR = 0xe1;
    int STATUS_NETWORK_ERROR = 0xe2;
    int STATUS_WEAK_SIGNAL = 0xe0;
    int STATUS_STOP = 0xff;

    int SEND_SSID_FAILED = -1;
    /**
     * Deprecated alias with the same value as SEND_SSID_FAILED, so a comparison against either
     * name matches.
     */
    @Deprecated
    int FAILED_SEND_SSID = -1;
    int SEND_PWD_FAILED = -2;
    @Deprecated
    int FAILED_SEND_PWD = -2;


    @Deprecated
    default void onSsidSentResult(boolean result) {}

    @Deprecated
    default void onSsidSendStatus(int status) {}

    @Deprecated
    default void onPwdSentResult(boolean result) {}

    default void onStatusChanged(int status) {}

    @Deprecated
    default void onStopped() {}

    default void onConnectResult(boolean success, int errCode) {}

    default void onSendResult(boolean success, int errCode) {}
    @Deprecated
    default void onFinished() {}
}
