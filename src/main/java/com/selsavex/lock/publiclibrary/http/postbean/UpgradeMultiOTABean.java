package com.selsavex.lock.publiclibrary.http.postbean;

import java.util.List;

public class UpgradeMultiOTABean {
    private String lockSN;
    private List<UpgradeMultiOTABean.UpgradeTaskBean> list;

    public UpgradeMultiOTABean(String lockSN, List<UpgradeMultiOTABean.UpgradeTaskBean> list) {
        this.lockSN = lockSN;
        this.list = list;
    }

    public static class UpgradeTaskBean {
        private int devNum;
        private int fileLen;
        private String fileUrl;
        private String fileMd5;
        private String fileVersion;

        public UpgradeTaskBean(int devNum, int fileLen, String fileUrl, String fileMd5, String fileVersion) {
            this.devNum = devNum;
            this.fileLen = fileLen;
            this.fileUrl = fileUrl;
            this.fileMd5 = fileMd5;
            this.fileVersion = fileVersion;
        }
    }
}
