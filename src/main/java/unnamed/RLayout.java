package unnamed;

/**
 * Resource ids (R.layout) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class RLayout {
    public static final int activity_wifi_lock_video_firware_number = R.layout.activity_wifi_lock_video_firware_number;
}
