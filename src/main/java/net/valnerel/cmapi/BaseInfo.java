/*
 * Gathers the state of one connection in public nested records: account and session details,
 * option flags, discovery data, gateway, server, tunnel and API host, plus a list of user names.
 * Most getters read straight through mInformation or mOption and throw NullPointerException if
 * that part was never set. getDisconnectReason, getDlt and getGatewayId return defaults for a
 * missing part instead. The snid field holds a comma-separated list of serial numbers, and
 * addAndGetNewSn, removeAndGetNewSn and hadSelectedSn build or query that list, returning new
 * strings without storing them.
 */
package net.valnerel.cmapi;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

public class BaseInfo {
    public List<String> userList;

    public static class ApiInfo {
        public String asHost;
    }

    @Keep
    public static class Discover {

        public String authpass;
        public String device_name;
        public String dns;

        @Override
        public String toString() {
            return "DiscoverBean{" +
                    "authpass='" + authpass + '\'' +
                    ", device_name='" + device_name + '\'' +
                    ", dns='" + dns + '\'' +
                    '}';
        }
    }

    @Keep
    public static class Gateway {
        public String _interface;
        public String id;
        public int port;
        public String pubip;
        public int socket;
        public String vip;
    }

    @Keep
    public static class Information {
        public String account;
        public String ad_domain;
        public int disconnect_reason;
        public String domain;
        public String netid;
        public String snid;
        public int status;
        public String userid;
        public long timestamp;
        public String ticket;
        public String version;
        public String vip;
        public String vmask;
        public String privip;
        public String _interface;
        public String deviceId;
        public int port;
        public String as_host;

        @Override
        public String toString() {
            return "Information{" +
                    "account='" + account + '\'' +
                    ", ad_domain='" + ad_domain + '\'' +
                    ", disconnect_reason=" + disconnect_reason +
                    ", domain='" + domain + '\'' +
                    ", netid='" + netid + '\'' +
                    ", snid='" + snid + '\'' +
                    ", status=" + status +
                    ", userid='" + userid + '\'' +
                    ", timestamp=" + timestamp +
                    ", ticket='" + ticket + '\'' +
                    ", version='" + version + '\'' +
                    ", vip='" + vip + '\'' +
                    ", vmask='" + vmask + '\'' +
                    ", privip='" + privip + '\'' +
                    ", _interface='" + _interface + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", port=" + port +
                    '}';
        }
    }

    @Keep
    public static class Option {
        public int algo_level;
        public boolean autologin;
        public int device_feature;
        public boolean dlt;
        public int partner_feature;
        public boolean snmode;
        public int vip_feature;
        public boolean st;

        /**
         * Field-by-field copy; all eight fields are primitives, so the copy shares no state with
         * the source.
         */
        @Keep
        public Option copy() {
            Option o = new Option();
            o.algo_level = algo_level;
            o.autologin = autologin;
            o.device_feature = device_feature;
            o.dlt = dlt;
            o.partner_feature = partner_feature;
            o.snmode = snmode;
            o.vip_feature = vip_feature;
            o.st = st;
            return o;
        }

        /**
         * Holds the flags as ints rather than the booleans used by Option, with algo_level
         * starting at 2 and tunnel null until setTunnel is called.
         */
        public static class OptionResult {
            private int algo_level = 2;
            private int autologin;
            private int dlt;
            private int st;

            public static class TunnelInfo {
            }

            private TunnelInfo tunnel;

            @Keep
            public int getAlgo_level() {
                return algo_level;
            }

            public int getAutologin() {
                return autologin;
            }

            @Keep
            public int getDlt() {
                return dlt;
            }

            public int getSt() {
                return st;
            }

            public TunnelInfo getTunnel() {
                return tunnel;
            }

            public void setAlgo_level(int algo_level) {
                this.algo_level = algo_level;
            }

            public void setAutologin(int autologin) {
                this.autologin = autologin;
            }

            public void setDlt(int dlt) {
                this.dlt = dlt;
            }

            public void setSt(int st) {
                this.st = st;
            }

            public void setTunnel(TunnelInfo tunnel) {
                this.tunnel = tunnel;
            }
        }
    }

    @Keep
    public static class Server {
        public int socket;
    }

    @Keep
    public static class Tunnel {
        public String _interface;
        public int mtu;
    }

    public Option mOption;
    public Information mInformation;
    public Discover mDiscover;
    public Gateway mGateway;
    public Server mServer;
    public Tunnel mTunnel;
    public ApiInfo mApiInfo;

    /**
     * Appends selectedSn without checking for duplicates: snid A,B with C gives A,B,C, and a null
     * or empty snid gives just C. Information must be set, and mInformation.snid is left
     * unchanged.
     */
    public String addAndGetNewSn(String selectedSn) {
        if (TextUtils.isEmpty(mInformation.snid)) {
            return selectedSn;
        } else {
            return mInformation.snid + "," + selectedSn;
        }
    }

