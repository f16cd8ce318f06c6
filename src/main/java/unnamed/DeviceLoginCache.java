package unnamed;

import com.google.gson.Gson;

/**
 * The last login of the account on another phone, which ended this phone's session; kept until
 * the login screen has shown it.
 */
public class DeviceLoginCache {
    private static final String KEY = "last_device_login";

    public static class LastLogin {
        private long timestamp;
        private String location;
        private String ip;
        private String terminalModel;

        public long getTimestamp() {
            return timestamp;
        }

        public String getLocation() {
            return location;
        }

        public String getIp() {
            return ip;
        }

        public String getTerminalModel() {
            return terminalModel;
        }
    }

    public LastLogin getLastLogin() {
        String json = MmkvUtils.getString(KEY);
        return json == null || json.isEmpty() ? null : new Gson().fromJson(json, LastLogin.class);
    }

    /** Stores the record; null removes it. */
    public void setResult(LastLogin lastLogin) {
        MmkvUtils.putString(KEY, lastLogin == null ? "" : new Gson().toJson(lastLogin));
    }
}
