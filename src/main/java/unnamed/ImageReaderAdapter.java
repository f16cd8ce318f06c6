/*
 * Exposes an Android ImageReader through the ImageReaderProxy interface, wrapping each acquired
 * Image in an AndroidImageProxy and forwarding size, capacity, surface and close calls directly.
 * Listener registration chains two hops: the reader notifies on the handler from
 * CallbackHandler.get(), and that notification is then run on the caller's executor. The
 * executor's listener receives this adapter rather than the raw reader. Every public method is
 * synchronized on the adapter.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class ImageReaderAdapter implements ImageReaderProxy {
    public final ImageReader surface;
    public ImageReaderAdapter(ImageReader surface) {
        this.surface = surface;
    }

    private void dispatchImage(ImageReaderProxy.ImageListener listener) {
        listener.onImageAvailable(this);
    }

    private void dispatchAsync(
            Executor executor, ImageListener listener, ImageReader imageReader) {
        executor.execute(() -> dispatchImage(listener));
    }

    @Override
    public synchronized CameraFrame acquireNextImage() {
        Image image;
        try {
            // A reader that is not yet initialised throws a RuntimeException with a fixed message.
            // That case yields null, like an empty queue, and any other runtime exception
            // propagates.
            image = surface.acquireNextImage();
        } catch (RuntimeException e) {
            // 读取器尚未初始化时视为没有可用图像
            if (isUninitializedError(e)) {
                image = null;
            } else {
                throw e;
            }
        }
        if (image == null) {
            return null;
        } else {
            return new AndroidImageProxy(image);
        }
    }

    @Override
    public synchronized CameraFrame acquireLatestImage() {
        Image image;
        try {
            image = surface.acquireLatestImage();
        } catch (RuntimeException e) {
            // 读取器尚未初始化时视为没有可用图像
            if (isUninitializedError(e)) {
                image = null;
            } else {
                throw e;
            }
        }
        if (image == null) {
            return null;
        } else {
            return new AndroidImageProxy(image);
        }
    }

    @Override
    public synchronized void close() {
        surface.close();
    }

    @Override
    public synchronized void clearListener() {
        surface.setOnImageAvailableListener(null, null);
    }

    @Override
    public synchronized void setImageListener(ImageListener listener, Executor executor) {
        // The ImageReader argument is ignored; the listener is handed this adapter and acquires
        // images through the proxy methods.
        ImageReader.OnImageAvailableListener androidListener =
                imageReader -> dispatchAsync(executor, listener, imageReader);
        surface.setOnImageAvailableListener(androidListener, CallbackHandler.get());
    }

    @Override
    public synchronized int getWidth() {
        return surface.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return surface.getHeight();
    }

    @Override
    public synchronized int getMaxImages() {
        return surface.getMaxImages();
    }

    @Override
    public synchronized Surface getSurface() {
        return surface.getSurface();
    }

    public final boolean isUninitializedError(RuntimeException e) {
        // Matches the exact message text, so only that specific failure is swallowed by the
        // acquire methods.
        return "ImageReaderContext is not initialized".equals(e.getMessage());
    }
}
