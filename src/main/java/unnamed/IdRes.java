package unnamed;

/**
 * Resource ids (R.id) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class IdRes {
    public static final int back = R.id.back;
    public static final int cancel = R.id.cancel;
    public static final int head = R.id.head;
    public static final int head_title = R.id.head_title;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_qrcode = R.id.iv_qrcode;
    public static final int iv_wifi_screen = R.id.iv_wifi_screen;
    public static final int iv_wifilock = R.id.iv_wifilock;
    public static final int iv_wifimodel = R.id.iv_wifimodel;
    public static final int next = R.id.next;
    public static final int rl_camera_version = R.id.rl_camera_version;
    public static final int rl_face_model_firmware_version = R.id.rl_face_model_firmware_version;
    public static final int rl_lock_firware_number = R.id.rl_lock_firware_number;
    public static final int rl_lock_model_firmware_version = R.id.rl_lock_model_firmware_version;
    public static final int rl_screen_version = R.id.rl_screen_version;
    public static final int rl_vein_model_firmware_version = R.id.rl_vein_model_firmware_version;
    public static final int rl_voice_model_firmware_version = R.id.rl_voice_model_firmware_version;
    public static final int rl_wifi_model_firmware_version = R.id.rl_wifi_model_firmware_version;
    public static final int tv_device_model = R.id.tv_device_model;
    public static final int tv_face_model_firmware_version = R.id.tv_face_model_firmware_version;
    public static final int tv_lock_firmware_version = R.id.tv_lock_firmware_version;
    public static final int tv_screen_version = R.id.tv_screen_version;
    public static final int tv_serial_number = R.id.tv_serial_number;
    public static final int tv_vein_model_firmware_version = R.id.tv_vein_model_firmware_version;
    public static final int tv_voice_model_firmware_version = R.id.tv_voice_model_firmware_version;
    public static final int v_face_model_firmware_version = R.id.v_face_model_firmware_version;
    public static final int v_screen_version = R.id.v_screen_version;
    public static final int wifi_version = R.id.wifi_version;
}
