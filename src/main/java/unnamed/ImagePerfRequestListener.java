/*
 * Records when an image request starts and ends, and which request it was, into a shared
 * ImagePerfState, reading each time from the injected Clock. The start callback stamps the request
 * time. Success, failure and cancellation each stamp the time passed to setRequestSuccessTimeMs.
 */
package unnamed;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.STRICT)
public class ImagePerfRequestListener extends BaseRequestListener {
  private final Clock mClock;
  private final ImagePerfState mImagePerfState;

  public ImagePerfRequestListener(Clock clock, ImagePerfState imagePerfState) {
    mClock = clock;
    mImagePerfState = imagePerfState;
  }

  @Override
  public void onRequestStart(
      ImageRequest request,
      String requestId,
      boolean isPrefetch) {
    mImagePerfState.setRequestTimeMs(mClock.now());
    mImagePerfState.setImageRequest(request);
    mImagePerfState.setRequestId(requestId);
    mImagePerfState.setPrefetch(isPrefetch);
  }

  @Override
  public void onRequestSuccess(
      ImageRequest request,
      Object callerContextObject,
      String requestId,
      boolean isPrefetch) {
    mImagePerfState.setRequestSuccessTimeMs(mClock.now());
    mImagePerfState.setImageRequest(request);
    // Caller context is written only here, so failure and cancellation leave any earlier value in
    // the state.
    mImagePerfState.setCallerContext(callerContextObject);
    mImagePerfState.setRequestId(requestId);
    mImagePerfState.setPrefetch(isPrefetch);
  }

  @Override
  public void onRequestFailure(
      ImageRequest request,
      String requestId,
      Throwable throwable,
      boolean isPrefetch) {
    mImagePerfState.setRequestSuccessTimeMs(mClock.now());
    mImagePerfState.setImageRequest(request);
    mImagePerfState.setRequestId(requestId);
    mImagePerfState.setPrefetch(isPrefetch);
  }

  @Override
  public void onRequestCancellation(String requestId) {
    // Cancellation receives only the id, so the request and prefetch flag keep whatever earlier
    // callbacks stored.
    mImagePerfState.setRequestSuccessTimeMs(mClock.now());
    mImagePerfState.setRequestId(requestId);
  }
}
