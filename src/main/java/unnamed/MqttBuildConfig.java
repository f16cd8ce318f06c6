/*
 * Fixed build settings for the MQTT Android service library: release build, version 3.6.4,
 * debugging off.
 */
package unnamed;

public final class MqttBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "info.mqtt.android.service";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.6.4";
}
