package com.selsavex.lock.publiclibrary.linphone.linphone.player;

/**
 * The state of a local video player, as the playback screen reads it to choose between play and
 * pause.
 */
public enum MediaStatus {
    START,
    PLAYING,
    PAUSE,
    STOP
}
