package com.selsavex.lock.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app's language helper: {@link unnamed.LanguageUtil} plus mContext, the localized application
 * context that screens and view models take their strings from. The application sets it once with
 * getNewLocalContext in attachBaseContext.
 */
public class LanguageUtil extends unnamed.LanguageUtil {

    public static Context mContext;

    public static Context getNewLocalContext(Context context) {
        Context localContext = unnamed.LanguageUtil.getNewLocalContext(context);
        mContext = appContext != null ? appContext : localContext;
        return localContext;
    }

    /** The language chosen in the app ("language_set"), or the system one when none was chosen. */
    public static String getLanguage() {
        String language = mContext == null ? "" : mContext.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE)
                .getString("language_set", "");
        return TextUtils.isEmpty(language) ? Locale.getDefault().toString() : language;
    }
}
