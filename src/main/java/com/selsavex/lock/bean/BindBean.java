/*
 * Carries an admin name and a string named encrypt. The fields are package-private, so classes in
 * this package can set them directly without the setters.
 */
package com.selsavex.lock.bean;

public class BindBean {


    /**
     * adminName : String
     * encrypt : String
     */

    String adminName;
    String encrypt;

    public String getAdminName() {
        return adminName;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }
}
