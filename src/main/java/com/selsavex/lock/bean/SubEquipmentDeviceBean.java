/*
 * Description of one sub-device: its serial, nickname, number, model, version, a code, a product
 * image URL and a power value. It has plain getters and setters with no checks.
 */
package com.selsavex.lock.bean;

public class SubEquipmentDeviceBean {
    private String subSN;
    private String subNickName;
    /**
     * subNum is kept as a String like the other identifiers, so leading zeros or non-digit text
     * survive unchanged.
     */
    private String subNum;
    private String subModel;
    private String subVersion;
    private String subDevelopCode;
    private String productImgUrl;
    /**
     * The only numeric field, and a primitive int, so an unset value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int subPower;//电量

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getSubDevelopCode() {
        return subDevelopCode;
    }

    public String getSubModel() {
        return subModel;
    }

    public String getSubNickName() {
        return subNickName;
    }

    public String getSubNum() {
        return subNum;
    }

    public int getSubPower() {
        return subPower;
    }

    public String getSubSN() {
        return subSN;
    }

    public String getSubVersion() {
        return subVersion;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setSubDevelopCode(String subDevelopCode) {
        this.subDevelopCode = subDevelopCode;
    }

    public void setSubModel(String subModel) {
        this.subModel = subModel;
    }

    public void setSubNickName(String subNickName) {
        this.subNickName = subNickName;
    }

    public void setSubNum(String subNum) {
        this.subNum = subNum;
    }

    public void setSubPower(int subPower) {
        this.subPower = subPower;
    }

    public void setSubSN(String subSN) {
        this.subSN = subSN;
    }

    public void setSubVersion(String subVersion) {
        this.subVersion = subVersion;
    }
}
