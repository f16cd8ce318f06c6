package unnamed;

/**
 * The data-binding variable ids under the name the older binding classes use: the ids of
 * {@link com.selsavex.library.BR} plus the variables only those layouts declare.
 */
public class BR extends com.selsavex.library.BR {
    public static final int caption = 82;
    public static final int collected = 83;
    public static final int videoUrl = 84;
    public static final int clickHandler = 85;
    public static final int all = 86;
    public static final int mainText = 87;
    public static final int timeZone = 88;
    public static final int userNickname = 89;
    public static final int roomName = 90;
    public static final int bindTime = 91;
    public static final int firmwareVersion = 92;
    public static final int lockSerial = 93;
    public static final int batteryLevel = 94;
    public static final int ownerName = 95;
    public static final int presenter = 96;
    public static final int resolutionAdapter = 97;
    public static final int soundEnabled = 98;
    public static final int fullscreen = 99;
    public static final int answerVisible = 100;
    public static final int hangUpVisible = 101;
    public static final int model = 102;
    public static final int count = 103;
    public static final int enabled = 104;
    public static final int resultViewModel = 105;
    public static final int serialText = 106;
    public static final int modelText = 107;
    public static final int statusText = 108;
    public static final int nameText = 109;
    public static final int extraText = 110;
    public static final int versionText = 111;
    public static final int albumAdapter = 112;
    public static final int loading = 113;
}
