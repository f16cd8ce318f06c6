package unnamed;

import android.content.Context;

import com.selsavex.iot.video.stream.VideoSession;

/** Creates the session for a service type of KIoTVideoServiceParam. */
public final class VideoControllerFactory {
    private VideoControllerFactory() {
    }

    /** The PPCS session, which serves devices reached by device id (password or auth key). */
    public static AbstractVideoController create(Context context, int type, MessageRouter router) {
        return new VideoSession(context, router);
    }
}
