package unnamed;

import com.selsavex.iot.video.model.KIoTVideoServiceParam;

/** Turns the P2P info a device reports (JSON) into the service parameters of a session. */
public final class P2pInfoParser {
    private P2pInfoParser() {
    }

    public static KIoTVideoServiceParam parse(String p2pInfoJson) {
        return KIoTVideoServiceParam.createWithP2PJson(p2pInfoJson);
    }
}
