package com.selsavex.lock.bean;

import java.util.List;

/** The product's media (app/getProductResource): the guide pictures or videos a setting screen shows. */
public class ProductResourceBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /** 1 a picture, 2 a video. */
        private int resourceType;
        private String url;
        /** Which guide step it shows (e.g. "fingertip_veins"). */
        private String key;

        public String getKey() {
            return key;
        }

        public int getResourceType() {
            return resourceType;
        }

        public String getUrl() {
            return url;
        }
    }
}
