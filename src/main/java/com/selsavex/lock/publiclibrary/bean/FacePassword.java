package com.selsavex.lock.publiclibrary.bean;

import java.util.List;

/**
 * A face credential of a Wi-Fi lock, shown like a password: number, nickname, time of creation and
 * validity.
 */
public class FacePassword extends ForeverPassword {

    public FacePassword(String num, String nickName, long createTime, int type, long startTime, long endTime, List<String> items) {
        super(num, nickName, createTime, type, startTime, endTime, items);
    }
}
