package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Tracks;

public final class TrackSelectorResult {

  /**
   * Equals the number of renderer configurations. It is not taken from the selections array.
   */
  public final int length;
  /**
   * The selected renderer configurations. A null entry indicates the corresponding renderer is
   * disabled.
   */
  public final RendererConfiguration[] rendererConfigurations;
  /** The renderer selections to use. A null selection indicates the renderer should be disabled. */
  public final TrackSelection[] selections;
  /** The tracks selected for playback. */
  public final Tracks tracks;
  /** Arbitrary information associated with the track selection. */
  @Nullable public final Object info;

  /**
   * @param rendererConfigurations The selected renderer configurations. A null entry indicates the
   *     corresponding renderer is disabled.
   * @param selections The renderer selections to use. A null selection indicates the renderer should
   *     be disabled.
   * @param info Arbitrary information associated with the track selection.
   */
  @Deprecated
  public TrackSelectorResult(
      RendererConfiguration[] rendererConfigurations,
      TrackSelection[] selections,
      @Nullable Object info) {
    // No track information is available here, so Tracks.EMPTY is used.
    this(rendererConfigurations, selections, Tracks.EMPTY, info);
  }

  /**
   * @param rendererConfigurations The selected renderer configurations. A null entry indicates the
   *     corresponding renderer is disabled.
   * @param selections The renderer selections to use. A null selection indicates the renderer should
   *     be disabled.
   * @param tracks The tracks selected for playback.
   * @param info Arbitrary information associated with the track selection.
   */
  public TrackSelectorResult(
      RendererConfiguration[] rendererConfigurations,
      TrackSelection[] selections,
      Tracks tracks,
      @Nullable Object info) {
    this.rendererConfigurations = rendererConfigurations;
    // Selections are copied, so later writes to the caller's array do not change this result. The
    // renderer configurations array is kept as passed.
    this.selections = selections.clone();
    this.tracks = tracks;
    this.info = info;
    length = rendererConfigurations.length;
  }

  /** Returns whether this result is equivalent to {@code other} for all renderers. */
  public boolean isEquivalent(@Nullable TrackSelectorResult other) {
    // Only the selection counts are compared. Both results' configuration arrays must therefore be
    // at least that long.
    if (other == null || other.selections.length != selections.length) {
      return false;
    }
    for (int i = 0; i < selections.length; i++) {
      if (!isEquivalentRenderer(other, i)) {
        return false;
      }
    }
    return true;
  }

  /** Returns whether this result is equivalent to {@code other} for the specified renderer. */
  public boolean isEquivalentRenderer(@Nullable TrackSelectorResult other, int index) {
    if (other == null) {
      return false;
    }
    // A renderer matches only when both its configuration and its selection match. The index must
    // be valid in both results.
    return CipherUtils.areEqual(rendererConfigurations[index], other.rendererConfigurations[index])
        && CipherUtils.areEqual(selections[index], other.selections[index]);
  }

  /** Returns whether the renderer is enabled. */
  public boolean isRendererEnabled(int index) {
    // Decided by the configuration alone. A renderer with a selection but a null configuration
    // counts as disabled.
    return rendererConfigurations[index] != null;
  }
}
