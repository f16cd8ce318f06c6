package com.selsavex.lock.publiclibrary.http.result;

import com.selsavex.lock.publiclibrary.bean.WiFiLockPassword;

public class WifiLockGetPasswordListResult extends BaseResult {
    private WiFiLockPassword data;

    public WiFiLockPassword getData() {
        return data;
    }

    public static class DataBean {
    }
}
