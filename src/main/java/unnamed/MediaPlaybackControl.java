/*
 * Declares what a playback component offers: preparing with renderers, track groups and
 * selections, advancing and writing samples by uptime, stopping, resetting, releasing, and
 * reporting clock, position and activity.
 */
package unnamed;

public interface MediaPlaybackControl {
    void prepare(final MediaRenderer[] mediaRenderers, final MediaTrackGroup trackGroups, final MediaTrackSelection[] selections);
    void stop();
    void release();
    boolean writeSamples(
            final long uptimeMS,
            final float volume,
            final boolean state,
            final long min
    );
    void reset();
    boolean advance(final long uptimeMS,
                final long positionUs,
                final float volume);
    MediaClock getClock();

    long getPosition();

    boolean isActive();
}
