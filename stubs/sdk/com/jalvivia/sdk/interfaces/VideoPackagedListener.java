/*
 * Stand-in for the XM player SDK's MP4 recording listener (see com.jalvivia.sdk.XmMovieViewController).
 */
package com.jalvivia.sdk.interfaces;

import com.jalvivia.sdk.MP4Info;

public interface VideoPackagedListener {
    void onStartedPackaged();

    void onStopPackaged(MP4Info info);
}
