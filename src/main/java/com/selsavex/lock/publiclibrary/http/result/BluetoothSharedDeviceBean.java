package com.selsavex.lock.publiclibrary.http.result;

import java.io.Serializable;
import java.util.List;

/**
 * The users an old Bluetooth lock is shared with (its normal users), as the cloud lists them.
 */
public class BluetoothSharedDeviceBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String _id;
        private String uname;
        private String unickname;
        private long createTime;

        public String get_id() {
            return _id;
        }

        public String getUname() {
            return uname;
        }

        public String getUnickname() {
            return unickname;
        }

        public void setUnickname(String unickname) {
            this.unickname = unickname;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
