package com.selsavex.lock.pllock.bean;

import java.util.List;

public class PlLockRequestNicknameBean {
    private String wifiModelSn;
    private List<String> sourceData;

    public PlLockRequestNicknameBean(String wifiModelSn, List<String> sourceData) {
        this.wifiModelSn = wifiModelSn;
        this.sourceData = sourceData;
    }
}
