package unnamed;

import android.content.Context;

import com.selsavex.iot.video.stream.LiveStreamPresenter;
import com.selsavex.iot.video.stream.LiveStreamer;
import com.selsavex.iot.video.stream.VideoSession;

/** Creates the session for a service type of KIoTVideoServiceParam. */
public final class VideoControllerFactory {
    private VideoControllerFactory() {
    }

    /**
     * Type 1 (ESN, DID, password: XM locks) gets the XM session, type 3 (P2P JSON: PL locks) the PL
     * session; the others the PPCS session, which serves devices reached by device id (password or auth key).
     */
    public static AbstractVideoController create(Context context, int type, MessageRouter router) {
        if (type == 1) {
            return new LiveStreamPresenter(context, router);
        }
        if (type == 3) {
            return new LiveStreamer(context);
        }
        return new VideoSession(context, router);
    }
}
