/*
 * Serializable holder for a lifelong flag, a month count, two button-visibility flags, an esn and
 * an isAdmin value. The three flags are boxed Booleans that may be null, while month and isAdmin
 * are primitive ints that default to 0.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;

public class FreeAiConfig implements Serializable {
    private Boolean lifelong;
    private int month;
    private Boolean showFreeButton;
    private Boolean showPayButton;
    private String esn;
    /**
     * An int rather than a boolean, so callers compare it to a number.
     */
    private int isAdmin;

    public String getEsn() {
        return esn;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public Boolean getLifelong() {
        return lifelong;
    }

    public int getMonth() {
        return month;
    }

    public Boolean getShowFreeButton() {
        return showFreeButton;
    }

    public Boolean getShowPayButton() {
        return showPayButton;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setLifelong(Boolean lifelong) {
        this.lifelong = lifelong;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setShowFreeButton(Boolean showFreeButton) {
        this.showFreeButton = showFreeButton;
    }

    public void setShowPayButton(Boolean showPayButton) {
        this.showPayButton = showPayButton;
    }
}
