package unnamed;

import android.media.MediaCodec;

/** Thrown when a {@link MediaCodec} decoder fails. */
public class MediaCodecDecoderException extends DecoderException {
    /** Information about the decoder that failed, or null if it is unknown. */
    public final MediaCodecInfo codecInfo;
    /**
     * An optional developer-readable diagnostic information string associated with the exception.
     * May be null if no diagnostic information is available.
     */
    public final String diagnosticInfo;

    public MediaCodecDecoderException(Throwable cause, MediaCodecInfo codecInfo) {
        // A null codecInfo yields the message "Decoder failed: null".
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        this.codecInfo = codecInfo;
        // CodecException exists only from API 21, so older releases always get null here.
        diagnosticInfo = Util.SDK_INT >= 21 ? extractDiagnosticInfo(cause) : null;
    }

    public static String extractDiagnosticInfo(Throwable throwable) {
        // Any other throwable, including null, gives null.
        if (throwable instanceof MediaCodec.CodecException) {
            return ((MediaCodec.CodecException) throwable).getDiagnosticInfo();
        }
        return null;
    }
}
