/*
 * Holds integer status codes and turns them into readable names. The non-negative codes use 0 for
 * success and 1 for a generic failure, then fill blocks from 126 to 154, 192 to 197 and 209 to
 * 213, plus 255. Negative codes run from -1 to -10. getErrorName maps every one of these to its
 * constant name. getScanErrorName uses a separate numbering of its own, so the same number can get
 * a different name from each method.
 */
package unnamed;

/**
 * Every member is static, so the codes and both lookups are reached through the class name.
 */
public class ErrorCodes2 {
    /**
     * SUCCESS and FAILURE take the two lowest values; no constant uses 2 to 125, so getErrorName
     * returns "unknown" for any of them, for example 50.
     */
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    /**
     * 128, 129 and 133 to 135 sit inside the block completed further down; together with that
     * group they cover every value from 126 through 154 with no gap and no repeat.
     */
    public static final int MALFORMED_COMMAND = 128;
    public static final int NONSUPPORT_COMMAND = 129;
    public static final int INVALID_FIELD = 133;
    public static final int UNSUPPORTED_ATTRIBUTE = 134;
    public static final int INVALID_VALUE = 135;
    /**
     * 192 to 197 form a second unbroken block, separate from the 126 to 154 block.
     */
    public static final int HARDWARE_FAILURE = 192;
    public static final int SOFTWARE_FAILURE = 193;
    public static final int CALIBRATION_ERROR = 194;
    public static final int UNSUPPORTED_CLUSTER = 195;
    public static final int BACK_LOCK = 196;
    public static final int SAFE_MODE = 197;
    /**
     * 255 is the largest value an unsigned byte can hold and lies outside every other block.
     */
    public static final int NO_THING = 255;
    /**
     * 209 to 213 form a third block, between the 192 to 197 block and 255.
     */
    public static final int SUBMODULE_VERSION_SAME = 209;
    public static final int GET_VERSION_TIMEOUT = 210;
    public static final int OTA_TYPE_INVALID = 211;
    public static final int OPEN_WIFI_TIMEOUT = 212;
    public static final int SET_WIFI_FAILURE = 213;

    /**
     * The negative codes from -1 to -10 can never collide with the non-negative ones, so the sign
     * alone separates the two groups.
     */
    public static final int GATT_DISCONNECT = -1;
    public static final int GATT_OPERATION_ERROR = -2;
    public static final int BLE_DEVICE_NOT_FOUND = -3;
    public static final int GATT_NOT_FOUND = -4;
    public static final int GATT_CHARACTERISTIC_NOT_FOUND = -5;
    public static final int GATT_SERVICE_NOT_FOUND = -6;
    public static final int CONNECT_TIMEOUT = -7;
    public static final int APP_INNER_ERROR = -8;
    public static final int APP_RECEIVE_TIMEOUT = -9;
    public static final int APP_DECRYPT_ERROR = -10;


    /**
     * GATT_SUCCESS has the same value as SUCCESS, so getErrorName reports it as "SUCCESS". It
     * cannot get a case of its own in that switch, because Java rejects two case labels with the
     * same constant value.
     */
    public static final int GATT_SUCCESS = 0;

    // Error codes
    public static final int NOT_AUTHORIZED = 126;
    /**
     * Each value in this group is also a case label in getErrorName. Giving one a value another
     * constant already has would stop the class from compiling.
     */
    public static final int RESERVED_FIELD_NOT_ZERO = 127;
    public static final int UNSUP_GENERAL_COMMAND = 130;
    public static final int UNSUP_MANUF_COMMAND = 131;
    public static final int UNSUP_MANUF_GENERAL_COMMAND = 132;
    public static final int READ_ONLY = 136;
    public static final int INSUFFICIENT_SPACE = 137;
    public static final int DUPLICATE_EXISTS = 138;
    public static final int NOT_FOUND = 139;
    public static final int UNREPORTABLE_ATTRIBUTE = 140;
    public static final int INVALID_DATA_TYPE = 141;
    public static final int INVALID_SELECTOR = 142;
    public static final int WRITE_ONLY = 143;
    public static final int INCONSISTENT_STARTUP_STATE = 144;
    public static final int DEFINED_OUT_OF_BAND = 145;
    public static final int INCONSISTENT = 146;
    public static final int ACTION_DENIED = 147;
    public static final int TIMEOUT = 148;
    public static final int ABORT = 149;
    public static final int INVALID_IMAGE = 150;
    public static final int WAIT_FOR_DATA = 151;
    public static final int NO_IMAGE_AVAILABLE = 152;
    public static final int REQUIRE_MORE_IMAGE = 153;
    public static final int NOTIFICATION_PENDING = 154;

