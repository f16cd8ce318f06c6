/*
 * Holds SDK settings: feature flags, a log level and a connect-service timeout, persisted as Gson
 * JSON under the key Config in the private SharedPreferences file sdvn. commit writes the current
 * fields, and load reads them back, returning null when nothing has been saved. A transient map
 * beside the saved fields carries runtime key-value entries that are never saved and start empty
 * after load. Setters return this for chaining; setBaseHost, setLogCallback and setLogLevel also
 * push their value into ServerSettings or the CMAPI singleton right away.
 */
package net.valnerel.cmapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.valnerel.cmapi.server.ServerSettings;
import net.valnerel.cmapi.protocal.LogCallback;

public final class Config {
    public static final String NOTIFICATION_BUILDER = "notification_builder";

    private boolean useGatewayAsSn;
    private boolean onRevokeToDisconnect;
    private boolean useSubnets;
    private boolean backgroundReconnect;
    private boolean addDNS;

    private int logLevel;
    private boolean awake;

    private long connectServiceTimeout;

    /**
     * Gson skips transient fields, so these entries are not written by commit and are recreated
     * empty by load.
     */
    private transient Map<String, Object> values;

    /**
     * With isCreate false the fields keep Java defaults, so addDNS is false and the timeout is 0
     * rather than the true and 15,000 set here.
     */
    public Config(boolean isCreate) {
        if (isCreate) {
            useGatewayAsSn = false;
            onRevokeToDisconnect = false;
            useSubnets = false;
            backgroundReconnect = false;
            addDNS = true;
            logLevel = 0;
            awake = false;
            connectServiceTimeout = 15_000;
        }
        values = new ConcurrentHashMap<>();
    }

    public static Config load(Context context) {
        SharedPreferences pref = context.getSharedPreferences("sdvn", Context.MODE_PRIVATE);
        String json = pref.getString("Config", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            // Config has no no-argument constructor, so Gson builds the object without running one
            // and values comes back null; it is set just below before returning. Malformed JSON
            // makes fromJson throw instead.
            Config cob = gson.fromJson(json, Config.class);
            if (cob != null) {
                cob.values = new ConcurrentHashMap<>();
                return cob;
            }
        }
        return null;
    }

    public void commit(Context context) {
        Gson gson = new Gson();
        String json = gson.toJson(this, Config.class);

        SharedPreferences pref = context.getSharedPreferences("sdvn", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("Config", json);
        edit.apply();
        edit.commit();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // The cast is unchecked: asking for the wrong type fails with ClassCastException where the
        // caller uses the result, not here.
        return (T) values.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T v) {
        T obj = (T) values.get(key);
        if (obj != null)
            return obj;
        return v;
    }

    public long getConnectServiceTimeout() {
        return connectServiceTimeout;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public boolean isAddDNS() {
        return addDNS;
    }

    public boolean isAwake() {
        return awake;
    }

    public boolean isBackgroundReconnect() {
        return backgroundReconnect;
    }

    public boolean isOnRevokeToDisconnect() {
        return onRevokeToDisconnect;
    }

    public boolean isUseGatewayAsSn() {
        return useGatewayAsSn;
    }

    public boolean isUseSubnets() {
        return useSubnets;
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so a null here throws NullPointerException;
     * absent keys are covered by get with a fallback.
     */
    public void put(String key, Object v) {
        values.put(key, v);
    }

    public Config setAddDNS(boolean addDNS) {
        this.addDNS = addDNS;
        return this;
    }

    public Config setAwake(boolean awake) {
        this.awake = awake;
        return this;
    }

    public Config setBackgroundReconnect(boolean backgroundReconnect) {
        this.backgroundReconnect = backgroundReconnect;
        return this;
    }

    /**
     * A null or empty host throws; the host lands in a static field of ServerSettings, so it is
     * shared by all configs and not saved by commit.
     */
    public Config setBaseHost(String host) {
        if (TextUtils.isEmpty(host))
            throw new NullPointerException("host was INVALID");
        ServerSettings.baseHost = host;
        return this;
    }

    public Config setConnectServiceTimeout(long connectServiceTimeout) {
        this.connectServiceTimeout = connectServiceTimeout;
        return this;
    }

    public Config setLogCallback(LogCallback logCallback) {
        CMAPI.getInstance().setLogCallback(logCallback);
        return this;
    }

    public Config setLogLevel(int logLevel) {
        if (logLevel < 0 || logLevel > 7) {
            throw new IllegalArgumentException("loglevel must in 0~7");
        }
        // CMAPI is updated only on a change, so setting 0 on a fresh config, already 0, makes no
        // call; 8 or -1 throws before anything changes.
        if (logLevel != this.logLevel) {
            this.logLevel = logLevel;
            CMAPI.getInstance().setLogLevel(logLevel);
        }
        return this;
    }

    public Config setOnRevokeToDisconnect(boolean onRevokeToDisconnect) {
        this.onRevokeToDisconnect = onRevokeToDisconnect;
        return this;
    }


    public Config setUseGatewayAsSn(boolean useGatewayAsSn) {
        this.useGatewayAsSn = useGatewayAsSn;
        return this;
    }

    public Config setUseSubnets(boolean useSubnets) {
        this.useSubnets = useSubnets;
        return this;
    }


}
