/*
 * Holds the app's environment switches as static state: server choice, log flags, region flag, app
 * tag and version, and build notes. init must run first. It opens the env_config preferences,
 * records the application and listener, and loads the stored switches with the given defaults. The
 * setters update a static field and, once prefs exist, persist it. setReleaseEnv and setLogEnabled
 * also notify the listener, while setEnabled keeps its value in memory only.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

public class AppEnv {

    /**
     * Read by getRegion; never persisted and not reset by init.
     */
    public static boolean enabled = true;
    /***
     * app env:
     *   true : release server
     *   false: test server
     */
    public static  boolean releaseEnv = true;

    public static boolean logEnabled = false;

    public static String appTag = "lockapp";

    /**
     * Set by init with commas turned into line breaks, then appended as-is by getBuildInfo.
     */
    public static String extraConfig;

    public static boolean kiotLog;
    public static boolean kiotAvLog;

    public static String appVersion = "";

    public static EnvChangeListener listener;
    public static Application application;
    public  static SharedPreferences prefs;

    /***
     * app build info
     * @return
     */
    public static String getBuildInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("------AppBuildInfo------").append("\n");
        builder.append("current server:").append(getReleaseEnv() ? "release" :"test").append("\n");
        builder.append(extraConfig);
        return builder.toString();
    }

    public static boolean getReleaseEnv(){
        return releaseEnv;
    }

    public static boolean getLogEnabled(){
        return logEnabled;
    }

    public static String getAppTag() {
        return appTag;
    }

    public static void init(Application application, boolean envFlag, String extra, EnvChangeListener listener) {
        // prefs is opened only on the first init; later calls reuse it.
        if (prefs == null) {
            prefs = application.getSharedPreferences("env_config", Context.MODE_PRIVATE);
        }

        // application must be stored before isDebuggable runs below, since it returns false while
        // application is null.
        AppEnv.application = application;
        AppEnv.extraConfig = extra;
        appVersion = AppVersionUtils.getVersionName(application);
        AppVersionUtils.getVersionCode(application);
        // The version is appended to the current tag once; a later call to init does not add it again.
        if (!appTag.endsWith(appVersion)) {
            appTag += appVersion;
        }
        if (!TextUtils.isEmpty(extraConfig)) {
            extraConfig = extraConfig.replaceAll(",", "\n");
        }
        boolean release = !isDebuggable();

        // A stored choice wins over envFlag, so envFlag only applies until a setter has saved a
        // value.
        releaseEnv = prefs.getBoolean("selsavex_app_env", envFlag);
        // With no stored value, logging defaults to on in a non-debuggable build and off in a
        // debuggable one.
        logEnabled = prefs.getBoolean("selsavex_app_log1", release);
        kiotLog = prefs.getBoolean("kiot_log", false);
        kiotAvLog = prefs.getBoolean("kiot_av_log", false);

        AppEnv.listener = listener;
        Log.e("env", "env="+envFlag+" save="+logEnabled+ " appVer="+appVersion+" release="+release);
    }

    public static boolean isDebuggable(){
        if (application == null) {
            return false;
        }

        if (application.getApplicationInfo() != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return true;
        }
        return false;
    }

    public static boolean getEnabled(){
        return enabled;
    }

    public static boolean getKiotLog() {
        return kiotLog;
    }

    /** The region the app serves: enabled means the domestic (China) servers. */
    public static String getRegion() {
        return enabled ? "CN" : "overseas";
    }

    /** WeChat mini-program type: 0 (release) on the release server, 2 (preview) on the test one. */
    public static int getMiniProgramType() {
        return releaseEnv ? 0 : 2;
    }

    /** Phone numbers are checked strictly on the release server only. */
    public static boolean isPhoneCheckEnabled() {
        return releaseEnv;
    }

    /**
     * The listener gets type 0 and the new flag; before init prefs is null, so the change lasts
     * only for this process.
     */
    public static void setReleaseEnv(boolean english){
        releaseEnv = english;

        if (prefs != null) {
            prefs.edit().putBoolean("selsavex_app_env", english).apply();
        }

        if (listener != null) {
            listener.onEnvChanged(0, english);
        }
    }

    /**
     * The listener gets type 1 and the new log flag.
     */
    public static void setLogEnabled(boolean enable){
        logEnabled = enable;
        if (prefs != null) {
            prefs.edit().putBoolean("selsavex_app_log1", enable).apply();
        }

        if (listener != null) {
            listener.onEnvChanged(1, enable);
        }
    }

    public static void setEnabled(boolean enable){
        enabled = enable;
    }

    /**
     * Neither Kiot log setter tells the listener about the change.
     */
    public static void setKiotAvLog(boolean opened) {
        kiotAvLog = opened;
        if (prefs != null) {
            prefs.edit().putBoolean("kiot_av_log", opened).apply();
        }
    }

    public static void setKiotLog(boolean opened){
        kiotLog = opened;
        if (prefs != null) {
            prefs.edit().putBoolean("kiot_log", opened).apply();
        }
    }

    public interface EnvChangeListener {
        /***
         * on   env changed
         * @param type 0 -> env changed  1-> log enabled changed
         * @param state
         */
        void onEnvChanged(int type, boolean state);
    }
}
