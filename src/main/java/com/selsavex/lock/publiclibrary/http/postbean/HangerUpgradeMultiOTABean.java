package com.selsavex.lock.publiclibrary.http.postbean;

import java.util.List;

public class HangerUpgradeMultiOTABean {
    private String token;
    private String doorSN;
    private List<HangerUpgradeMultiOTABean.UpgradeTaskBean> upgradeTaskBeans;

    public HangerUpgradeMultiOTABean(String token, String doorSN, List<HangerUpgradeMultiOTABean.UpgradeTaskBean> upgradeTaskBeans) {
        this.token = token;
        this.doorSN = doorSN;
        this.upgradeTaskBeans = upgradeTaskBeans;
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
