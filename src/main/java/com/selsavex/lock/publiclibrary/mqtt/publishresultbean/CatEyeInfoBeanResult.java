package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

/**
 * Reply to a cat-eye's basicInfo: which cat-eye of which gateway, and its SD card (1 present),
 * smart detection (pirEnable 1 on), linger setting ("times,seconds") and video resolution.
 */
public class CatEyeInfoBeanResult {
    private String gwId;
    private String deviceId;
    private ReturnDataBean returnData;

    public String getGwId() {
        return gwId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private int sdStatus;
        private int pirEnable;
        private String pirWander;
        private String resolution;

        public int getSdStatus() {
            return sdStatus;
        }

        public int getPirEnable() {
            return pirEnable;
        }

        public String getPirWander() {
            return pirWander;
        }

        public String getResolution() {
            return resolution;
        }
    }
}
