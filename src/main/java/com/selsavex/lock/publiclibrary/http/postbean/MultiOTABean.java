package com.selsavex.lock.publiclibrary.http.postbean;

import java.util.List;

public class MultiOTABean {
    private int customer;
    private String lockSN;
    private List<MultiOTABean.OTAParams> otaParams;

    public MultiOTABean(int customer, String lockSN, List<MultiOTABean.OTAParams> otaParams) {
        this.customer = customer;
        this.lockSN = lockSN;
        this.otaParams = otaParams;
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
