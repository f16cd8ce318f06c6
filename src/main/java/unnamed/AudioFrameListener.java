package unnamed;

/** Receives the encoded talkback audio of an AudioEncoder. */
public interface AudioFrameListener {
    /** An ADTS AAC frame; timeUs counts from the first frame. */
    void onAacData(byte[] data, long timeUs);

    /** PCM or G.711 data; encoding is the AudioEncodeFormat. */
    void onPcmData(byte[] data, int encoding);
}
