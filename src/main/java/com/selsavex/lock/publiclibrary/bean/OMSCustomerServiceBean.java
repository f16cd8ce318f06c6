/*
 * Plain holder of four private strings, of which brand, dataCenter and url each have a getter and
 * setter; every field starts null until set.
 */
package com.selsavex.lock.publiclibrary.bean;

public class OMSCustomerServiceBean {
    private String argsUrl;
    private String brand;
    private String dataCenter;
    private String url;

    public String getBrand() {
        return brand;
    }

    public String getDataCenter() {
        return dataCenter;
    }

    public String getUrl() {
        return url;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDataCenter(String dataCenter) {
        this.dataCenter = dataCenter;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
