/*
 * Carries the per-request state of an image load into the base context: the ImageRequest, its id,
 * listener, caller context, lowest permitted request level, prefetch and intermediate-result
 * flags, priority and pipeline config. Two constructors copy these from an existing
 * RequestContext, and one of them swaps in a different ImageRequest. Each apply method first
 * stores its value through a NoCallbacks setter. It then passes that setter's return value to the
 * matching notify method, so the store always happens before the notify call.
 */
package unnamed;

import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;

/** Context for {@code ImageRequest}s. */
@Nullsafe(Nullsafe.Mode.STRICT)
@TypeMarker
public class ImageRequestContext extends BaseRequestContext {

  /**
   * Copies every value from the given context, including its ImageRequest and UI component id.
   */
  public ImageRequestContext(RequestContext requestContext) {
    this(
        requestContext.getImageRequest(),
        requestContext.getId(),
        requestContext.getUiComponentId(),
        requestContext.getRequestListener(),
        requestContext.getCallerContext(),
        requestContext.getLowestPermittedRequestLevel(),
        requestContext.isPrefetch(),
        requestContext.isIntermediateResultExpected(),
        requestContext.getPriority(),
        requestContext.getPipelineConfig());
  }

  /**
   * Keeps the source context's id, listener, priority and other settings, but uses the given
   * imageRequest in place of the context's own.
   */
  public ImageRequestContext(ImageRequest imageRequest, RequestContext requestContext) {
    this(
        imageRequest,
        requestContext.getId(),
        requestContext.getUiComponentId(),
        requestContext.getRequestListener(),
        requestContext.getCallerContext(),
        requestContext.getLowestPermittedRequestLevel(),
        requestContext.isPrefetch(),
        requestContext.isIntermediateResultExpected(),
        requestContext.getPriority(),
        requestContext.getPipelineConfig());
  }

  /**
   * Takes no UI component id and goes through the base class's shorter constructor, unlike the
   * overload below.
   */
  public ImageRequestContext(
      ImageRequest imageRequest,
      String id,
      ImageRequestListener requestListener,
      @MaybeNull Object callerContext,
      ImageRequest.RequestLevel lowestPermittedRequestLevel,
      boolean isPrefetch,
      boolean isIntermediateResultExpected,
      Priority priority,
      PipelineConfig imageRequestConfig) {
    super(
        imageRequest,
        id,
        requestListener,
        callerContext,
        lowestPermittedRequestLevel,
        isPrefetch,
        isIntermediateResultExpected,
        priority,
        imageRequestConfig);
  }

  public ImageRequestContext(
      ImageRequest imageRequest,
      String id,
      @MaybeNull String uiComponentId,
      ImageRequestListener requestListener,
      @MaybeNull Object callerContext,
      ImageRequest.RequestLevel lowestPermittedRequestLevel,
      boolean isPrefetch,
      boolean isIntermediateResultExpected,
      Priority priority,
      PipelineConfig imageRequestConfig) {
    // The null fills the base constructor slot between uiComponentId and requestListener, which no
    // constructor here ever sets.
    super(
        imageRequest,
        id,
        uiComponentId,
        null,
        requestListener,
        callerContext,
        lowestPermittedRequestLevel,
        isPrefetch,
        isIntermediateResultExpected,
        priority,
        imageRequestConfig);
  }

  /** Applies whether low res images are enabled. */
  public void applyLowResEnabled(boolean isLowResEnabled) {
    // Java evaluates the setter before the notify call, so the new state is in place before any
    // notification runs.
    notifyLowResEnabledChanged(setLowResEnabledNoCallbacks(isLowResEnabled));
  }

  /** Applies whether progressive images are enabled. */
  public void applyProgressiveEnabled(boolean isProgressiveEnabled) {
    notifyProgressiveEnabledChanged(setProgressiveEnabledNoCallbacks(isProgressiveEnabled));
  }

  /** Applies a priority to the context. */
  public void applyPriority(Priority priority) {
    notifyPriorityChanged(setPriorityNoCallbacks(priority));
  }
}
