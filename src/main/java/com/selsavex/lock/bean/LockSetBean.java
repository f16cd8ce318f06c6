/*
 * Serializable holder for a set of lock settings. It combines boxed top-level values, two nested
 * serializable groups (PirDTO and ScreenDTO) and a three-level nested list of integers. Every
 * member is a plain getter/setter pair with no validation or defaults. The top-level Integer,
 * String, list and object fields stay null until set, while the nested classes use primitive int
 * fields that start at 0. Both nested classes implement Serializable, which Java serialization of
 * the outer object requires whenever setPir or screen is non-null.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;
import java.util.List;

public class LockSetBean implements Serializable {
    /**
     * Boxed Integer rather than int, so null means "not set" and stays distinct from 0. The same
     * holds for the other Integer fields below.
     */
    private Integer stay_status;
    private Integer volLevel;
    private String language;
    private Integer hoverAlarm;
    private Integer hoverAlarmLevel;
    private Integer safeMode;
    private Integer bodySensor;
    private Integer parcelWatchSwitch;
    private PirDTO setPir;
    /**
     * Three levels of nesting: an outer list of inner lists of integer lists. The setter stores
     * the caller's list reference without copying it, so later changes the caller makes to that
     * list show through this bean.
     */
    private List<List<List<Integer>>> detectionAreaList;
    private ScreenDTO screen;

    public Integer getBodySensor() {
        return bodySensor;
    }

    public List<List<List<Integer>>> getDetectionAreaList() {
        return detectionAreaList;
    }

    public Integer getHoverAlarm() {
        return hoverAlarm;
    }

    public Integer getHoverAlarmLevel() {
        return hoverAlarmLevel;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getParcelWatchSwitch() {
        return parcelWatchSwitch;
    }

    public Integer getSafeMode() {
        return safeMode;
    }

    public ScreenDTO getScreen() {
        return screen;
    }

    public PirDTO getSetPir() {
        return setPir;
    }

    public Integer getStay_status() {
        return stay_status;
    }

    public Integer getVolLevel() {
        return volLevel;
    }

    public void setBodySensor(Integer bodySensor) {
        this.bodySensor = bodySensor;
    }

    public void setDetectionAreaList(List<List<List<Integer>>> detectionAreaList) {
        this.detectionAreaList = detectionAreaList;
    }

    public void setHoverAlarm(Integer hoverAlarm) {
        this.hoverAlarm = hoverAlarm;
    }

    public void setHoverAlarmLevel(Integer hoverAlarmLevel) {
        this.hoverAlarmLevel = hoverAlarmLevel;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setParcelWatchSwitch(Integer parcelWatchSwitch) {
        this.parcelWatchSwitch = parcelWatchSwitch;
    }

    public void setSafeMode(Integer safeMode) {
        this.safeMode = safeMode;
    }

    public void setScreen(ScreenDTO screen) {
        this.screen = screen;
    }

    public void setSetPir(PirDTO setPir) {
        this.setPir = setPir;
    }

    public void setStay_status(Integer stay_status) {
        this.stay_status = stay_status;
    }

    public void setVolLevel(Integer volLevel) {
        this.volLevel = volLevel;
    }

    /**
     * Primitive int fields, so an unset value reads as 0 rather than null, unlike the outer
     * class's Integer fields. stay_time and pir_sen keep their underscores in the accessor names.
     */
    public static class PirDTO implements Serializable {
        private int stay_time;
        private int range;
        private int enabled;
        private int pir_sen;

        public int getEnabled() {
            return enabled;
        }

        public int getPir_sen() {
            return pir_sen;
        }

        public int getRange() {
            return range;
        }

        public int getStay_time() {
            return stay_time;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setPir_sen(int pir_sen) {
            this.pir_sen = pir_sen;
        }

        public void setRange(int range) {
            this.range = range;
        }

        public void setStay_time(int stay_time) {
            this.stay_time = stay_time;
        }
    }

    /**
     * Also primitive ints defaulting to 0. enabled is an int, not a boolean, so any value stored
     * in it is kept exactly as given.
     */
    public static class ScreenDTO implements Serializable {
        private int brightness;
        private int duration;
        private int enabled;

        public int getBrightness() {
            return brightness;
        }

        public int getDuration() {
            return duration;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }
    }
}
