package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

public class FontProviderHelper {

    /**
     * All fields are final and set once in the constructor, and the getters return them as stored.
     */
    public static class FontInfo {
        public final Uri mUri;
        public final int mTtcIndex;
        public final int mWeight;
        public final boolean mItalic;
        public final int mResultCode;

        /**
         * Constructs a Font with an associated result code.
         *
         * @param uri               A URI associated with this font.
         * @param ttcIndex          The index to be used with this font.
         * @param weight            An integer representing the weight value for this font.
         * @param italic            A {@code boolean} value indicating the italic setting for the font
         * @param resultCode        fetcher specific result code.
         */
        @Deprecated
        public FontInfo(Uri uri, int ttcIndex,
                        int weight, boolean italic, int resultCode) {
            mUri = Preconditions.g(uri);
            mTtcIndex = ttcIndex;
            mWeight = weight;
            mItalic = italic;
            mResultCode = resultCode;
        }

        /**
         * Constructs a Font with an associated result code.
         *
         * @param uri               A URI associated with this font.
         * @param ttcIndex          The index to be used with this font.
         * @param weight            An integer representing the weight value for this font.
         * @param italic            A {@code boolean} value indicating the italic setting for the font
         * @param resultCode        fetcher specific result code.
         */
        @SuppressWarnings("deprecation")
        public static FontInfo create(Uri uri, int ttcIndex,
                                      int weight, boolean italic, int resultCode) {
            return new FontInfo(uri, ttcIndex, weight, italic, resultCode);
        }


        public int getResultCode() {
            return mResultCode;
        }

        public int getWeight() {
            return mWeight;
        }

        public Uri getUri() {
            return mUri;
        }

        public int getTtcIndex() {
            return mTtcIndex;
        }

        public boolean isItalic() {
            return mItalic;
        }
    }

    public static class FontFamilyResult {
        public final int mStatusCode;
        public final FontInfo mFonts[];

        /**
         * Constructs a FamilyResult.
         *
         * @param statusCode The integer status code.
         * @param fonts The array of FontInfo.
         */
        @Deprecated
        public FontFamilyResult(int statusCode,
                                FontInfo[] fonts) {
            mStatusCode = statusCode;
            // The array is stored as given, so getFonts returns the caller's own array and later
            // changes to it show through.
            mFonts = fonts;
        }

        /**
         * Forwards to the deprecated constructor with the same arguments.
         */
        public static FontFamilyResult create(int statusCode,
                                              FontInfo[] fonts) {
            return new FontFamilyResult(statusCode, fonts);
        }


        public FontInfo[] getFonts() {
            return mFonts;
        }

        /**
         * @return The integer status code.
         */
        public int getStatusCode() {
            return mStatusCode;
        }
    }

    public static FontFamilyResult fetchFonts(Context context,
                                              CancellationSignal cancellationSignal, FontRequest request)
            throws PackageManager.NameNotFoundException {
        // NameNotFoundException from the lookup propagates to the caller.
        return FontFamilyFetcher.d(context, request, cancellationSignal);
    }

    public static Typeface fetchFontsBlocking(Context context,
                                              CancellationSignal cancellationSignal, FontInfo[] fonts) {
        // The style passed is always Typeface.NORMAL.
        return FontCompat.createFromFontInfo(context, cancellationSignal, fonts, Typeface.NORMAL);
    }

    /**
     * Both methods throw NullPointerException unless overridden, so a subclass must override every
     * callback it can receive.
     */
    public static class FontRequestCallback {

        public void onTypefaceRetrieved(Typeface typeface) {
            throw null;
        }

        public void onTypefaceRequestFailed(int reason) {
            throw null;
        }
    }

    public static Typeface requestFont(Context context, FontRequest request,
                                       final int strategy,
                                       final boolean isBlocking, final int timeout,
                                       final Handler handler, final FontRequestCallback cb) {
        // Both paths get the handler-wrapped callback. Only the blocking path uses timeout; the
        // other ignores it and passes null as its fourth argument.
        final CallbackWithHandler wrappedCallback = new CallbackWithHandler(cb, handler);
        return isBlocking
                ? FontRequestDispatcher.e(context, request, wrappedCallback, strategy,
                timeout)
                : FontRequestDispatcher.d(context, request, strategy, null,
                wrappedCallback);
    }
}
