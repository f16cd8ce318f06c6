package com.selsavex.lock.publiclibrary.http.postbean;

import com.selsavex.lock.publiclibrary.ble.bean.WarringRecord;

import java.util.List;

public class UploadWarringRecordBean {
    private String uid;
    private List<WarringRecord> records;

    public UploadWarringRecordBean(String uid, List<WarringRecord> records) {
        this.uid = uid;
        this.records = records;
    }
}
