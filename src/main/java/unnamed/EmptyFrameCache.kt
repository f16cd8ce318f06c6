/*
 * A FrameCache that holds nothing: contains is always false, every lookup and createFrame return
 * null, and sizeInBytes is zero. put, putPermanent, clear and listener setting do nothing.
 */
package unnamed

import android.graphics.Bitmap

class EmptyFrameCache : FrameCache {
  override val sizeInBytes: Int = 0
  override fun contains(frameNumber: Int): Boolean = false
  override fun getCachedFrame(frameNumber: Int): CloseableReference<Bitmap>? = null
  override fun getFrameOrNull(frameNumber: Int): CloseableReference<Bitmap>? = null
  /**
   * The given references are neither kept nor closed here.
   */
  override fun put(
      frameNumber: Int,
      bitmapReference: CloseableReference<Bitmap>,
      frameType: Int
  ) {}

  override fun putPermanent(
      frameNumber: Int,
      bitmapReference: CloseableReference<Bitmap>,
      frameType: Int
  ) {}

  override fun createFrame(frameNumber: Int, width: Int, height: Int): CloseableReference<Bitmap>? =
      null

  override fun clear() {}
  override fun setFrameCacheListener(frameCacheListener: FrameCache.FrameCacheListener?) {}
}