    /**
     * Names scan result codes, which are numbered apart from the constants above. Codes 1 to 6 and
     * 10 to 13 have names; any other code comes back as its decimal text, so 7 yields "7" and -1
     * yields "-1". The result is never null, because every branch, including the default, assigns
     * a string before the return.
     */
    public static String getScanErrorName(int errorCode) {
        String errorName = null;
        switch (errorCode) {
            case 10:
                errorName = "SCAN_FAILED_BLUETOOTH_NOT_ENABLE";
                break;
            // Here 1 names a scan failure, while getErrorName(1) returns "FAILURE", so callers
            // must pick the method that matches where the code came from.
            case 1:
                errorName = "SCAN_FAILED_ALREADY_STARTED";
                break;
            case 2:
                errorName = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
                break;
            case 3:
                errorName = "SCAN_FAILED_INTERNAL_ERROR";
                break;
            case 4:
                errorName = "SCAN_FAILED_FEATURE_UNSUPPORTED";
                break;
            case 5:
                errorName = "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES";
                break;
            case 6:
                errorName = "SCAN_FAILED_SCANNING_TOO_FREQUENTLY";
                break;
            case 11:
                errorName = "SCAN_FINISHED_STOP";
                break;
            case 12:
                errorName = "SCAN_FINISHED_TIMEOUT";
                break;
            case 13:
                errorName = "SCAN_FINISHED_MATCH";
                break;
            default:
                // String concatenation turns the number into its decimal text, such as "42" for
                // 42.
                errorName = errorCode + "";
        }
        return errorName;

    }

