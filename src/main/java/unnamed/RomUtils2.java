/*
 * Identifies the device's system build by running getprop for a fixed sequence of properties and
 * caching the matched label in static fields. After that, later isRom calls only compare strings.
 * The first non-empty property wins; if none matches, Build.DISPLAY and then the manufacturer name
 * decide. Most helpers delegate to isRom, while isHarmonyOs uses reflection and isHonor asks the
 * push SDK on every call.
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

public class RomUtils2 {

    /**
     * Both fields stay null until the first isRom call. After it, romName always holds a label,
     * and propValue holds the value of the property that matched, or "unknown".
     */
    public static String romName = null;// 厂商标识
    public static String propValue = null;// 手机系统版本（包含系统版本号）


    /**
     * 判断厂商
     *
     * @param name 厂商标识，可通过 {@link Build#MANUFACTURER} 获取
     * @return 是否相同
     */
    public static boolean isRom(String name) {
        // Each probe assigns to propValue, so after detection it keeps the value of whichever
        // property matched last.
        if (null != romName) {
            // 如果存在则匹配并返回结果
            return romName.equals(name);
        } else if (!TextUtils.isEmpty(propValue = readSystemProp("ro.miui.ui.version.name"))) {
            // 小米的 MIUI
            romName = "MIUI";
        } else if (!TextUtils.isEmpty(propValue = readSystemProp("ro.build.version.emui"))) {
            // 华为的 EMUI
            romName = "EMUI";
        } else if (!TextUtils.isEmpty(propValue = readSystemProp("ro.build.ohos.devicetype"))) {
            romName = "HARMONY";
        } else if (!TextUtils.isEmpty(propValue = readSystemProp("ro.magic.api.version"))) {
            // 荣耀的 魔法进化
            romName = "MAGIC";
        } else if (!TextUtils.isEmpty(propValue = readSystemProp("ro.build.version.opporom"))) {
            // OPPO 的 ColorOS
            romName = "OPPO";
        } else if (!TextUtils.isEmpty(propValue = readSystemProp("ro.vivo.os.version"))) {
            //vivo 的 FuntouchOS
            romName = "VIVO";
        } else if (!TextUtils.isEmpty(propValue = readSystemProp("ro.smartisan.version"))) {
            // 锤子的 Smartisan OS
            romName = "SMARTISAN";
        } else {
            // This marker is matched case-insensitively by upper-casing the display string.
            propValue = Build.DISPLAY;
            if (propValue.toUpperCase().contains("FLYME")) {
                // 魅族的 Flyme OS
                romName = "FLYME";
            } else {
                // 未知厂商
                propValue = "unknown";
                // The fallback label is the upper-cased manufacturer name, so a manufacturer "abc"
                // matches only isRom("ABC").
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }
        // 如果存在则匹配并返回结果
        return romName.equals(name);
    }

    /**
     * 读取系统属性
     *
     * @param propName 属性名
     * @return 属性值
     */
    public static String readSystemProp(String propName) {
        BufferedReader input = null;
        Process process = null;
        try {
            // Only the first output line is returned. readLine gives null on empty output, and
            // TextUtils.isEmpty treats that like "", so a missing property moves isRom on to the
            // next probe.
            process = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = input.readLine();
            // Closing again in the finally block has no effect on an already-closed
            // BufferedReader.
            input.close();
            return line;
        } catch (IOException ex) {
            Log.e("Rom", "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != process) {
                // The child process is destroyed on every path, including after an IOException.
                process.destroy();
            }
        }
    }


    /**
     * 是否是魅族系统
     *
     * @return true/false
     */
    public static boolean isFlyme() {
        return isRom("FLYME");
    }

    /**
     * 是否是小米系统
     *
     * @return true/false
     */
    public static boolean isMiui() {
        return isRom("MIUI");
    }

    /**
     * 是否是鸿蒙系统
     *
     * @return true/false
     */
    public static boolean isHarmony() {
        return isRom("HARMONY");
    }

    /**
     * EMUI 或华为鸿蒙系统，且不支持荣耀推送
     *
     * @return true/false
     */
    public static boolean isEmuiOrHonor() {
        // isHonor is evaluated only when the first part is true, and a positive push-SDK check
        // turns the result false.
        return (isRom("EMUI") || isHarmonyOs()) && !(isHonor());
    }

    /**
     * 是否是华为鸿蒙系统
     *
     * @return true/false
     */
    public static boolean isHarmonyOs() {
        try {
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            // The class object is passed as the receiver, which is ignored for a static method. A
            // missing class or method, or a null brand, ends in the catch and yields false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 是否是 OPPO 系统
     *
     * @return true/false
     */
    public static boolean isOppo() {
        return isRom("OPPO");
    }


    /**
     * 是否是荣耀系统
     *
     * @return true/false
     */
    public static boolean isHonor() {
        // The result is not cached; each call queries the SDK with the application context.
        return HonorPushClient.getInstance().checkSupportHonorPush(MyApplication.getInstance().getApplicationContext());

    }

    /**
     * 是否是 Vivo 系统
     *
     * @return true/false
     */
    public static boolean isVivo() {
        return isRom("VIVO");
    }

}
