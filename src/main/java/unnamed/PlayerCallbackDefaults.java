/*
 * Static no-op bodies for two KIoTPlayer.PlayerCallback methods. Each takes the callback as its
 * first argument, so callers can fall back to doing nothing.
 */
package unnamed;

import com.selsavex.iot.player.KIoTPlayer;

public final class PlayerCallbackDefaults {
    public static void $default$onPlayerStatus(KIoTPlayer.PlayerCallback _this, int status) {
    }

    public static void $default$onEvents(KIoTPlayer.PlayerCallback _this, int event, Object data) {
    }
}
