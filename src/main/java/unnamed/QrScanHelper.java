package unnamed;

/** Readies picture decoding before a chosen picture is read: drops the reader set up for an earlier one. */
public class QrScanHelper {
    public static void prepare() {
        QrDecoder.init(null);
    }
}
