package com.selsavex.lock.publiclibrary.http.postbean;

import java.util.List;

public class UploadOperationRecordBean {
    private String sn;
    private List<UploadOperationRecordBean.OperationListBean> list;

    public UploadOperationRecordBean(String sn, List<UploadOperationRecordBean.OperationListBean> list) {
        this.sn = sn;
        this.list = list;
    }

    public static class OperationListBean {
    }
}
