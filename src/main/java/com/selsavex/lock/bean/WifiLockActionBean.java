package com.selsavex.lock.bean;

/**
 * An "action" event that a Wi-Fi lock publishes over MQTT when its settings change: the lock's
 * serial, the time (seconds) and the new settings.
 */
public class WifiLockActionBean {
    private String wfId;
    private String timestamp;
    private Eventparams eventparams;

    public String getWfId() {
        return wfId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Eventparams getEventparams() {
        return eventparams;
    }

    public static class Eventparams {
        private int amMode;
        private int defences;
        private int operatingMode;
        private int safeMode;
        private int volume;
        private int volLevel;
        private int powerSave;
        private int faceStatus;
        private int openForce;
        private int lockingMethod;
        private int openDirection;
        private int bodySensor;
        private int touchHandleStatus;
        private int hoverAlarm;
        private int hoverAlarmLevel;
        private int powerStatus;
        private String language;

        public int getAmMode() {
            return amMode;
        }

        public int getDefences() {
            return defences;
        }

        public int getOperatingMode() {
            return operatingMode;
        }

        public int getSafeMode() {
            return safeMode;
        }

        public int getVolume() {
            return volume;
        }

        public int getVolLevel() {
            return volLevel;
        }

        public int getPowerSave() {
            return powerSave;
        }

        public int getFaceStatus() {
            return faceStatus;
        }

        public int getOpenForce() {
            return openForce;
        }

        public int getLockingMethod() {
            return lockingMethod;
        }

        public int getOpenDirection() {
            return openDirection;
        }

        public int getBodySensor() {
            return bodySensor;
        }

        public int getTouchHandleStatus() {
            return touchHandleStatus;
        }

        public int getHoverAlarm() {
            return hoverAlarm;
        }

        public int getHoverAlarmLevel() {
            return hoverAlarmLevel;
        }

        public int getPowerStatus() {
            return powerStatus;
        }

        public String getLanguage() {
            return language;
        }
    }
}
