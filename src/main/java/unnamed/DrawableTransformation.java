/*
 * Applies a bitmap transformation to a drawable by first drawing it into a bitmap taken from the
 * image loader's pool, transforming that bitmap, and wrapping the result back as a drawable. The
 * isRequired flag decides whether a drawable that cannot be turned into a bitmap is an error or is
 * passed through untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class DrawableTransformation implements ResourceTransformation<Drawable> {
    public final ResourceTransformation<Bitmap> bitmapTransformation;
    public final boolean isRequired;

    public DrawableTransformation(ResourceTransformation<Bitmap> bitmapTransformation, boolean isRequired) {
        this.bitmapTransformation = bitmapTransformation;
        this.isRequired = isRequired;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        this.bitmapTransformation.updateDigest(messageDigest);
    }

    @Override // unnamed.ResourceTransformation
    public Resource2<Drawable> transform(Context context, Resource2<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = ImageLoader.get(context).getBitmapPool();
        Drawable drawable = resource.get();
        Resource2<Bitmap> bitmapResource = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        // A null conversion result means the drawable cannot be drawn into a bitmap.
        if (bitmapResource == null) {
            if (this.isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            // When the transformation is optional, the caller gets the untouched input resource.
            return resource;
        }
        Resource2<Bitmap> result = this.bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // A different resource means the bitmap really changed, so it is wrapped lazily as a
        // drawable resource for the caller.
        if (!result.equals(bitmapResource)) {
            return asDrawableResource(context, result);
        }
        // The transformation handed back the same bitmap, so the intermediate bitmap resource is
        // recycled and the original drawable is returned instead.
        result.recycle();
        return resource;
    }

    @SuppressWarnings("unchecked")
    public final Resource2<Drawable> asDrawableResource(Context context, Resource2<Bitmap> resource) {
        return (Resource2<Drawable>) (Resource2) LazyBitmapDrawableResource.obtain(context.getResources(), resource);
    }

    /**
     * Equality and the hash depend only on the wrapped bitmap transformation; two instances that
     * differ only in isRequired compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return this.bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }

    /**
     * The double cast works because generic types are erased at run time; callers rely on
     * BitmapDrawable being a Drawable.
     */
    @SuppressWarnings("unchecked")
    public ResourceTransformation<BitmapDrawable> asBitmapDrawable() {
        return (ResourceTransformation<BitmapDrawable>) (ResourceTransformation) this;
    }
}
