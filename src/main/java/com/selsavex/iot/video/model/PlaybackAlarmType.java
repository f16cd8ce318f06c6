/*
 * Defines the playback alarm kinds as single-bit int flags, so that one int can carry several
 * kinds at once, combined with OR. hasType and the isX helpers test an int for given bits.
 */
package com.selsavex.iot.video.model;

import androidx.annotation.Keep;

@Keep
public class PlaybackAlarmType {

    public static final int MOVE = 0x01;
    public static final int AUDIO = 0x02;
    public static final int HUMAN = 0x04;
    public static final int CRYING = 0x08;
    public static final int PET = 0x10;
    public static final int VIDEO_CALL = 0x20;
    public static final int VEHICLE = 0x40;
    public static final int HUMAN_CROSSING = 0x80;
    public static final int VEHICLE_CROSSING = 0x100;
    public static final int PACKAGE_DELIVERED = 0x200;
    public static final int PACKAGE_TAKEN = 0x400;

    public static boolean hasType(int curTypes, int checkCodeType) {
        // True if any bit of checkCodeType is set in curTypes. For example, curTypes 0x05, which
        // is MOVE|HUMAN, gives isHuman true and isPet false. hasType(0x05, MOVE|PET) is true
        // because MOVE matches. A checkCodeType of 0 always gives false.
        return (curTypes & checkCodeType) != 0x00;
    }

    public static boolean isMove(int curTypes) {
        return hasType(curTypes, MOVE);
    }

    public static boolean isHuman(int curTypes) {
        return hasType(curTypes, HUMAN);
    }

    public static boolean isPet(int curTypes) {
        return hasType(curTypes, PET);
    }

    public static boolean isVehicle(int curTypes) {
        return hasType(curTypes, VEHICLE);
    }

}
