/*
 * Turns numeric status codes into readable names for logs and messages. Zero is success, negative
 * codes are errors raised on the app side or by GATT, and positive codes come in groups: 1, 126 to
 * 154, 192 to 197 and 209 to 213, with 255 on its own.
 */
package unnamed;

public class StatusNames
{
    public static String describe(int code) {
        // Case order does not matter in a switch, so codes can be grouped by meaning; describe(-7)
        // returns "CONNECT_TIMEOUT" and describe(133) returns "INVALID_FIELD".
        switch (code) {
            case 0:
                return "SUCCESS";
            // Negative codes name app-side and GATT errors.
            case -8:
                return "APP_INNER_ERROR";
            case -9:
                return "APP_RECEIVE_TIMEOUT";
            case -10:
                return "APP_DECRYPT_ERROR";

            case -2:
                return "GATT_OPERATION_ERROR";
            case -4:
                return "GATT_NOT_FOUND";
            case -1:
                return "GATT_DISCONNECT";
            case -5:
                return "GATT_CHARACTERISTIC_NOT_FOUND";
            case -3:
                return "BLE_DEVICE_NOT_FOUND";
            case -6:
                return "GATT_SERVICE_NOT_FOUND";
            case -7:
                return "CONNECT_TIMEOUT";

            // 255 is the highest value an unsigned byte can hold and has its own name, "NO_THING".
            case 255:
                return "NO_THING";
            case 1:
                return "FAILURE";
            case 126:
                return "NOT_AUTHORIZED";
            case 127:
                return "RESERVED_FIELD_NOT_ZERO";
            case 128:
                return "MALFORMED_COMMAND";
            case 129:
                return "NONSUPPORT_COMMAND";
            case 130:
                return "UNSUP_GENERAL_COMMAND";
            case 131:
                return "UNSUP_MANUF_COMMAND";
            case 132:
                return "UNSUP_MANUF_GENERAL_COMMAND";
            case 133:
                return "INVALID_FIELD";
            case 134:
                return "UNSUPPORTED_ATTRIBUTE";
            case 135:
                return "INVALID_VALUE";
            case 136:
                return "READ_ONLY";
            case 137:
                return "INSUFFICIENT_SPACE";

            case 138:
                return "DUPLICATE_EXISTS";
            case 139:
                return "NOT_FOUND";
            case 140:
                return "UNREPORTABLE_ATTRIBUTE";
            case 141:
                return "INVALID_DATA_TYPE";
            case 142:
                return "INVALID_SELECTOR";
            case 143:
                return "WRITE_ONLY";
            case 144:
                return "INCONSISTENT_STARTUP_STATE";
            case 145:
                return "DEFINED_OUT_OF_BAND";
            case 146:
                return "INCONSISTENT";
            case 147:
                return "ACTION_DENIED";
            case 148:
                return "TIMEOUT";
            case 149:
                return "ABORT";
            case 150:
                return "INVALID_IMAGE";

            // Codes 151 to 154 continue the run that starts at 126 without a gap, so every value
            // from 126 to 154 has a name.
            case 151:
                return "WAIT_FOR_DATA";
            case 152:
                return "NO_IMAGE_AVAILABLE";
            case 153:
                return "REQUIRE_MORE_IMAGE";
            case 154:
                return "NOTIFICATION_PENDING";
            case 192:
                return "HARDWARE_FAILURE";

            // Codes 196 and 197 appear after 209 to 213 in the source but fill the run 192 to 197
            // together with the codes above.
            case 193:
                return "SOFTWARE_FAILURE";
            case 194:
                return "CALIBRATION_ERROR";
            case 195:
                return "UNSUPPORTED_CLUSTER";
            case 209:
                return "SUBMODULE_VERSION_SAME";
            case 210:
                return "GET_VERSION_TIMEOUT";
            case 211:
                return "OTA_TYPE_INVALID";
            case 212:
                return "OPEN_WIFI_TIMEOUT";
            case 213:
                return "SET_WIFI_FAILURE";
            case 196:
                return "BACK_LOCK";
            case 197:
                return "SAFE_MODE";
            default:
                // Every unlisted code shares this text, for example 2, 125, 155, 198, 208 or 256,
                // so callers cannot tell those codes apart from the name alone.
                return "unknown";
        }
    }
}
