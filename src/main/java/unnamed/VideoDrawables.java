package unnamed;

/**
 * Resource ids (R.mipmap/drawable) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class VideoDrawables {
    public static final int video_album_list_fail = R.mipmap.video_album_list_fail;
    public static final int video_album_list_selected = R.mipmap.video_album_list_selected;
}
