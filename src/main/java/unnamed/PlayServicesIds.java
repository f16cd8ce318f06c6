package unnamed;

/**
 * Google Play 服务字符串资源 ID
 */
public final class PlayServicesIds {

    /**
     * This literal id stays valid only while the resource table keeps this number.
     */
    public static final int common_google_play_services_unknown_issue = 2131821653;

}
