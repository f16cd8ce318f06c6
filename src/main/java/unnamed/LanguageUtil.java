/*
 * Applies the language stored under "language_set" in the "protect_share_data" preferences to
 * contexts, and reports it as a short code. Any stored value containing "zh" means Locale.CHINA;
 * everything else, including an empty value, means Locale.ENGLISH. getNewLocalContext sets
 * appContext, which getLanguageCode reads without a null check. getLanguageCode therefore throws
 * NullPointerException if it runs first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.Locale;

public class LanguageUtil {

    public static Context appContext;

    public static Context wrapContext(Context context) {
        SharedPreferences sPreferences = context.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE);
        String language = sPreferences.getString("language_set", "");
        // From API 25, a separate configuration context is returned. Below that, the existing
        // resources are updated in place and the same context comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return createLocalizedContext(context, language);
        } else {
            updateLocaleLegacy(context, language);
            return context;
        }
    }

    public static Context createLocalizedContext(Context context, String language) {
        Configuration overrideConfiguration = context.getResources().getConfiguration();

        Locale currentLocale = parseLocale(language);
        Log.d("LanguageUtil", "current Language locale = " + currentLocale);

        overrideConfiguration.setLocales(new LocaleList(currentLocale));
        return context.createConfigurationContext(overrideConfiguration);
    }

    public static String getLanguageCode() {
        String languageCode = "en";
        SharedPreferences sPreferences = appContext.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE);
        String language = sPreferences.getString("language_set", "");
        // An empty setting falls back to the system locale, where only language zh with country CN
        // gives "zh_cn". A stored setting only needs to contain "zh". So a system locale zh_TW
        // yields "en", but a stored "zh_TW" yields "zh_cn".
        if (TextUtils.isEmpty(language)) {

            Locale currentLocale = appContext.getResources().getConfiguration().locale;

            if (TextUtils.equals(currentLocale.getLanguage(), "zh") && TextUtils.equals(currentLocale.getCountry(), "CN")) {
                languageCode = "zh_cn";
            }
        } else {
            if (language.contains("zh")) {
                languageCode = "zh_cn";
            }
        }
        return languageCode;
    }

    public static Locale parseLocale(String language) {
        if (language.contains("zh")) {
            return Locale.CHINA;
        }
        return Locale.ENGLISH;
    }

    public static Context getNewLocalContext(Context context) {
        try {
            Context localizedContext = wrapContext(context);
            final Configuration originalConfiguration = localizedContext.getResources().getConfiguration();
            appContext = localizedContext;
            Log.e("LanguageUtil", "getNewLocalContext 1");
            // The wrapper copies the localized configuration over any override configuration
            // applied to it. An override therefore cannot change the stored locale or any other
            // setting.
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(localizedContext, R.style.Theme_AppCompat_Empty) {
                @Override
                public void applyOverrideConfiguration(Configuration newConfiguration) {
                    if (newConfiguration != null) {
                        newConfiguration.setTo(originalConfiguration);
                    }
                    super.applyOverrideConfiguration(newConfiguration);
                }
            };
            return contextThemeWrapper;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context;
    }


    public static Context updateLocaleLegacy(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        Locale locale = parseLocale(language);
        Log.e("LanguageUtil", "updateLocalApiLow==== " + locale.getLanguage());
        // From API 24 the locale list is set, below it the single locale; either way the resources
        // are updated in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

}
