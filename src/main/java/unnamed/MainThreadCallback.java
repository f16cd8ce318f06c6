/*
 * Wraps a font request callback with a handler so each outcome is posted as a Runnable and runs on
 * the handler's thread, not the caller's. dispatchResult is the entry point: a successful result
 * goes on as its typeface, any other result as its result code through postError.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

/**
 * Delivers font request results to a {@link FontRequests.FontRequestCallback} on the thread of the given handler.
 */
public class MainThreadCallback {
    public final FontRequests.FontRequestCallback callback;
    public final Handler handler;

    public MainThreadCallback(FontRequests.FontRequestCallback callback, Handler uiThreadHandler) {
        this.callback = callback;
        this.handler = uiThreadHandler;
    }

    /**
     * The error is final so the posted Runnable can still read it when it runs later.
     */
    public final void postError(final int error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFontRequestError(error);
            }
        });
    }

    public void dispatchResult(FontFetcher.TypefaceResult result) {

            if (result.isSuccess()) {
                dispatchTypeface(result.typeface);
            } else {
                postError(result.resultCode);
            }

    }

    public final void dispatchTypeface(final Typeface typeface) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTypefaceResult(typeface);
            }
        });
    }

}
