package unnamed;

/**
 * Resource ids (R.layout) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class LayoutIds {
    public static final int fragment_gateway_open_lock_record = R.layout.fragment_gateway_open_lock_record;
    public static final int gateway_lock_delete_passwrod = R.layout.gateway_lock_delete_passwrod;
    public static final int ac_face_switch_hint_layout = R.layout.ac_face_switch_hint_layout;
    public static final int activity_wifi_lock_am = R.layout.activity_wifi_lock_am;
    public static final int activity_wifi_lock_face_model_am = R.layout.activity_wifi_lock_face_model_am;
    public static final int activity_k20_add_successs = R.layout.activity_k20_add_successs;
    public static final int activity_wifi_lock_device_info = R.layout.activity_wifi_lock_device_info;
    public static final int activity_wifi_lock_auth_device_info = R.layout.activity_wifi_lock_auth_device_info;
    public static final int activity_wifi_lock_wandering_alarm = R.layout.activity_wifi_lock_wandering_alarm;
}
