package com.selsavex.lock.publiclibrary.http.postbean;

import java.util.List;

public class HangerMultiOTABean {
    private int customer;
    private String doorSN;
    private List<HangerMultiOTABean.OTAParams> otaParams;
    private String versionWifi;

    public HangerMultiOTABean(int customer, String doorSN, List<HangerMultiOTABean.OTAParams> otaParams, String versionWifi) {
        this.customer = customer;
        this.doorSN = doorSN;
        this.otaParams = otaParams;
        this.versionWifi = versionWifi;
    }

    public static class OTAParams {
        private int num;
        private String specification;

        public OTAParams(int num, String specification) {
            this.num = num;
            this.specification = specification;
        }
    }
}
