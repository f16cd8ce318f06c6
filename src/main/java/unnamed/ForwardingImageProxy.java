/*
 * Wraps another ImageProxy, forwarding each call under this object's lock, and tells registered
 * listeners when the image is closed.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.Set;

public abstract class ForwardingImageProxy implements ImageProxy {
    public final ImageProxy delegate;
    /**
     * Being a HashSet, adding the same listener twice registers it only once.
     */
    public final Set<OnImageCloseListener> closeListeners = new HashSet<>();

    public interface OnImageCloseListener {
        void onImageClosed(ImageProxy image);
    }

    public ForwardingImageProxy(ImageProxy imageProxy) {
        this.delegate = imageProxy;
    }

    @Override
    public synchronized void setCropRect(Rect rect) {
        this.delegate.setCropRect(rect);
    }

    @Override
    public synchronized int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public synchronized int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public synchronized ImageProxy.PlaneProxy[] getPlanes() {
        return this.delegate.getPlanes();
    }

    /**
     * The delegate is closed under the lock, but the listeners are notified after the lock is
     * released, so they are never called while this proxy's lock is held.
     */
    @Override
    public void close() {
        synchronized (this) {
            this.delegate.close();
        }
        notifyClosed();
    }

    @Override
    public synchronized ImageInfo getImageInfo() {
        return this.delegate.getImageInfo();
    }

    public synchronized void addOnImageCloseListener(OnImageCloseListener onImageCloseListener) {
        this.closeListeners.add(onImageCloseListener);
    }

    /**
     * Copies the set under the lock and iterates the copy, so a listener that registers another
     * listener does not disturb the loop. Each listener receives this wrapper, not the delegate.
     */
    public void notifyClosed() {
        Set<OnImageCloseListener> listeners;
        synchronized (this) {
            listeners = new HashSet<>(this.closeListeners);
        }
        for (OnImageCloseListener listener : listeners) {
            listener.onImageClosed(this);
        }
    }
}
