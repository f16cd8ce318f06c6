package unnamed;

/**
 * Groups two static writers, one for a framed packet and one for a body, each taking a ByteSink, a
 * payload and property flags.
 */
public final class PacketWriter {

    public static void writeFrame(final ByteSink out, final int type, final byte[] payload, final int props) {}

    public static void writeBody(final ByteSink out, final byte[] payload, final int props) {}

}
