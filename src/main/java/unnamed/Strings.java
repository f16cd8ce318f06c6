package unnamed;

/**
 * Resource ids (R.string) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class Strings {
    public static final int already_send = R.string.already_send;
    public static final int button_Voice_Changer = R.string.button_Voice_Changer;
    public static final int equipment_intercom = R.string.equipment_intercom;
    public static final int female_sound = R.string.female_sound;
    public static final int male_sound = R.string.male_sound;
    public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;
    public static final int person_msg_agreement = R.string.person_msg_agreement;
    public static final int sending = R.string.sending;
    public static final int third_msg_share_agreement = R.string.third_msg_share_agreement;
    public static final int update_wating = R.string.update_wating;
    public static final int video_alert_device_no_enable_video = R.string.video_alert_device_no_enable_video;
    public static final int video_btn_once_pwd = R.string.video_btn_once_pwd;
    public static final int video_btn_temp_pwd = R.string.video_btn_temp_pwd;
    public static final int video_connect_timeout = R.string.video_connect_timeout;
    public static final int video_device_offline = R.string.video_device_offline;
    public static final int video_disconnect = R.string.video_disconnect;
    public static final int video_ennable_talkback_fail = R.string.video_ennable_talkback_fail;
    public static final int video_network_error = R.string.video_network_error;
    public static final int video_once_pwd_tips = R.string.video_once_pwd_tips;
    public static final int video_pwd_tips = R.string.video_pwd_tips;
}
