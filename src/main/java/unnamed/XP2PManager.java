/*
 * Static facade over the XP2P library; most methods pass their arguments straight through and
 * return the library's result. Only startService keeps state. It holds one XP2PAppConfig shared
 * across calls, creates it on first use and overwrites its four fields from the caller's AppConfig
 * on every start. startLanService trims its strings before handing them on, and printP2PConfig
 * turns on an error-level log of the configuration on each start.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.tencent.xnet.XP2P;
import com.tencent.xnet.XP2PAppConfig;

public class XP2PManager {
    public static final int XP2P_PROTOCOL_AUTO = 0;
    public static final int XP2P_PROTOCOL_TCP = 2;
    public static final int XP2P_PROTOCOL_UDP = 1;
    /**
     * Built on the first startService and reused by every later call, so a start always carries
     * the values of the latest AppConfig passed in.
     */
    private static XP2PAppConfig xp2PAppConfig;
    /**
     * Public and static, so any caller can switch the startService log on or off for all later
     * starts.
     */
    public static boolean printP2PConfig = false;

    public static class AppConfig {
        public String appKey = "";
        public String appSecret = "";
        public boolean autoConfigFromDevice = false;
        public int type;

        public String toString() {
            return "{appKey='" + this.appKey + "', appSecret='" + this.appSecret + "', autoConfigFromDevice=" + this.autoConfigFromDevice + ", type=" + this.type + "}";
        }
    }

    /**
     * The int result is the library's own status code, returned unchanged.
     */
    public static int sendData(String str, byte[] bArr, int i) {
        return XP2P.dataSend(str, bArr, i);
    }

    public static String getDelegatedHttpFlvUrl(String str) {
        return XP2P.delegateHttpFlv(str);
    }

    public static int getLanProxyPort(String str) {
        return XP2P.getLanProxyPort(str);
    }

    public static String getLanUrl(String str) {
        return XP2P.getLanUrl(str);
    }

    public static int getStreamBufSize(String str) {
        return XP2P.getStreamBufSize(str);
    }

    public static int getStreamLinkMode(String str) {
        return XP2P.getStreamLinkMode(str);
    }

    public static String getVersion() {
        return XP2P.getVersion();
    }

    public static String postCommandRequestSync(String str, byte[] bArr, long j, long j2) {
        return XP2P.postCommandRequestSync(str, bArr, j, j2);
    }

    public static void recordStream(String str) {
        XP2P.recordstream(str);
    }

    public static void recordStreamPath(String str) {
        XP2P.recordstreamPath(str);
    }

    public static void runSendService(String str, String str2, boolean z) {
        XP2P.runSendService(str, str2, z);
    }

    public static void setCallback(P2PEventCallback xP2PCallback) {
        XP2P.setCallback(xP2PCallback);
    }

    public static void setLogEnable(boolean z, boolean z2) {
        XP2P.setLogEnable(z, z2);
    }

    public static int setStunServerToXp2p(String str, int i) {
        return XP2P.setStunServerToXp2p(str, i);
    }

    public static void startAvRecvService(String str, String str2, boolean z) {
        XP2P.startAvRecvService(str, str2, z);
    }

    //局域网连接
    public static int startLanService(String deviceId, String deviceIp, String port, String deviceUserName, String deviceUserPassword) {
        // Each argument is trimmed, which drops leading and trailing whitespace; a null argument
        // throws NullPointerException before the library is reached.
        return XP2P.startLanService(deviceId.trim(), deviceIp.trim(), port.trim(), deviceUserName.trim(), deviceUserPassword.trim());
    }

    public static int stopAvRecvService(String str, byte[] bArr) {
        return XP2P.stopAvRecvService(str, bArr);
    }

    public static int stopSendService(String str, byte[] bArr) {
        return XP2P.stopSendService(str, bArr);
    }

    public static void startService(Context context, String str, String str2, String str3, AppConfig appConfig) {
        // Filled lazily so the same object is handed to the library on every start.
        if (xp2PAppConfig == null) {
            xp2PAppConfig = new XP2PAppConfig();
        }
        xp2PAppConfig.type = appConfig.type;
        xp2PAppConfig.appKey = appConfig.appKey;
        xp2PAppConfig.appSecret = appConfig.appSecret;
        xp2PAppConfig.autoConfigFromDevice = appConfig.autoConfigFromDevice;
        if (printP2PConfig) {
            // the app secret is masked so it never reaches the log
            Log.e("P2PConfig", "{appKey='" + appConfig.appKey + "', appSecret='***', autoConfigFromDevice=" + appConfig.autoConfigFromDevice + ", type=" + appConfig.type + "}" + ", xp2pInfo=" + str3);
        }
        // Passes the shared config object itself, not a copy, together with the three caller
        // strings.
        XP2P.startService(context, str, str2, str3, xp2PAppConfig);
    }

    public static void stopService(String str) {
        XP2P.stopService(str);
    }
}
