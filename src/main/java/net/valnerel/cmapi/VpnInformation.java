/*
 * Carries everything establishTunnel needs to build the tun: local virtual address and mask,
 * gateway address, routes, MTU, session name, a readiness flag and the sockets to protect. It is a
 * Parcelable, and the Parcel constructor and writeToParcel must stay field-for-field in step.
 * Plain getters and setters wrap each field except the two socket ints.
 */
package net.valnerel.cmapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VpnInformation implements Parcelable {
    public static final Creator<VpnInformation> CREATOR = new Creator<VpnInformation>() {
        @Override
        public VpnInformation createFromParcel(Parcel parcel) {
            return new VpnInformation(parcel);
        }

        @Override
        public VpnInformation[] newArray(int i) {
            return new VpnInformation[i];
        }
    };
    private String vip;   //本机虚拟ip
    private int vmask;    //子网掩码
    private String gatewayVip;  // 虚拟网关IP地址
    private List<Route> routes; //发送路由。网段
    /**
     * A new instance starts at 1410 bytes. The Parcel constructor overwrites this with the written
     * value.
     */
    private int mtu = 1410;      //最大包长度 ,默认1410,
    private String session;     //名称.
    /**
     * These two ints have no getter or setter. They travel only through the Parcel and appear in
     * toString.
     */
    private int serverSocket;
    private int gatewaySocket;
    /**
     * When true, establishTunnel adds gatewayVip as the DNS server.
     */
    private boolean ready;    //网络可连接状态
    private List<Integer> sockets; // sockets that should be protected

    public VpnInformation() { }


    /**
     * The read order must mirror writeToParcel exactly: vip, vmask, gatewayVip, routes, mtu,
     * session, the two sockets, ready, then sockets.
     */
    public VpnInformation(Parcel parcel) {
        vip = parcel.readString();
        vmask = parcel.readInt();
        gatewayVip = parcel.readString();
        // Pairs with writeTypedList and uses Route.CREATOR for each element.
        routes = parcel.createTypedArrayList(Route.CREATOR);
        mtu = parcel.readInt();
        session = parcel.readString();
        serverSocket = parcel.readInt();
        gatewaySocket = parcel.readInt();
        // Stored as a single byte, 1 for true and 0 for false. Any nonzero byte reads as true.
        ready = parcel.readByte() != 0;
        // Pairs with writeList. The Integer class loader is needed to rebuild the boxed elements.
        sockets = parcel.readArrayList(Integer.class.getClassLoader());
    }

    public int getVmask() {
        return vmask;
    }

    public void setVmask(int vmask) {
        this.vmask = vmask;
    }

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getGatewayVip() {
        return gatewayVip;
    }

    public void setGatewayVip(String gatewayVip) {
        this.gatewayVip = gatewayVip;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    public List<Integer> getSockets() {
        return sockets;
    }

    public void setSockets(List<Integer> sockets) {
        this.sockets = sockets;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // ready and sockets are not included in this output.
        return "VpnInformation{" +
                "mVip='" + vip + '\'' +
                ", mVmask=" + vmask +
                ", mGatewayVip='" + gatewayVip + '\'' +
                ", mRoutes=" + routes +
                ", mMtu=" + mtu +
                ", session='" + session + '\'' +
                ", serverSocket=" + serverSocket +
                ", gatewaySocket=" + gatewaySocket +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(vip);
        parcel.writeInt(vmask);
        parcel.writeString(gatewayVip);
        parcel.writeTypedList(routes);
        parcel.writeInt(mtu);
        parcel.writeString(session);
        parcel.writeInt(serverSocket);
        parcel.writeInt(gatewaySocket);
        parcel.writeByte((byte) (this.ready ? 1 : 0));
        parcel.writeList(sockets);
    }
}
