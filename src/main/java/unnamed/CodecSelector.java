package unnamed;

/** Choice of the hardware decoder for the player core. */
public final class CodecSelector {
    /** Logs the decoder chosen for each stream. */
    public static boolean debug;

    private CodecSelector() {
    }
}
