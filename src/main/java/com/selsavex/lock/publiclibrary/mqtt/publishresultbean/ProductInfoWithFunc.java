package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.io.Serializable;

/**
 * A product that the user's devices belong to, as the device list carries it: how the app tells
 * its devices apart (pid, research id, esn), its pictures and names, its function set, and how
 * many keys of each kind its locks hold.
 */
public class ProductInfoWithFunc implements Serializable {
    private String pid;
    private String esn;
    private String researchId;
    private String saleId;
    private String abbreviation;
    private String productImgUrl;
    private String functionSet;
    private String featureSetSubset;
    private String distributionModel;
    private int isThingModel;
    private boolean useUTC;
    private KeyUpperLimit keyUpperLimit;

    public String getPid() {
        return pid;
    }

    public String getEsn() {
        return esn;
    }

    public String getResearchId() {
        return researchId;
    }

    public String getSaleId() {
        return saleId;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getFunctionSet() {
        return functionSet;
    }

    public String getFeatureSetSubset() {
        return featureSetSubset;
    }

    public String getDistributionModel() {
        return distributionModel;
    }

    public int getIsThingModel() {
        return isThingModel;
    }

    public boolean isUseUTC() {
        return useUTC;
    }

    public KeyUpperLimit getKeyUpperLimit() {
        return keyUpperLimit;
    }

    /** How many keys of each kind a lock of this product can hold. */
    public static class KeyUpperLimit implements Serializable {
        private int pwdGroupNum;
        private int fingerGroupNum;
        private int cardGroupNum;
        private int faceGroupNum;
        private int fingerVeinGroupNum;
        private int palmVeinGroupNum;

        public int getPwdGroupNum() {
            return pwdGroupNum;
        }

        public int getFingerGroupNum() {
            return fingerGroupNum;
        }

        public int getCardGroupNum() {
            return cardGroupNum;
        }

        public int getFaceGroupNum() {
            return faceGroupNum;
        }

        public int getFingerVeinGroupNum() {
            return fingerVeinGroupNum;
        }

        public int getPalmVeinGroupNum() {
            return palmVeinGroupNum;
        }
    }
}
