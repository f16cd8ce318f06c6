/*
 * Base for views that load media into a FrameLayout container and produce a bitmap snapshot.
 * Subclasses supply loading, preparation, start and stop, the raw bitmap and the content view.
 * captureBitmap and layoutView both pass the container's current size and layout direction to the
 * shared SnapshotTransform.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

public abstract class SnapshotView {
    public final SnapshotTransform snapshotHelper;
    public FrameLayout container;

    public Size size;

    public SnapshotView(FrameLayout container,SnapshotTransform snapshotHelper) {
        this.container = container;
        this.snapshotHelper = snapshotHelper;
    }

    public abstract void load(MediaRequest mediaItem, Callback2 callback);
    public abstract ListenableFuture<Void> prepareAsync();
    public abstract Bitmap createBitmap();
    public abstract View getContentView();
    public abstract void stop();
    public abstract void start();

    public Bitmap captureBitmap() {
        Bitmap bitmap = createBitmap();
        if (bitmap == null) {
            // A null bitmap from the subclass is returned as is, without calling the transform.
            return null;
        }
        // Uses the container's size at capture time, so a capture before layout passes a 0×0 size.
        return snapshotHelper.transformBitmap(bitmap,new Size(container.getWidth(),container.getHeight()), container.getLayoutDirection());
    }
    public void refresh(){
        layoutView();
    }

    public void layoutView() {
        View contentView = getContentView();
        if (contentView == null) {
            return;
        }
        snapshotHelper.transformView(new Size(container.getWidth(),container.getHeight()), container.getLayoutDirection(), contentView);
    }

    public interface Callback2 {
        void onComplete();
    }
}
