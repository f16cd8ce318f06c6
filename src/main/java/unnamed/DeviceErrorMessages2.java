/*
 * Turns a numeric device error code into a user-facing string by looking up the shared
 * xm_device_error_reason text and appending a code-specific string from StringResourceIds3. Both
 * strings are resolved through the supplied Context on every call, so they follow that context's
 * current resources and locale. Codes without a case get the xm_json_error_other_error text after
 * the same prefix; these include 0, negatives and gaps such as 29 to 99.
 */
package unnamed;

import android.content.Context;

//Devices错误信息
public class DeviceErrorMessages2 {

    /**
     * Every branch, default included, calls context.getString, so a null context throws
     * NullPointerException. The two strings are joined with nothing between them, so any spacing
     * or punctuation must already be in the resources.
     */
    public static String getErrorMessage(Context context, int errorCode) {

        // Each branch, default included, assigns this exactly once before its break.
        String errorMsg;
        // Case order has no effect on matching: 9999 is listed before 5100 and 5101, yet each case
        // still matches only its own value.
        switch (errorCode) {
            case 1://错误的json格式key
                // The prefix lookup is repeated in every branch rather than done once, so
                // switching to a different prefix resource means editing each case and the
                // default.
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_json_key);
                break;
            case 2://错误的json格式limit
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_json_limit);
                break;
            // Codes 3 through 28 follow the same pattern, one resource per code. For example, 3
            // gives the reason text followed by the xm_json_error_invalid_user text.
            case 3:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_invalid_user);
                break;
            case 4:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_failed_parameter);
                break;
            case 5:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_file_open);
                break;
            case 6:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_authentication_failed);
                break;
            case 7:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_talk_occupied);
                break;
            case 8:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_not_talk);
                break;
            case 9:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_not_video);
                break;
            case 10:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_failed_delete);
                break;
            case 11:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_playback_occupied);
                break;
            case 12:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_playback_not_file);
                break;
            case 13:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_invalid_playback);
                break;
            case 14:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_invalid_playback_token);
                break;
            case 15:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_off_camera_microphone);
                break;
            case 16:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_off_camera_horn);
                break;
            case 17:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_password_limit);
                break;
            case 18:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_no_sd_card);
                break;
            case 19:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_forced_stop_recording);
                break;
            case 20:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_video_index_not_detected);
                break;
            case 21:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_failed_format);
                break;
            case 22:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_failed_mount);
                break;
            case 23:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_time_setting_failed);
                break;
            case 24:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_zone_setting_failed);
                break;
            case 25:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_camera_busy);
                break;
            case 26:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_parameter_detection_failed);
                break;
            case 27:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_folder_detection_failed);
                break;
            case 28:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_external_power_not_connected);
                break;
            // 100 and 101 form a separate pair; 102 to 109 have no case and fall to default.
            case 100:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_gateway_locked);
                break;
            case 101:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_camera_locked);
                break;
            // Every value from 110 to 119 is listed; 120 up to 999 reach default.
            case 110:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_sdk_protocol_error);
                break;
            case 111:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_access_password_error);
                break;
            case 112:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_channel_error);
                break;
            case 113:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_data_length_error);
                break;
            case 114:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_channel_session_full);
                break;
            case 115:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_camera_off);
                break;
            case 116:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_t21_initialized);
                break;
            case 117:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_data_too_long);
                break;
            case 118:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_device_upgraded);
                break;
            case 119:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_incorrect_user_name);
                break;
            // 1000 to 1010 are listed one after another; 1011 to 1999 go to default.
            case 1000:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_failed_allocate_space);
                break;
            case 1001:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_sdk_library_interface_call_failed);
                break;
            case 1002:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_signaling_channel_not_established);
                break;
            case 1003:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_command_send_failed);
                break;
            case 1004:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_scamera_wakeup_timeout_failure);
                break;
            case 1005:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_camera_timeout_parameter_configuration);
                break;
            case 1006:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_failed_configure_camera_parameters);
                break;
            case 1007:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_no_camera_for_specified_channel);
                break;
            case 1008:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_no_online_camera_for_specified_channel);
                break;
            case 1009:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_thread_creation_failed);
                break;
            case 1010:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_currently_upgrade_state);
                break;
            // 2000 stands alone, so 1999 or 2001 produces the other_error text.
            case 2000:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_channel_input_error);
                break;
            // Only exactly 9999 selects the not_supported text; a nearby value such as 9998 gets
            // other_error.
            case 9999:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_not_supported);
                break;
            // 5100 and 5101 are the only codes in the 5000s; 5102 falls to default.
            case 5100:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_failed_get_token);//获取播放密钥失败
                break;
            case 5101:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_play_key_verification);
                break;
            // Catches any unlisted code, for example 29, 102, 1011 or -1. The reason prefix is
            // kept, so callers get a message of the same shape as for known codes.
            default:
                errorMsg = context.getString(StringResourceIds3.xm_device_error_reason) + context.getString(StringResourceIds3.xm_json_error_other_error);
                break;
        }
        // Reached from every case, because each branch ends in break rather than return.
        return errorMsg;
    }
}
