/*
 * Wraps an ImageProxy so that it reports a fixed width and height and a supplied Event2 as its
 * image info, while everything else is forwarded. The size is the given Size, or the wrapped
 * image's size read once at construction. setCropRect clamps each crop to those reported bounds
 * before passing it on.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

/**
 * ImageProxy with an adjusted width & height.
 */
public final class SizedSource extends ForwardingImageProxy {
    public final Event2 frameSource;
    public final int height;
    public final int width;

    public SizedSource(ImageProxy imageProxy, Event2 imageInfo) {
        this(imageProxy, null, imageInfo);
    }

    public SizedSource(ImageProxy imageProxy, Size size, Event2 imageInfo) {
        super(imageProxy);
        if (size == null) {
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.frameSource = imageInfo;
    }

    @Override
    public synchronized int getWidth() {
        return this.width;
    }

    @Override
    public synchronized int getHeight() {
        return this.height;
    }

    @Override
    public Event2 getImageInfo() {
        return this.frameSource;
    }

    @Override
    public synchronized void setCropRect(Rect rect) {
        if (rect != null) {
            // Copied so the caller's Rect is not modified by intersect. With a size of 100x50, the
            // crop (80,40,120,60) becomes (80,40,100,50), and a crop with no overlap becomes
            // empty.
            Rect cropAspectRatioRect = new Rect(rect);
            if (!cropAspectRatioRect.intersect(0, 0, getWidth(), getHeight())) {
                cropAspectRatioRect.setEmpty();
            }
            rect = cropAspectRatioRect;
        }
        // A null crop is passed through unchanged.
        super.setCropRect(rect);
    }
}
