/*
 * Holds an image URL, a sign string and a forward URL behind plain accessors, and its toString
 * prints all three in quotes.
 */
package com.selsavex.lock.bean;

public class AdvertiseMentBean {
    private String imageUrl;
    private String sign;
    private String forwardUrl;

    @Override
    public String toString() {
        return "AdvertiseMentBean{" +
                "imageUrl='" + imageUrl + '\'' +
                ", sign='" + sign + '\'' +
                ", forwardUrl='" + forwardUrl + '\'' +
                '}';
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSign() {
        return sign;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
