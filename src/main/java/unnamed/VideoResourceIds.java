package unnamed;

/**
 * Holds two integer resource ids used by the video loading views.
 */
public final class VideoResourceIds {
    public static final int by_load_url_error = 2131493258;
    public static final int by_video_loading_progress = 2131493259;
}
