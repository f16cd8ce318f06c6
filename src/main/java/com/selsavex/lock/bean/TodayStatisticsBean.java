/*
 * Holds the day's event counts for a lock: a total in allCount, one count per opening method and a
 * doorbell count, each an int with a getter and setter. The class does no arithmetic, so allCount
 * holds whatever was set and is not checked against the sum of the other counts. In the sample
 * above, the other eleven counts add up to 21 while allCount is 49.
 */
package com.selsavex.lock.bean;

public class TodayStatisticsBean {


    /**
     * allCount : 49
     * buttonOpenLockCount : 0
     * cardOpenLockCount : 3
     * doorbellCount : 0
     * faceOpenLockCount : 1
     * fingerprintOpenLockCount : 5
     * handleOpenLockCount : 12
     * machineryOpenLockCount : 0
     * palmOpenLockCount : 0
     * pwdOpenLockCount : 0
     * temPoraryOpenLockCount : 0
     * veinOpenLockCount : 0
     */

    private int allCount;
    /**
     * All twelve counters start at 0, so a counter that was never set reads the same as a real
     * count of zero.
     */
    private int buttonOpenLockCount;
    private int cardOpenLockCount;
    private int doorbellCount;
    private int faceOpenLockCount;
    private int fingerprintOpenLockCount;
    private int handleOpenLockCount;
    private int machineryOpenLockCount;
    private int palmOpenLockCount;
    private int pwdOpenLockCount;
    /**
     * Its name matches the key temPoraryOpenLockCount in the sample above, and it is the only
     * field with two accessor pairs.
     */
    private int temPoraryOpenLockCount;
    private int veinOpenLockCount;

    public int getAllCount() {
        return allCount;
    }

    public int getButtonOpenLockCount() {
        return buttonOpenLockCount;
    }

    public int getCardOpenLockCount() {
        return cardOpenLockCount;
    }

    public int getDoorbellCount() {
        return doorbellCount;
    }

    public int getFaceOpenLockCount() {
        return faceOpenLockCount;
    }

    public int getFingerprintOpenLockCount() {
        return fingerprintOpenLockCount;
    }

    public int getHandleOpenLockCount() {
        return handleOpenLockCount;
    }

    public int getMachineryOpenLockCount() {
        return machineryOpenLockCount;
    }

    public int getPalmOpenLockCount() {
        return palmOpenLockCount;
    }

    public int getPwdOpenLockCount() {
        return pwdOpenLockCount;
    }

    /**
     * Both getTemPoraryOpenLockCount and getTemporaryOpenLockCount return this same field, so
     * either spelling gives the same value.
     */
    public int getTemPoraryOpenLockCount() {
        return temPoraryOpenLockCount;
    }

    public int getTemporaryOpenLockCount() {
        return temPoraryOpenLockCount;
    }

    public int getVeinOpenLockCount() {
        return veinOpenLockCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setButtonOpenLockCount(int buttonOpenLockCount) {
        this.buttonOpenLockCount = buttonOpenLockCount;
    }

    public void setCardOpenLockCount(int cardOpenLockCount) {
        this.cardOpenLockCount = cardOpenLockCount;
    }

    public void setDoorbellCount(int doorbellCount) {
        this.doorbellCount = doorbellCount;
    }

    public void setFaceOpenLockCount(int faceOpenLockCount) {
        this.faceOpenLockCount = faceOpenLockCount;
    }

    public void setFingerprintOpenLockCount(int fingerprintOpenLockCount) {
        this.fingerprintOpenLockCount = fingerprintOpenLockCount;
    }

    public void setHandleOpenLockCount(int handleOpenLockCount) {
        this.handleOpenLockCount = handleOpenLockCount;
    }

    public void setMachineryOpenLockCount(int machineryOpenLockCount) {
        this.machineryOpenLockCount = machineryOpenLockCount;
    }

    public void setPalmOpenLockCount(int palmOpenLockCount) {
        this.palmOpenLockCount = palmOpenLockCount;
    }

    public void setPwdOpenLockCount(int pwdOpenLockCount) {
        this.pwdOpenLockCount = pwdOpenLockCount;
    }

    public void setTemPoraryOpenLockCount(int temPoraryOpenLockCount) {
        this.temPoraryOpenLockCount = temPoraryOpenLockCount;
    }

    /**
     * Writes the same field as setTemPoraryOpenLockCount, and whichever of the two setters runs
     * last decides the stored value.
     */
    public void setTemporaryOpenLockCount(int temPoraryOpenLockCount) {
        this.temPoraryOpenLockCount = temPoraryOpenLockCount;
    }

    public void setVeinOpenLockCount(int veinOpenLockCount) {
        this.veinOpenLockCount = veinOpenLockCount;
    }
}
