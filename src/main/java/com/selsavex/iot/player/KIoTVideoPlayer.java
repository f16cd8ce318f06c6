/*
 * Deprecated subclass of KIoTPlayer that only forwards the context to its parent.
 */
package com.selsavex.iot.player;

import android.content.Context;

@Deprecated
public class KIoTVideoPlayer extends KIoTPlayer {

    public KIoTVideoPlayer(Context context) {
        super(context);
    }
}
