/*
 * Holds only static final compile-time constants: build flags plus host, pay and environment
 * settings. Java inlines such constants into the code that reads them, so changing a value here
 * takes effect only after those readers are recompiled too.
 */
package unnamed;

public final class BuildConfig3 {
    public static final boolean DEBUG = false;
    public static final boolean HTTP_FROM_SERVER = true;
    public static final String APPLICATION_ID = "";
    public static final String BUILD_TYPE = "";
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "";
    public static final String BUILD_INFO = "";
    public static final int VERSION_CODE = 202508565;
    public static final String HTTP_VERSION = "";
    /**
     * Each host setting comes as a plain and an _OVERSEAS pair; this class does not choose between
     * them.
     */
    public static final String HTTP_HOST = "";
    public static final String HTTP_HOST_OVERSEAS = "";
    public static final String SIP_HOST = "";
    public static final String SIP_HOST_OVERSEAS = "";
    public static final String MQTT_HOST = "";
    public static final String MQTT_HOST_OVERSEAS = "";
    public static final String PAY_HOUT = "";
    public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
    public static final boolean IS_DOMESTIC = true;
    public static final boolean ENV = true;
    /**
     * The TEST_ entries mirror the host and PAY_HOUT entries above one for one, each with the same
     * suffix.
     */
    public static final String TEST_HTTP_HOST = "";
    public static final String TEST_HTTP_HOST_OVERSEAS = "";
    public static final String TEST_SIP_HOST = "";
    public static final String TEST_SIP_HOST_OVERSEAS = "";
    public static final String TEST_MQTT_HOST = "";
    public static final String TEST_MQTT_HOST_OVERSEAS = "";
    public static final String TEST_PAY_HOUT = "";
    public static final boolean IS_HERMES_ENABLED = true;

}
