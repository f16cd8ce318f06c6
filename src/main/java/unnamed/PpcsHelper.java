/*
 * Static helpers around the PPCS peer-to-peer native API: they classify its integer return codes,
 * turn them into names for logs, and wrap the connect, session check and network detection calls
 * with timing and logging. The native API version is read once at class load and decoded into a
 * number whose thresholds decide how connect works and whether init parameters are wrapped in
 * JSON. connect goes through addInitParams, while check and networkDetect report failures through
 * errorToString.
 */
package unnamed;

import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.pppp_api.st_PPCS_NetInfo;
import com.p2p.pppp_api.st_PPCS_Session;

import org.json.JSONException;
import org.json.JSONObject;

public class PpcsHelper {

    /**
     * Any result of zero or above passes, so positive values count as well as 0.
     */
    public static boolean isNonNegative(int i) {
        return i >= 0;
    }

    public static boolean isSuccessOrAlreadyInitialized(int i) {
        // 0 is success and -2 means already initialized, so a repeated init is accepted.
        return i == 0 ||
                i == -2;
    }

    public static boolean isSessionClosed(int i) {
        // -12, -13 and -14 are the remote-closed, timeout-closed and locally-called close codes
        // named in errorToString.
        switch (i) {
            case -12:
            case -13:
            case -14:
                return true;
        }
        return false;
    }

    /** A stop of the local side: the session was closed or its connect was broken off. */
    public static boolean isStopError(int i) {
        // -11 is an invalid session handle and -19 a user connect break; isInvalidSessionHandle
        // tests -11 alone.
        return i == -11 || i == -19;
    }

    /** Connect errors after which the device may still be reached with a new attempt. */
    public static boolean isConnectRetry(int i) {
        // Timeout, no relay server available and TCP relay connect failure; isTimeout is the -3
        // case alone.
        return i == -3 || i == -10 || i == -24;
    }

    public static boolean isTimeout(int i) {
        return i == -3;
    }


    public static boolean isInvalidSessionHandle(int i) {
        return i == -11;
    }


    public static int connect(int localPort, String dskId,
                                     int apiLicense, String serverAuth) {
        // 日志里面可以看到使用connect还是connectByServer
        if (supportsVersion501 || localPort == -2) {
            Logger.e("connect with string");
            // On the -2 path with a library below 4.53 the string passes unwrapped, since
            // addInitParams only changes it from that version on.
            serverAuth = addInitParams(serverAuth);
            return PPCS_APIs.PPCS_ConnectByServer(dskId, (byte) apiLicense, 0, serverAuth);
        } else {
            Logger.e("connect");
            return PPCS_APIs.PPCS_Connect(dskId, (byte) apiLicense, 0);
        }
    }

    public static SessionCheck check(int sessionId) {
        st_PPCS_Session sessionInfo = new st_PPCS_Session();

        long ms = System.currentTimeMillis();
        // The call is timed so that a failure log can show how long it took.
        int ret = PPCS_APIs.PPCS_Check(sessionId, sessionInfo);
        ms = System.currentTimeMillis() - ms;

        if (ret != 0)
            Logger.log(String.format("PPCS_Check() fail, time=%d ms, ret=%d[%s]\n", ms, ret, errorToString(ret)));

        // The SessionCheck is built whatever ret is; the code reaches only the log.
        return new SessionCheck(sessionId, sessionInfo);
    }

    public static String netInfoToString(st_PPCS_NetInfo netInfo) {
        StringBuilder _sb = new StringBuilder();
        _sb.append("------------ NetInfo: ------------\n");
        // A flag counts as YES only when it equals 1; any other value prints NO.
        _sb.append("Internet Reachable        : ").append(netInfo.getbFlagInternet() == 1 ? "YES\n" : "NO\n");
        _sb.append("P2P Server IP resolved    : ").append(netInfo.getbFlagHostResolved() == 1 ? "YES\n" : "NO\n");
        _sb.append("P2P Server Hello Ack      : ").append(netInfo.getbFlagServerHello() == 1 ? "YES\n" : "NO\n");

        // A NAT type outside 0 to 4 matches no case and adds no NAT line.
        switch (netInfo.getNAT_Type()) {
            case 1:
                _sb.append("Local NAT Type            : IP-Restricted Cone\n");
                break;
            case 2:
                _sb.append("Local NAT Type            : Port-Restricted Cone\n");
                break;
            case 3:
                _sb.append("Local NAT Type            : Symmetric\n");
                break;
            case 4:
                _sb.append("Local NAT Type            : Different Wan IP Detected!!\n");
                break;
            case 0:
                _sb.append("Local NAT Type            : UnKnow\n");
                break;
        }
        _sb.append("My Wan IP  : ").append(netInfo.getMyWanIP()).append("\nMy Lan IP  : ").append(netInfo.getMyLanIP()).append("\n");
        _sb.append("-------------------------------\n");
        return _sb.toString();
    }

    public static final double apiVersion;

