package unnamed;

import com.facebook.fresco.ui.common.ImageLoadStatus;
import com.facebook.fresco.ui.common.VisibilityState;

/**
 * Receives load-status and visibility changes, each together with an ImagePerfInfo.
 */
public interface ImageStatusListener {

    /** Notified when the status of image loading changes */
    void onImageLoadStatusChanged(ImagePerfInfo imagePerfState, ImageLoadStatus imageLoadStatus);

    /** Notified when the visibility of the requested image changes */
    void onVisibilityChanged(ImagePerfInfo imagePerfState, VisibilityState visibilityState);
}
