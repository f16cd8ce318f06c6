package unnamed

import com.facebook.imagepipeline.request.ImageRequest

/** Whether given entity contains [ImageRequest]. */
interface ImageRequestSource {
  /** Returns the [ImageRequest] associated with this entity, if any. */
  val imageRequest: ImageRequest?
}
