package unnamed;

/**
 * Resource ids (R.string) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class RString {
    public static final int already_newest_version = R.string.already_newest_version;
    public static final int cancel = R.string.cancel;
    public static final int check_update_failed = R.string.check_update_failed;
    public static final int confirm = R.string.confirm;
    public static final int hint = R.string.hint;
    public static final int info_error = R.string.info_error;
    public static final int iploading = R.string.iploading;
    public static final int is_check_version = R.string.is_check_version;
    public static final int notice_lock_update = R.string.notice_lock_update;
    public static final int notice_lock_update_uploadFailed = R.string.notice_lock_update_uploadFailed;
    public static final int notice_wifi_update = R.string.notice_wifi_update;
    public static final int ota_fail = R.string.ota_fail;
    public static final int sn_error = R.string.sn_error;
    public static final int wakeup_lock = R.string.wakeup_lock;
    public static final int wakeup_lock_face_ota_tips = R.string.wakeup_lock_face_ota_tips;
    public static final int xm_connection_timed_out = R.string.xm_connection_timed_out;
}
