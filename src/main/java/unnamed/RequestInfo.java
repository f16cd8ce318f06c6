package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.net.InetAddress;

/**
 * A stream request to the local server, e.g. GET /kiot/video/live.flv?channel=1. Its stream key,
 * such as "flv1", names the channel session it opens.
 */
public class RequestInfo extends HttpRequest {

    public RequestInfo(InputStream stream, InetAddress address) {
        super(stream, address);
    }

    public void parse() throws Exception {
        read();
    }

    /** The channel asked for with the "channel" query parameter; 0 without one. */
    public int getChannel() {
        if (uri == null) {
            return 0;
        }
        String channel = Uri.parse(uri).getQueryParameter("channel");
        try {
            return channel == null ? 0 : Integer.parseInt(channel);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getStreamKey() {
        return getStreamType() + getChannel();
    }
}
