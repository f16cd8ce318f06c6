package unnamed;

/** The stream configuration a device reports when a stream starts (reply 1001/1005). */
public class DeviceAudioInfo {
    public int cameraIndex;
    public int videoCodecId;
    public int videoWidth;
    public int videoHeight;
    public int videoFrameRate;
    public int videoQuality;
    public int videoBitrate;
    public int audioCodecId;
    public int audioSampleRate;
    public int audioNumberOfChannels;
    public int audioSampleBit;
    public int sendMode;
    public int videoFileSize;
}
