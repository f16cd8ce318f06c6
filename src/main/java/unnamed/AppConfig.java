/*
 * Holds compile-time build settings and service endpoints: build type, flavor and flags, then
 * paired test and production addresses for HTTP, MQTT, payment and SIP, most with a domestic and
 * an overseas variant.
 */
package unnamed;

/**
 * 用于统计基础的build配置信息
 */
public final class AppConfig {
  /**
   * As compile-time constants these values are inlined into the classes that read them, so a
   * change here only takes effect in those classes once they are recompiled.
   */
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cn";
  public static final boolean ENV = true;
  public static final boolean IS_DOMESTIC = true;
 public static final String LIBRARY_PACKAGE_NAME = "com.selsavex.lock.common";
 public static final boolean DEBUG = false;
 public static final String TEST_HTTP_HOST = "https://iot-test.testlab.example/";
 public static final String TEST_HTTP_HOST_OVERSEAS = "https://os-test.testlab.example/";
 public static final String TEST_MQTT_HOST = "tcp://vpn.testlab.example:18800";
 public static final String TEST_MQTT_HOST_OVERSEAS = "tcp://vpn.testlab.example:2883";
 public static final String TEST_PAY_HOUT = "https://pay.testlab.example";
 public static final String HTTP_HOST = "https://app.vendor.example:34000/";
 public static final String HTTP_HOST_OVERSEAS = "https://app-sg.vendor.example/";
 public static final String MQTT_HOST = "tcp://appmq.vendor.example:5883";
 public static final String MQTT_HOST_OVERSEAS = "tcp://appmq-sg.vendor.example:5883";
 public static final String PAY_HOUT = "https://pay.vendor.example";
 /**
  * SIP entries are bare host:port pairs with no scheme, unlike the HTTP and MQTT addresses above.
  */
 public static final String TEST_SIP_HOST = "10.1.0.120:5061";
 public static final String TEST_SIP_HOST_OVERSEAS = "10.1.0.120:5061";
 public static final String SIP_HOST = "sip.vendor.example:5061";
 public static final String SIP_HOST_OVERSEAS = "sip.vendor-alt.example:5061";
 public static final String HTTP_VERSION = "1";
}
