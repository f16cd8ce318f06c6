/*
 * Wraps a lock's reported information in one nested EventParams object that carries identifiers,
 * component version strings, a MAC string and two integer values. The outer class only holds and
 * prints that nested object. Callers fill or read values through plain getters and setters, which
 * store exactly what they receive. toString on the outer object delegates to the nested one, so
 * one call yields the full readable dump.
 */
package com.selsavex.lock.publiclibrary.mqtt.eventbean;

public class LockInfEvent {

    /**
     * Stays null until setEventparams is called; toString then prints eventparams=null rather than
     * failing.
     */
    private EventParams eventparams;

    public EventParams getEventparams() {
        return eventparams;
    }

    public void setEventparams(EventParams eventparams) {
        this.eventparams = eventparams;
    }

    /**
     * Declared as a non-static inner class, so each EventParams is tied to an enclosing
     * LockInfEvent instance, and code outside must create it through one, as in event.new
     * EventParams(); it cannot be built on its own.
     */
    public class EventParams {

        private String sn;
        private String firmware;
        private String software;
        /**
         * These version fields keep their upper-case prefixes, so the accessors are named
         * getFACEversion, getWIFIversion and so on, matching the field spelling exactly.
         */
        private String FACEversion;
        private String WIFIversion;
        private String BLEversion;
        private String MQTTversion;
        private String lockModel;
        private String frontPanelVersion;
        private String backPanelVersion;
        private String voiceVersion;
        private String mac;
        /**
         * functionSet and power are ints, so an unset value reads as 0 and cannot be told apart
         * from a real zero.
         */
        private int functionSet;
        private int power;

        public String getBLEversion() {
            return BLEversion;
        }

        public String getBackPanelVersion() {
            return backPanelVersion;
        }

        public String getFACEversion() {
            return FACEversion;
        }

        public String getFirmware() {
            return firmware;
        }

        public String getFrontPanelVersion() {
            return frontPanelVersion;
        }

        public int getFunctionSet() {
            return functionSet;
        }

        public String getLockModel() {
            return lockModel;
        }

        public String getMQTTversion() {
            return MQTTversion;
        }

        public String getMac() {
            return mac;
        }

        public int getPower() {
            return power;
        }

        public String getSn() {
            return sn;
        }

        public String getSoftware() {
            return software;
        }

        public String getVoiceVersion() {
            return voiceVersion;
        }

        public String getWIFIversion() {
            return WIFIversion;
        }

        public void setBLEversion(String BLEversion) {
            this.BLEversion = BLEversion;
        }

        public void setBackPanelVersion(String backPanelVersion) {
            this.backPanelVersion = backPanelVersion;
        }

        public void setFACEversion(String FACEversion) {
            this.FACEversion = FACEversion;
        }

        public void setFirmware(String firmware) {
            this.firmware = firmware;
        }

        public void setFrontPanelVersion(String frontPanelVersion) {
            this.frontPanelVersion = frontPanelVersion;
        }

        public void setFunctionSet(int functionSet) {
            this.functionSet = functionSet;
        }

        public void setLockModel(String lockModel) {
            this.lockModel = lockModel;
        }

        public void setMQTTversion(String MQTTversion) {
            this.MQTTversion = MQTTversion;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSoftware(String software) {
            this.software = software;
        }

        public void setVoiceVersion(String voiceVersion) {
            this.voiceVersion = voiceVersion;
        }

        public void setWIFIversion(String WIFIversion) {
            this.WIFIversion = WIFIversion;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and ints are not, and a null string prints as
            // 'null' inside the quotes; so sn set to A1 gives EventParams{sn='A1',
            // firmware='null', ... and two unset ints end the text with functionSet=0, power=0}.
            return "EventParams{" +
                    "sn='" + sn + '\'' +
                    ", firmware='" + firmware + '\'' +
                    ", software='" + software + '\'' +
                    ", FACEversion='" + FACEversion + '\'' +
                    ", WIFIversion='" + WIFIversion + '\'' +
                    ", BLEversion='" + BLEversion + '\'' +
                    ", MQTTversion='" + MQTTversion + '\'' +
                    ", lockModel='" + lockModel + '\'' +
                    ", frontPanelVersion='" + frontPanelVersion + '\'' +
                    ", backPanelVersion='" + backPanelVersion + '\'' +
                    ", voiceVersion='" + voiceVersion + '\'' +
                    ", mac='" + mac + '\'' +
                    ", functionSet=" + functionSet +
                    ", power=" + power +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "LockInfEvent{" +
                "eventparams=" + eventparams +
                '}';
    }
}
