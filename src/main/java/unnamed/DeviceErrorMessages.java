/*
 * Maps a numeric connection error code to a localised message. Codes -21 through -1 each build a
 * shared reason prefix followed by a specific string resource, except -3, which uses a timeout
 * message alone. Any other code, including 0 and all positive values, falls to a generic
 * connection-failed message.
 */
package unnamed;

import android.content.Context;

public class DeviceErrorMessages {
    /**
     * context must be non-null, since every branch calls getString on it.
     */
    public static String getErrorMessage(Context context, int errorCode) {
        // Starts empty and is appended to exactly once, because every case ends with break and
        // default comes last.
        String errorMessage = "";
        switch (errorCode) {
            // For example, code -6 yields the reason prefix directly followed by the
            // device-not-online string, with no separator added here.
            case -21:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_invalid_api_license);
                break;
            case -20:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_insufficient_memory_for_session_closure);
                break;
            case -19:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_exit_from_user_connection);
                break;
            case -18:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_udp_port_binding_failed);
                break;
            case -17:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_session_maximum_connection_exceeded);
                break;
            case -16:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_user_monitoring_interrupt);
                break;
            case -15:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_the_remote_buffer_is_full);
                break;
            case -14:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_current_p2p_session_closed);
                break;
            case -13:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_device_disconnects_client_p2p);
                break;
            case -12:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_client_disconnects_deivce_p2p);
                break;
            case -11:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_invalid_session_handle);
                break;
            case -10:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_no_forwarding_server_available);
                break;
            case -9:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_id_expired);
                break;
            case -8:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_invalid_did_prefix);
                break;
            case -7:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_unable_to_resolve_name);
                break;
            case -6:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_device_not_online);
                break;
            case -5:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_invalid_parameter);
                break;
            case -4:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_invalid_did);
                break;
            // -3 leaves out the reason prefix and returns only the connection timeout text.
            case -3:
                errorMessage += context.getString(R.string.video_lock_xm_connect_time_out);
                break;
            case -2:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_repeated_initialization);
                break;
            case -1:
                errorMessage += context.getString(R.string.xm_device_error_reason) + context.getString(R.string.xm_dynamic_library_not_initialized);
                break;
            // Any code without its own case, such as 0 or -22, produces the generic failure text.
            default:
                errorMessage += context.getString(R.string.video_lock_xm_connect_failed);

        }
        return errorMessage;
    }
}
