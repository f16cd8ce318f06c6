/*
 * Picks a FontProvider once, by SDK level, in the static block and sends provider-backed typeface
 * creation through it. Successful results from the resource-file and result-callback paths are
 * stored in FONT_CACHE under a key that createCacheKey builds from package name, family, weight,
 * resource id and style. getCachedTypeface rebuilds the same key, so a lookup hits only when all
 * five arguments match the creating call. The callback path first tries a system family name. It
 * then either asks FontProviderHelper for a provider font or builds one from file resources, and
 * reports the outcome to the receiver.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * 用于处理字体的兼容性类。此类提供了加载字体并使其可用于显示 UI 上的文本的方法。
 */
public class FontCompat {

    /**
     * Assigned once in the static block below; every method that reads it sees whichever provider
     * was chosen there.
     */
    public static FontProvider IMPL = null;
    /**
     * Keys are the strings produced by createCacheKey; the container is created with size 16.
     */
    public static final SizedTarget<String, Typeface> FONT_CACHE = new SizedTarget<>(16);

    static {
        // The checks run from newest to oldest level, so the first match wins; for example, SDK 25
        // with Api24TypefaceCreator.isUsable() false falls through to Api21TypefaceCreator, and
        // anything below 21 gets the base FontProvider.
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= 29) {
            IMPL = new Api29TypefaceCreator();
        } else if (SDK_INT >= 28) {
            IMPL = new Api28TypefaceCreator();
        } else if (SDK_INT >= 26) {
            IMPL = new Api26TypefaceCreator();
        } else if ((SDK_INT >= 24) && Api24TypefaceCreator.isUsable()) {
            IMPL = new Api24TypefaceCreator();
        } else if (SDK_INT >= 21) {
            IMPL = new Api21TypefaceCreator();
        } else {
            IMPL = new FontProvider();
        }
    }

    /**
     * Creates a Typeface with the given style.
     *
     * @param context  Context
     * @param base     The base Typeface.
     * @param weight   Style of Typeface.
     * @return The Typeface mapped to the given style.
     */
    public static Typeface createWeightStyleTypeface(Context context,
                                                     Typeface base, int weight) {

        // The null check comes before the SDK branch, so a null context is rejected even on SDK 21
        // and above, where the context is not otherwise used.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }


        if (Build.VERSION.SDK_INT >= 21) {
            return Typeface.create(base, weight);
        }

        // Below SDK 21, the provider is first asked for a font file matching base; weight is
        // passed in the provider's style position, and Typeface.create is the fallback when
        // nothing is found.
        final Typeface typeface = findAndCreateFromSystemFont(context, base, weight);
        if (typeface != null) {
            return typeface;
        }

        return Typeface.create(base, weight);
    }

    /**
     * Creates a Typeface for the first existing family from the given FontInfo array.
     */
    public static Typeface createFromFontInfo(Context context,
                                              CancellationSignal cancellationSignal, FontProviderHelper.FontInfo[] fonts,
                                              int st) {
        // Delegates entirely to the chosen provider; unlike the resource paths, nothing is cached
        // here.
        return IMPL.createFromProvider(context, cancellationSignal, fonts, st);
    }

    /**
     * 以同步或异步方式从给定的 FontResult 创建 Typeface。
     */
    public static Typeface createFromResultCallback(Context context,
                                                    FontResult fontResult, Resources resources, int id, String path,
                                                    int weight, int style,
                                                    FontResultReceiver resultCallback, Handler handler,
                                                    boolean isBlockingFetch) {
        Typeface typeface;
        if (fontResult instanceof FontProviderResult) {
            FontProviderResult providerResult = (FontProviderResult) fontResult;
            // 先尝试使用系统字体族名创建字体。
            typeface = createFromSystemFamilyName(((FontProviderResult) fontResult).getSystemFontFamilyName());

            // A system-family hit notifies the receiver and returns before the cache step, so such
            // typefaces are not stored in FONT_CACHE.
            if (typeface != null) {
                if (resultCallback != null) {
                    resultCallback.notifySuccess(typeface, handler);
                }
                return typeface;
            }

            // With isBlockingFetch, blocking is allowed only when the fetch strategy is 0 and the
            // result's timeout applies; otherwise blocking is allowed only when there is no
            // receiver, and the timeout is -1.
            final boolean allowBlockingFontFetch = isBlockingFetch
                    ? ((FontProviderResult) fontResult).getFetchStrategy() == 0
                    : resultCallback == null;
            final int timeout = isBlockingFetch ? ((FontProviderResult) fontResult).getTimeout()
                    : -1;
            Handler newHandler = FontResultReceiver.resolveHandler(handler);
            // The wrapper forwards the provider request's outcome to resultCallback and ignores it
            // when that receiver is null.
            CallbackWrapper wrapper = new CallbackWrapper(resultCallback);
            typeface = FontProviderHelper.requestFont(context,
                    providerResult.getRequest(), style, allowBlockingFontFetch, timeout, newHandler, wrapper);
        } else {
            // Any FontResult that is not a FontProviderResult is cast to FontFileResult, so
            // another subtype would raise ClassCastException here.
            typeface = IMPL.createFromResources(context,
                    (FontFileResult) fontResult, resources, style);

            if (resultCallback != null) {
                if (typeface != null) {
                    resultCallback.notifySuccess(typeface, handler);
                } else {
                    // A null typeface from file resources is reported to the receiver with reason
                    // code -3.
                    resultCallback.notifyFailure(-3,
                            handler);
                }
            }
        }
        if (typeface != null) {
            // The path argument is used as the family part of the key, matching what
            // getCachedTypeface expects.
            FONT_CACHE.put(
                    createCacheKey(resources, id, path, weight, style), typeface);
        }
        return typeface;
    }

    /**
     * 从 res 中的字体文件创建 Typeface。
     */
    public static Typeface createFromResourcesFile(Context context,
                                                   Resources resources, int id, String path, int weight, int style) {
        // weight is not passed to the provider; it only distinguishes the cache key.
        Typeface typeface = IMPL.createFromResourceId(context, resources, id, path, style);
        if (typeface != null) {
            FONT_CACHE.put(
                    createCacheKey(resources, id, path, weight, style), typeface);
        }
        return typeface;
    }

    public static String createCacheKey(
            Resources resources, int id, String family, int weight, int style) {
        // For example, package "app", family "f", weight 400, id 123 and style 0 give
        // "app-f-400-123-0"; a null family appears as "null".
        StringBuilder styleIdBuilder = new StringBuilder(resources.getResourcePackageName(id));
        styleIdBuilder.append('-').append(family).append('-').append(weight);
        styleIdBuilder.append('-').append(id);
        styleIdBuilder.append('-').append(style);
        return styleIdBuilder.toString();
    }

    /**
     * 从内存缓存中检索Typeface。如果由于传递了相同的参数而前一次调用 createFromResourcefile 或 createFromResultCallback 返回 null，
     * 则此方法也将为 null失败。
     */
    public static Typeface getCachedTypeface(
            Resources resources, int id, String family, int weight, int style) {
        // Returns null when no typeface was cached under the same five arguments.
        return FONT_CACHE.get(
                createCacheKey(resources, id, family, weight, style));
    }

    public static Typeface findAndCreateFromSystemFont(Context context,
                                                       Typeface base, int weight) {
        FontProvider fontProvider = IMPL;
        FontFileResult fontFileResult = fontProvider.findFontFileResult(base);
        // A null font file lets the caller fall back to Typeface.create.
        if (fontFileResult == null) {
            return null;
        } else {
            return fontProvider.createFromResources(context, fontFileResult,
                    context.getResources(), weight);
        }

    }


    public static Typeface createFromSystemFamilyName(String familyName) {
        // A name that is null or empty, or that resolves to the same typeface as the default, is
        // treated as not found and yields null.
        if (familyName != null && !familyName.isEmpty()) {
            Typeface typeface = Typeface.create(familyName, Typeface.NORMAL);
            Typeface defaultTypeFace = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            if (typeface != null && !typeface.equals(defaultTypeFace)) {
                return typeface;
            }
        }
        return null;
    }

    /**
     * Bridges FontProviderHelper's request callback to a FontResultReceiver; both events are
     * dropped when the receiver is null.
     */
    public static class CallbackWrapper extends FontProviderHelper.FontRequestCallback {
        public FontResultReceiver callback;

        public CallbackWrapper(FontResultReceiver callback) {
            this.callback = callback;
        }

        @Override
        public void onFontRequestError(int reason) {
            if (callback != null) {
                callback.onRetrievalFailed(reason);
            }
        }

        @Override
        public void onTypefaceResult(Typeface typeface) {
            if (callback != null) {
                callback.onRetrieved(typeface);
            }
        }
    }
}
