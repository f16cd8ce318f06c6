package unnamed;

import okhttp3.MediaType;

/**
 * The content types of request bodies: plain JSON, and the text that an encrypted body is sent as.
 */
public class MediaTypes {
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType ENCRYPTED_TYPE = MediaType.parse("text/plain; charset=utf-8");
}
