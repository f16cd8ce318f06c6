/*
 * Integer codes 1 to 13 naming hardware module types. With SOURCE retention the annotation is
 * dropped at compile time and only marks int values for checking.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeviceType {
    int WIFI_MODULE = 1;
    int WIFI_LOCK = 2;
    int FACE_MODULE = 3;
    int VIDEO_MODULE = 4;
    int VIDEO_MCU = 5;
    int FRONT_PANEL = 6;
    int BACK_PANEL = 7;
    int VOICE_FLASH = 8;
    int DISPLAY_PCBA = 9;
    int INDUCTION_HANDLE = 10;
    int DOOR_SENSOR = 11;
    int REMOTE_CONTROL = 12;
    int KEYPAD = 13;
}
