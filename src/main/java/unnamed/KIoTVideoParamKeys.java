package unnamed;

/** Keys of KIoTVideoServiceParam's parameters, the extra map, and the service types. */
public final class KIoTVideoParamKeys {
    public static final int DID = 1;
    public static final int ESN = 2;
    public static final int PASSWORD = 3;
    public static final int INIT_STRING = 4;
    public static final int AUTH_KEY = 5;
    public static final int PRODUCT_ID = 6;
    public static final int DEVICE_NAME = 7;
    public static final int P2P_INFO = 8;
    public static final int P2PINFO_JSON = 9;

    /** Service types, as KIoTVideoServiceParam.getParamType() gives them. */
    public static final int P2P_PASSWORD = 1;
    public static final int P2P_INFO_TYPE = 2;
    public static final int P2P_JSON = 3;
    public static final int P2P_AUTH_KEY = 4;
    public static final int P2P_XM = 5;

    /** Keys of the extra map. */
    public static final String XM_PLAYER = "xm_player";
    public static final String EXTRA_CNT_MODE = "cnt_mode";

    private KIoTVideoParamKeys() {
    }
}
