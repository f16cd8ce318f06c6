/*
 * Holds a list of locales behind a LocaleSource: on API 24 and later it wraps the platform
 * LocaleList, before that an array-based source, and get, equals, hashCode and toString all
 * delegate to that source. It also turns a locale tag into a Locale by splitting on '-' or '_'.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public final LocaleSource localeList;

    static {
        of();
    }

    public LocaleListCompat(LocaleSource src) {
        this.localeList = src;
    }

    /**
     * Chooses the backing by the running API level, since LocaleList only exists from API 24.
     */
    public static LocaleListCompat of(Locale ... list) {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(LocaleListCompat.Api24Impl.newLocaleList(list));
        } else {
            return new LocaleListCompat(new LocaleArraySource(list));
        }
    }

    /**
     * Splits on '-' first, otherwise on '_', using at most three parts as language, country and
     * variant; for example "en-US" gives Locale("en", "US"), "zh_CN_x" gives language zh, country
     * CN and variant x, and parts beyond the third are dropped. A tag with neither separator
     * becomes a language-only Locale.
     */
    public static Locale forLanguageTag(String languageTag) {
        String[] subtags;
        if (languageTag.contains("-")) {
            // The -1 limit keeps trailing empty parts, so "en-" gives two parts with an empty
            // country.
            subtags = languageTag.split("-", -1);
            if (subtags.length > 2) {
                return new Locale(subtags[0], subtags[1], subtags[2]);
            } else {
                if (subtags.length > 1) {
                    return new Locale(subtags[0], subtags[1]);
                } else if (subtags.length == 1) {
                    return new Locale(subtags[0]);
                }
            }
        } else if (!languageTag.contains("_")) {
            return new Locale(languageTag);
        } else {
            subtags = languageTag.split("_", -1);
            if (subtags.length > 2) {
                return new Locale(subtags[0], subtags[1], subtags[2]);
            } else {
                if (subtags.length > 1) {
                    return new Locale(subtags[0], subtags[1]);
                } else if (subtags.length == 1) {
                    return new Locale(subtags[0]);
                }
            }
        }

        throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
    }

    public static LocaleListCompat wrap(LocaleList locales) {
        return new LocaleListCompat(new PlatformLocaleSource(locales));
    }

    public Locale get(int index) {
        return this.localeList.get(index);
    }

    public boolean equals(Object other) {
        return other instanceof LocaleListCompat && this.localeList.equals(((LocaleListCompat)other).localeList);
    }

    public int hashCode() {
        return this.localeList.hashCode();
    }

    public String toString() {
        return this.localeList.toString();
    }

    public static class Api24Impl {
        public static LocaleList newLocaleList(Locale ... list) {
            return new LocaleList(list);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }
}
