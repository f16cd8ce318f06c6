/*
 * Contract for choosing and loading media chunks. The next chunk is written into a ChunkHolder,
 * and queue size and cancellation are decided from the playback position and the queue. Load
 * completion, errors, seeks and release are reported back to the implementation.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.g;

import java.io.IOException;
import java.util.List;

public interface TrackSelectionStrategy {

  void maybeThrowError() throws IOException;

  void updateSelectedTrack(
      long playbackPositionUs,
      long loadPositionUs,
      List<? extends MediaChunk> queue,
      ChunkHolder out);

  int getPreferredQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

  boolean shouldCancelChunkLoad(long playbackPositionUs, Chunk loadingChunk, List<? extends MediaChunk> queue);

  void onChunkLoadCompleted(Chunk chunk);

  boolean onLoadError(
      Chunk chunk, boolean cancelable, g.d loadErrorInfo, g loadErrorHandlingPolicy);

  void release();

  long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);
}
