/*
 * Wraps Resources so that getDrawable also stores each loaded drawable in the shared DrawableCache
 * under its id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class DrawableCachingResources extends BaseResourcesWrapper {
    /**
     * Weak, so this wrapper does not keep the context alive; after it is collected, drawables are
     * still returned but no longer cached.
     */
    public final WeakReference<Context> contextRef;

    public DrawableCachingResources(Context context, Resources base) {
        super(base);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        Drawable drawable = this.loadDrawable(id);
        Context context = this.contextRef.get();
        if (drawable != null && context != null) {
            DrawableCache.getInstance().putCachedDrawable(context, id, drawable);
        }

        return drawable;
    }
}
