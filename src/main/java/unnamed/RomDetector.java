/*
 * Identifies the device's ROM family and version by running getprop for a fixed sequence of
 * property keys, and caches the result in static fields. isRom does the detection on its first
 * call. getRomName and getRomVersion start it lazily, and most is* helpers compare against the
 * cached name. isHarmonyOs instead asks for an OS brand by reflection, and isHonor asks the Honor
 * push client.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushClient;
import com.selsavex.lock.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomDetector {
    private static final String TAG =  "";
    /**
     * Cached ROM name; null until isRom first runs, after which the probing is skipped.
     */
    private static String sName;
    /**
     * Version paired with sName: the matching property value, Build.DISPLAY, or "unknown".
     */
    private static String sVersion;
    public final static String ROM_MIUI =  "";
    public final static String ROM_QIKU =  "";
    public final static String ROM_HARMONY = "HARMONY";
    public final static String ROM_EMUI =  "EMUI";
    public final static String ROM_MAGIC =  "MAGIC";
    public final static String ROM_OPPO =  "OPPO";
    public final static String ROM_VIVO =  "VIVO";
    public final static String ROM_FLYME =  "FLYME";
    public final static String ROM_SMARTISAN =  "SMARTISAN";
    private final static String KEY_VERSION_MIUI =  "";
    private final static String KEY_VERSION_EMUI =  "ro.build.version.emui";
    private final static String KEY_VERSION_MAGIC =  "ro.magic.api.version";
    private final static String KEY_VERSION_HORMONY =  "ro.build.ohos.devicetype";
    private final static String KEY_VERSION_OPPO =  "ro.build.version.opporom";
    private final static String KEY_VERSION_VIVO =  "ro.vivo.os.version";
    private final static String KEY_VERSION_SMARTISAN =  "ro.smartisan.version";

    public static boolean isRom(String romName){
        if(sName != null){
            return sName.equals(romName);
        }
        // Each branch assigns sVersion before testing it, so the first key with a non-empty value
        // wins and later keys are never queried; a null from getSystemProperty counts as empty.
        if(!TextUtils.isEmpty(sVersion = getSystemProperty( KEY_VERSION_MIUI))){
            sName = ROM_MIUI;
        }else if(!TextUtils.isEmpty(sVersion = getSystemProperty(KEY_VERSION_EMUI))){
            sName = ROM_EMUI;
        }
        else if (!TextUtils.isEmpty(sVersion = getSystemProperty(KEY_VERSION_HORMONY))) {
            sName = ROM_HARMONY;
        }
        else if(!TextUtils.isEmpty(sVersion = getSystemProperty(KEY_VERSION_MAGIC))){
            sName = ROM_MAGIC;
        }
        else if(!TextUtils.isEmpty(sVersion = getSystemProperty(KEY_VERSION_OPPO))){
            sName = ROM_OPPO;
        }
        else if(!TextUtils.isEmpty(sVersion = getSystemProperty(KEY_VERSION_VIVO))){
            sName = ROM_VIVO;

        }else if(!TextUtils.isEmpty(sVersion = getSystemProperty(KEY_VERSION_SMARTISAN))){
            sName = ROM_SMARTISAN;
        }else {
            // When no property matched, the display string is upper-cased, so the FLYME check
            // ignores case. Otherwise the version becomes "unknown" and the name becomes the
            // manufacturer in upper case.
            sVersion = Build.DISPLAY;
            if(sVersion.toUpperCase().contains(ROM_FLYME)){
                sName = ROM_FLYME;
            }else {
                sVersion =  "unknown";
                sName = Build.MANUFACTURER.toUpperCase();
            }
         }

        return sName.equals(romName);
        }


    public static String getRomName(){
        if(sName == null){
            // Called only to fill sName; the boolean result is discarded.
            isRom( "");
        }
        return sName;
    }
    /**
     * Returns the first output line of getprop for propName. It returns null if the process can't
     * be started or read, and readLine also yields null when there is no output.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e( "", "Unable to read prop " +propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                // The child process is destroyed on every path, including after an IOException.
                p.destroy();
            }
        }
        return line;
    }
    public static String getRomVersion(){
        if(sVersion == null){
            isRom( "");
        }
        return sVersion;

    }
    public static boolean isQiku() {
        return isRom( "") || isRom( "360");
    }

    public static boolean isHuawei() {
        // EMUI or a HarmonyOS brand counts as Huawei, except where Honor push is supported.
        return (isRom("EMUI") || isHarmonyOs()) && !isHonor();
    }

    public static boolean isFlyme() {
        return isRom( ROM_FLYME);
    }

    public static boolean isHarmony() {
        return isRom( "HARMONY");
    }

    public static boolean isHarmonyOs() {
        try {
            Class buildExClass = Class.forName( "");
            // getOsBrand is invoked without an instance, and its text is compared ignoring case.
            Object osBrand = buildExClass.getMethod( "getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            // Reflection unavailable: not a HarmonyOS device
        }
        return false;
    }

    public static boolean isHonor() {
        HonorPushClient client = HonorPushClient.getInstance();
        // Needs MyApplication.getInstance() to supply an application context.
        return client.checkSupportHonorPush(MyApplication.getInstance().getApplicationContext());
    }

    public static boolean isMagic() {
        return isRom( ROM_MAGIC);
    }

    public static boolean isMiui() {
        return isRom( "");
    }

    public static boolean isOppo() {
        return isRom( "OPPO");
    }

    public static boolean isSmartisan() {
        return isRom( "SMARTISAN");
    }

    public static boolean isVivo() {
        return isRom( "VIVO");
    }
}
