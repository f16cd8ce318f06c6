package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * Callbacks for preview size changes, output surface changes and per-frame delivery.
 */
public interface PreviewSurfaceListener {
    void onPreviewSizeChanged(Size previewSize);

    void onSurfaceChanged(Surface surface, int previewType);

    void onFrame(ItemSource source);
}
