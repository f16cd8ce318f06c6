/*
 * Sets and reads ExoPlayer playback parameters and reports the current position in microseconds.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

public interface PlaybackControl {
  void setPlaybackParameters(PlaybackParameters playbackParameters);

  PlaybackParameters getPlaybackParameters();

  long getPositionUs();
}
