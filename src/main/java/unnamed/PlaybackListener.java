/*
 * Receives playback state changes and flag changes; the other callbacks are marked deprecated.
 */
package unnamed;

public interface PlaybackListener {
    void onStateChanged(int i);

    @Deprecated
    void onToggle(boolean z);

    @Deprecated
    void onIndexChanged(int i);

    @Deprecated
    void onDone();

    void onFlagChanged(boolean z, int i);

    @Deprecated
    void onFlagUpdated(boolean z);

    @Deprecated
    void onReset();
}
