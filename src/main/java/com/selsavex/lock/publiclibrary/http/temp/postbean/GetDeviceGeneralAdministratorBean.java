package com.selsavex.lock.publiclibrary.http.temp.postbean;

public class GetDeviceGeneralAdministratorBean {
    private String uId;
    private String gateWayId;

    public GetDeviceGeneralAdministratorBean(String uId, String gateWayId) {
        this.uId = uId;
        this.gateWayId = gateWayId;
    }
}
