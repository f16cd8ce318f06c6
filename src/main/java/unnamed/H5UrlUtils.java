package unnamed;

import android.content.Context;

/** Addresses of the server's web pages. */
public class H5UrlUtils {

    /**
     * The server address followed by the page path, whose %s becomes the app's language code
     * ("zh_cn" or "en").
     */
    public static String buildLocalizedUrl(Context context, String pathPattern) {
        return AppUrlConfig.getBaseUrl() + String.format(pathPattern, LanguageUtil.getLanguageCode());
    }
}
