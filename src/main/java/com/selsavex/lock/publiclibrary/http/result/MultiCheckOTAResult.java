package com.selsavex.lock.publiclibrary.http.result;

import java.io.Serializable;
import java.util.List;

public class MultiCheckOTAResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** The modules that have a newer firmware, one task each. */
        private List<UpgradeTask> upgradeTask;

        public List<UpgradeTask> getUpgradeTask() {
            return upgradeTask;
        }
    }

    /** One module's firmware file: the module number, the file and its version. */
    public static class UpgradeTask implements Serializable {
        private int devNum;
        private int fileLen;
        private String fileUrl;
        private String fileMd5;
        private String fileVersion;

        public int getDevNum() {
            return devNum;
        }

        public int getFileLen() {
            return fileLen;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public String getFileVersion() {
            return fileVersion;
        }
    }
}
