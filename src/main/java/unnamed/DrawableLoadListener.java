/*
 * Callbacks a drawable display receives while loading: placeholder, error, retry, progress, final
 * drawable with progress, and reset.
 */
package unnamed;

import android.graphics.drawable.Drawable;

@TypeMarker
public interface DrawableLoadListener extends DrawableHierarchy {

    void showPlaceholder(Drawable placeholder);

    void showError(Throwable e);

    void showRetry(Throwable e);

    void onProgress(float newProgressValue, boolean lazyUpdate);


    void setDrawableWithProgress(Drawable drawable, float progressValue, boolean lazyUpdate);

    void reset();


}
