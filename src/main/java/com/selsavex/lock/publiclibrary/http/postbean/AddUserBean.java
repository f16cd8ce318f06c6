package com.selsavex.lock.publiclibrary.http.postbean;

import java.util.List;

public class AddUserBean {
    private String uId;
    private String nickName;
    private String cardId;
    private String gateWayId;
    private String keyId;
    private String fingerprintId;
    private String phone;
    private String faceNum;
    private List<String> psdId;

    public AddUserBean(String uId, String nickName, String cardId, String gateWayId, String keyId, String fingerprintId, String phone, String faceNum, List<String> psdId) {
        this.uId = uId;
        this.nickName = nickName;
        this.cardId = cardId;
        this.gateWayId = gateWayId;
        this.keyId = keyId;
        this.fingerprintId = fingerprintId;
        this.phone = phone;
        this.faceNum = faceNum;
        this.psdId = psdId;
    }
}