    static {
        int v = PPCS_APIs.ms_verAPI;
        // The top byte is the whole part, the next byte tenths and the third hundredths; the low
        // byte is ignored. For example 0x04060000 decodes to about 4.6, which passes the 4.2 and
        // 4.53 thresholds but not 5.01.
        apiVersion = ((v >> 24) & 0xFF) + ((v >> 16) & 0xFF) * 0.1 + ((v >> 8) & 0xFF) * 0.01;
    }

    /**
     * These flags read apiVersion, so they rely on the static block above running first, which
     * declaration order ensures.
     */
    public static final boolean supportsVersion42 = apiVersion >= 4.2;
    public static final boolean supportsVersion453 = apiVersion >= 4.53;
    public static final boolean supportsVersion501 = apiVersion >= 5.01;

    public static String addInitParams(String serverAuth) {
        // Below 4.53, or if building the JSON throws, the original string is returned unchanged.
        if (supportsVersion453) {
            JSONObject json = new JSONObject();
            try {
                json.put("InitString", serverAuth);
                // 连接超时时间30秒
                json.put("0x7X_Timeout", 30);
                // 使能跨NAT
                json.put("AllowRP2P", 1);
                serverAuth = json.toString().trim();
                return serverAuth;
            } catch (JSONException e) {
            }
        }
        return serverAuth;
    }

    public static String errorToString(int ret) {
        switch (ret) {
            case 0:
                return "ERROR_PPCS_SUCCESSFUL";

            case -2:
                return "ERROR_PPCS_ALREADY_INITIALIZED";

            case -1:
                return "ERROR_PPCS_NOT_INITIALIZED";

            case -3:
                return "ERROR_PPCS_TIME_OUT";

            case -4:
                return "ERROR_PPCS_INVALID_ID";

            case -5:
                return "ERROR_PPCS_INVALID_PARAMETER";

            case -6:
                return "ERROR_PPCS_DEVICE_NOT_ONLINE";

            case -7:
                return "ERROR_PPCS_FAIL_TO_RESOLVE_NAME";

            case -8:
                return "ERROR_PPCS_INVALID_PREFIX";

            case -9:
                return "ERROR_PPCS_ID_OUT_OF_DATE";

            case -10:
                return "ERROR_PPCS_NO_RELAY_SERVER_AVAILABLE";

            case -11:
                return "ERROR_PPCS_INVALID_SESSION_HANDLE";

            case -12:
                return "ERROR_PPCS_SESSION_CLOSED_REMOTE";

            case -13:
                return "ERROR_PPCS_SESSION_CLOSED_TIMEOUT";

            case -14:
                return "ERROR_PPCS_SESSION_CLOSED_CALLED";

            case -15:
                return "ERROR_PPCS_REMOTE_SITE_BUFFER_FULL";

            case -16:
                return "ERROR_PPCS_USER_LISTEN_BREAK";

            case -17:
                return "ERROR_PPCS_MAX_SESSION";

            case -18:
                return "ERROR_PPCS_UDP_PORT_BIND_FAILED";

            case -19:
                return "ERROR_PPCS_USER_CONNECT_BREAK";

            case -20:
                return "ERROR_PPCS_SESSION_CLOSED_INSUFFICIENT_MEMORY";

            case -21:
                return "ERROR_PPCS_INVALID_APILICENSE";

            case -22:
                return "ERROR_PPCS_FAIL_TO_CREATE_THREAD";

            case -23:
                return "ERROR_PPCS_INVALID_DSK";

            case -24:
                return "ERROR_PPCS_FAILED_TO_CONNECT_TCP_RELAY";

            case -25:
                return "ERROR_PPCS_FAIL_TO_ALLOCATE_MEMORY";

            case -5000:
                return "ER_ANDROID_NULL";

            // Any code not listed, positive ones included, gets a generic message carrying the
            // number.
            default:
                return "Unknown error " + ret + ", something is wrong!";
        }
    }

    public static void networkDetect(String domain) {
        st_PPCS_NetInfo info = new st_PPCS_NetInfo();

        long ms = System.currentTimeMillis();
        int ret;
        // A null domain uses plain detection; otherwise detection goes by server with the domain
        // trimmed.
        if (domain == null)
            ret = PPCS_APIs.PPCS_NetworkDetect(info, 0);
        else
            ret = PPCS_APIs.PPCS_NetworkDetectByServer(info, 0, domain.trim());

        ms = System.currentTimeMillis() - ms;

        // Nothing is returned; success logs the elapsed time and the formatted NetInfo, failure
        // logs the code and its name.
        if (ret != 0)
            Logger.log(String.format("PPCS_NetworkDetect%s() failed! ret=%d[%s]\n", domain != null ? "ByServer" : "", ret, errorToString(ret)));
        else
            Logger.log(String.format("PPCS_NetworkDetect%s() done! time: %d ms\n%s", domain != null ? "ByServer" : "", ms, netInfoToString(info)));
    }
}
