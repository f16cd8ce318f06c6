/*
 * Holds a pid and a product model string, both null until set, behind plain getters and setters.
 */
package com.selsavex.lock.bean;

public class CheckSnBean {
    private String pid;
    private String productModel;

    public String getPid() {
        return pid;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }
}