    /**
     * An ApiInfo, once set, takes precedence even if its asHost is null; only without one does the
     * host come from Information, which must then be present.
     */
    public String getASHost() {
        if (mApiInfo != null) {
            return mApiInfo.asHost;
        }
        return mInformation.as_host;
    }

    public String getAccount() {
        return mInformation.account;
    }

    public String getAd_domain() {
        return mInformation.ad_domain;
    }

    public int getAlgoLevel() {
        return mOption.algo_level;
    }

    /**
     * First entry of the list, or an empty string when the list is null or empty.
     */
    public String getCurrentUser() {
        if (userList != null && userList.size() > 0) return userList.get(0);
        return "";
    }

    public String getDeviceId() {
        return mInformation.deviceId;
    }

    /**
     * Unlike most getters, tolerates a missing Information and reports 0.
     */
    public int getDisconnectReason() {
        return mInformation == null ? 0 : mInformation.disconnect_reason;
    }

    public boolean getDlt() {
        if (mOption != null)
            return mOption.dlt;
        return false;
    }

    public String getDomain() {
        return mInformation.domain;
    }

    public long getEstablishTime() {
        return mInformation.timestamp;
    }

    public String getGatewayId() {
        return mGateway == null ? "" : mGateway.id;
    }

    public String getNetid() {
        return mInformation.netid;
    }

    public Option getOption() {
        return mOption;
    }

    public String getPriIp() {
        return mInformation.privip;
    }

    public String getSnid() {
        return mInformation.snid;
    }

    public int getStatus() {
        return mInformation.status;
    }

    public String getTicket() {
        return mInformation.ticket;
    }

    public String getUserId() {
        return mInformation.userid;
    }

    /**
     * Returns a new list holding the same entries, so adding to or removing from it leaves
     * userList alone; a null userList yields an empty list.
     */
    public List<String> getUserList() {
        List<String> list = new ArrayList<>();
        if (userList != null)
            list.addAll(userList);
        return list;
    }

    public String getVersion() {
        return mInformation.version;
    }

    public String getVip() {
        return mInformation.vip;
    }

    public int getVipFeature() {
        return mOption.vip_feature;
    }

    public String getVmask() {
        return mInformation.vmask;
    }

    /**
     * Splits the stored list on commas and matches each piece ignoring case, so snid ab,CD with cd
     * gives true; a missing Information or empty snid gives false.
     */
    public boolean hadSelectedSn(String snid) {
        if (mInformation == null || TextUtils.isEmpty(mInformation.snid))
            return false;
        String[] sn = mInformation.snid.split(",");
        for (String string : sn) {
            if (string.equalsIgnoreCase(snid))
                return true;
        }
        return false;
    }

    /**
     * Rebuilds the list without any piece equal to selectedSn, ignoring case: A,b,C minus B gives
     * A,C. Empty pieces before the first kept piece vanish, since no comma is added while the
     * buffer is empty. split drops trailing empty strings, so a snid made only of commas yields no
     * pieces and is returned as is. mInformation and its snid must be non-null, and the result is
     * not stored.
     */
    public String removeAndGetNewSn(String selectedSn) {
        String[] sn = mInformation.snid.split(",");
        if (sn.length > 0) {
            StringBuffer newSn = new StringBuffer();
            for (int i = 0; i < sn.length; i++) {
                if (!(sn[i].equalsIgnoreCase(selectedSn) | ",".equals(sn[i]))) {
                    if (!(TextUtils.isEmpty(newSn)))
                        newSn.append(",");
                    newSn.append(sn[i]);
                }
            }
            return newSn.toString();

        } else return mInformation.snid;
    }

    /**
     * Needs mInformation to be set, unlike getDisconnectReason, which falls back to 0.
     */
    public void setDisconnectReason(int disconnectReason) {
        this.mInformation.disconnect_reason = disconnectReason;
    }

    public void setDiscover(Discover discover) {
        mDiscover = discover;
    }

    public void setGateway(Gateway gateway) {
        mGateway = gateway;
    }

    public void setInformation(Information information) {
        mInformation = information;
    }

    public void setOption(Option option) {
        mOption = option;
    }

    public void setServer(Server server) {
        mServer = server;
    }

    public void setTunnel(Tunnel tunnel) {
        mTunnel = tunnel;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up in
     * getCurrentUser and getUserList.
     */
    public void setUserList(List<String> user) {
        this.userList = user;
    }

    @Override
    public String toString() {
        // Prints only the Information part; the other parts are left out.
        return "BaseInfo{" +
                " mInformation=" + mInformation +
                '}';
    }
}
