/*
 * Records the timing of one image request in a shared ImagePerfState and reports each step to the
 * ImagePerfMonitor as a load status or a visibility change. onSubmit clears the state, stamps the
 * request time, reports REQUESTED and marks the image visible. Intermediate, success, draw and
 * failure events each stamp their own time and report their status. Failure and release also mark
 * the image invisible, and release reports CANCELED only when the load had not already ended. Each
 * event reads the Clock once, so the times it stamps share one value.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import androidx.annotation.VisibleForTesting;

import com.facebook.fresco.ui.common.ImageLoadStatus;
import com.facebook.fresco.ui.common.VisibilityState;
import com.facebook.infer.annotation.Nullsafe;

/** A listener that pushes image load and visibility updates to {@link ImagePerfMonitor}. */
@Nullsafe(Nullsafe.Mode.STRICT)
public class ImagePerfControllerListener extends AbstractImageListener<ImageInfoSource>
    implements ImageListener<ImageInfoSource> {

  private final Clock mClock;
  /**
   * One state object is reused across requests, and onSubmit resets it at the start of each one.
   */
  private final ImagePerfState mImagePerfState;
  private final ImagePerfMonitor mImagePerfMonitor;

  public ImagePerfControllerListener(
      Clock clock,
      ImagePerfState imagePerfState,
      ImagePerfMonitor imagePerfMonitor) {
    mClock = clock;
    mImagePerfState = imagePerfState;
    mImagePerfMonitor = imagePerfMonitor;
  }

  @Override
  public void onSuccess(
      String id,
      @Nullable ImageInfoSource imageInfo,
      @Nullable Animatable animatable) {
    long now = mClock.now();
    // The final-image and success times share one clock reading.
    mImagePerfState.setFinalImageTime(now);
    mImagePerfState.setSuccessTime(now);
    mImagePerfState.setControllerId(id);
    mImagePerfState.setImageInfo(imageInfo);
    mImagePerfMonitor.notifyStatusUpdated(
        mImagePerfState,
        ImageLoadStatus.SUCCESS);
  }

  @Override
  public void onRelease(String id) {
    super.onRelease(id);
    long now = mClock.now();
    ImageLoadStatus desiredState = mImagePerfState.getImageLoadStatus();
    // A release counts as a cancel only if the load had not ended in success, error or draw; for
    // example, a release after onSuccess reports no CANCELED.
    if ((desiredState != ImageLoadStatus.SUCCESS) &&
        (desiredState != ImageLoadStatus.ERROR) &&
        (desiredState != ImageLoadStatus.DRAW)) {
      mImagePerfState.setCancelTime(now);
      mImagePerfState.setControllerId(id);
      mImagePerfMonitor.notifyStatusUpdated(
          mImagePerfState,
          ImageLoadStatus.CANCELED);
    }
    // Invisibility is reported on every release, cancelled or not.
    markInvisible(now);
  }

  @Override
  public void onDraw(String id, ImageInfoSource imageInfo, ImageDrawable imageDrawable) {
    // Unlike the other callbacks, draw leaves the controller id and image info as they were set
    // before.
    mImagePerfState.setDrawTime(mClock.now());
    mImagePerfState.setDrawable(imageDrawable);
    mImagePerfMonitor.notifyStatusUpdated(
        mImagePerfState,
        ImageLoadStatus.DRAW);
  }

  @Override
  public void onIntermediateImageSet(String id, @Nullable ImageInfoSource imageInfo) {
    long now = mClock.now();
    mImagePerfState.setIntermediateTime(now);
    mImagePerfState.setControllerId(id);
    mImagePerfState.setImageInfo(imageInfo);
    mImagePerfMonitor.notifyStatusUpdated(
        mImagePerfState,
        ImageLoadStatus.INTERMEDIATE_AVAILABLE);
  }

  /**
   * Called from onRelease and onFailure with the same timestamp as their status update.
   */
  @VisibleForTesting
  public final void markInvisible(long now) {
    mImagePerfState.setVisible(false);
    mImagePerfState.setInvisibleTime(now);
    mImagePerfMonitor.notifyVisibilityUpdated(
        mImagePerfState,
        VisibilityState.INVISIBLE);
  }

  @VisibleForTesting
  public void markVisible(long now) {
    mImagePerfState.setVisible(true);
    mImagePerfState.setVisibleTime(now);
    mImagePerfMonitor.notifyVisibilityUpdated(
        mImagePerfState,
        VisibilityState.VISIBLE);
  }

  @Override
  public void onSubmit(String id, Object callerContext) {
    long now = mClock.now();
    // The reset comes first so that values from the previous request do not appear in this
    // request's reports.
    mImagePerfState.reset();
    mImagePerfState.setRequestTime(now);
    mImagePerfState.setControllerId(id);
    mImagePerfState.setCallerContext(callerContext);
    mImagePerfMonitor.notifyStatusUpdated(
        mImagePerfState,
        ImageLoadStatus.REQUESTED);
    // Visibility is reported after REQUESTED, with the same timestamp.
    markVisible(now);
  }

  @Override
  public void onFailure(String id, Throwable throwable) {
    long now = mClock.now();
    mImagePerfState.setFailureTime(now);
    mImagePerfState.setControllerId(id);
    mImagePerfState.setError(throwable);
    mImagePerfMonitor.notifyStatusUpdated(
        mImagePerfState,
        ImageLoadStatus.ERROR);
    // A failed load is also marked invisible at the failure time.
    markInvisible(now);
  }
}