    /**
     * Looks up the constant name for a code from either the positive or the negative range. The
     * case labels are the constants themselves, so changing a constant's value moves its name
     * along with it. A new constant also needs its own case here, or its name is never returned.
     */
    public static String getErrorName(int errorCode) {
        String errorName = "unknown";
        switch (errorCode) {
            // A code of 0 returns "SUCCESS" whether the caller passed SUCCESS or GATT_SUCCESS.
            case SUCCESS:
                errorName = "SUCCESS";
                break;
            case FAILURE:
                errorName = "FAILURE";
                break;
            case MALFORMED_COMMAND:
                errorName = "MALFORMED_COMMAND";
                break;
            case NONSUPPORT_COMMAND:
                errorName = "NONSUPPORT_COMMAND";
                break;
            case INVALID_FIELD:
                errorName = "INVALID_FIELD";
                break;
            case UNSUPPORTED_ATTRIBUTE:
                errorName = "UNSUPPORTED_ATTRIBUTE";
                break;
            case INVALID_VALUE:
                errorName = "INVALID_VALUE";
                break;
            case HARDWARE_FAILURE:
                errorName = "HARDWARE_FAILURE";
                break;
            case SOFTWARE_FAILURE:
                errorName = "SOFTWARE_FAILURE";
                break;
            case CALIBRATION_ERROR:
                errorName = "CALIBRATION_ERROR";
                break;
            case UNSUPPORTED_CLUSTER:
                errorName = "UNSUPPORTED_CLUSTER";
                break;
            case BACK_LOCK:
                errorName = "BACK_LOCK";
                break;
            case SAFE_MODE:
                errorName = "SAFE_MODE";
                break;
            case NO_THING:
                errorName = "NO_THING";
                break;
            case NOT_AUTHORIZED:
                errorName = "NOT_AUTHORIZED";
                break;
            case RESERVED_FIELD_NOT_ZERO:
                errorName = "RESERVED_FIELD_NOT_ZERO";
                break;
            case UNSUP_GENERAL_COMMAND:
                errorName = "UNSUP_GENERAL_COMMAND";
                break;
            case UNSUP_MANUF_COMMAND:
                errorName = "UNSUP_MANUF_COMMAND";
                break;
            case UNSUP_MANUF_GENERAL_COMMAND:
                errorName = "UNSUP_MANUF_GENERAL_COMMAND";
                break;
            case READ_ONLY:
                errorName = "READ_ONLY";
                break;
            case INSUFFICIENT_SPACE:
                errorName = "INSUFFICIENT_SPACE";
                break;
            case DUPLICATE_EXISTS:
                errorName = "DUPLICATE_EXISTS";
                break;
            case NOT_FOUND:
                errorName = "NOT_FOUND";
                break;
            case UNREPORTABLE_ATTRIBUTE:
                errorName = "UNREPORTABLE_ATTRIBUTE";
                break;
            case INVALID_DATA_TYPE:
                errorName = "INVALID_DATA_TYPE";
                break;
            case INVALID_SELECTOR:
                errorName = "INVALID_SELECTOR";
                break;
            case WRITE_ONLY:
                errorName = "WRITE_ONLY";
                break;
            case INCONSISTENT_STARTUP_STATE:
                errorName = "INCONSISTENT_STARTUP_STATE";
                break;
            case DEFINED_OUT_OF_BAND:
                errorName = "DEFINED_OUT_OF_BAND";
                break;
            case INCONSISTENT:
                errorName = "INCONSISTENT";
                break;
            case ACTION_DENIED:
                errorName = "ACTION_DENIED";
                break;
            case TIMEOUT:
                errorName = "TIMEOUT";
                break;
            case ABORT:
                errorName = "ABORT";
                break;
            case INVALID_IMAGE:
                errorName = "INVALID_IMAGE";
                break;
            case WAIT_FOR_DATA:
                errorName = "WAIT_FOR_DATA";
                break;
            case NO_IMAGE_AVAILABLE:
                errorName = "NO_IMAGE_AVAILABLE";
                break;
            case REQUIRE_MORE_IMAGE:
                errorName = "REQUIRE_MORE_IMAGE";
                break;
            case NOTIFICATION_PENDING:
                errorName = "NOTIFICATION_PENDING";
                break;
            // Negative codes are matched by the same switch; the order of the cases has no effect
            // on the result.
            case GATT_DISCONNECT:
                errorName = "GATT_DISCONNECT";
                break;
            case GATT_OPERATION_ERROR:
                errorName = "GATT_OPERATION_ERROR";
                break;
            case GATT_NOT_FOUND:
                errorName = "GATT_NOT_FOUND";
                break;
            case GATT_CHARACTERISTIC_NOT_FOUND:
                errorName = "GATT_CHARACTERISTIC_NOT_FOUND";
                break;
            case BLE_DEVICE_NOT_FOUND:
                errorName = "BLE_DEVICE_NOT_FOUND";
                break;
            case GATT_SERVICE_NOT_FOUND:
                errorName = "GATT_SERVICE_NOT_FOUND";
                break;
            case CONNECT_TIMEOUT:
                errorName = "CONNECT_TIMEOUT";
                break;
            case APP_DECRYPT_ERROR:
                errorName = "APP_DECRYPT_ERROR";
                break;
            case APP_RECEIVE_TIMEOUT:
                errorName = "APP_RECEIVE_TIMEOUT";
                break;
            case APP_INNER_ERROR:
                errorName = "APP_INNER_ERROR";
                break;
            case SUBMODULE_VERSION_SAME:
                errorName = "SUBMODULE_VERSION_SAME";
                break;
            case GET_VERSION_TIMEOUT:
                errorName = "GET_VERSION_TIMEOUT";
                break;
            case OTA_TYPE_INVALID:
                errorName = "OTA_TYPE_INVALID";
                break;
            case OPEN_WIFI_TIMEOUT:
                errorName = "OPEN_WIFI_TIMEOUT";
                break;
            case SET_WIFI_FAILURE:
                errorName = "SET_WIFI_FAILURE";
                break;


        }
        // The switch has no default branch, so any code without a case keeps the initial
        // "unknown", for example 2 or 300.
        return errorName;
    }
}
