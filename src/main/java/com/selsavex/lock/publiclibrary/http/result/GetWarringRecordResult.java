package com.selsavex.lock.publiclibrary.http.result;

import com.selsavex.lock.publiclibrary.ble.bean.WarringRecord;

import java.util.List;

public class GetWarringRecordResult extends BaseResult {
    private List<WarringRecord> data;

    public List<WarringRecord> getData() {
        return data;
    }
}
