/*
 * Supplies HlsPlaylistParser instances, either fresh or built from a multivariant playlist plus an
 * optional earlier media playlist.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

/** A factory for {@link HlsPlaylistParser}s. */
public final class zu2 implements PlaylistParserFactory {

  @Override
  public ParsingLoadable.Parser<f75> createParserWithPrevious(
      com.google.android.exoplayer2.source.hls.playlist.d multivariantPlaylist,
      @Nullable com.google.android.exoplayer2.source.hls.playlist.c previousMediaPlaylist) {
    // Both playlists are passed to the parser unchanged, and the previous one may be null.
    return new HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist);
  }

  @Override
  public ParsingLoadable.Parser<f75> createPlaylistParser() {
    return new HlsPlaylistParser();
  }
}
