package com.selsavex.lock.bean.deviceAdd;

/**
 * A bound gateway as the gateway list of the add flows shows it: its name, its admin, whether it
 * is online (0 offline) and whether the user is its admin (1), and whether it is the chosen one.
 */
public class AddZigbeeBindGatewayBean {
    private String nickName;
    private String adminId;
    private String gatewayId;
    private int isOnLine;
    private int isAdmin;
    private boolean select;

    public AddZigbeeBindGatewayBean(String nickName, String adminId, String gatewayId, int isOnLine, int isAdmin) {
        this.nickName = nickName;
        this.adminId = adminId;
        this.gatewayId = gatewayId;
        this.isOnLine = isOnLine;
        this.isAdmin = isAdmin;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public int getIsOnLine() {
        return isOnLine;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
