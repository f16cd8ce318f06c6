/*
 * Carries the timeline, window index and position in milliseconds of a rejected seek as public
 * fields, with no message set.
 */
package unnamed;

public final class SeekPositionException extends IllegalStateException {
    public final ve1 timeline;
    public final long positionMs;
    public final int windowIndex;

    public SeekPositionException(ve1 timeline, int windowIndex, long positionMs) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
