/*
 * Detects which vendor Android build the device runs by reading system properties through the
 * getprop shell command, and probes camera access on Oppo and Vivo builds. Each isXxx method
 * passes its property keys to check, which calls getProp and treats a non-empty value for a
 * requested key as a match. The camera helpers share one static Camera handle that the probe paths
 * release and reset to null. BuildProperties separately loads build.prop into a read-only wrapper.
 */
package net.valnerel.cmapi.util;

import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class RomUtils {
    /**
     * A device counts as a given ROM when the matching property has a non-empty value.
     */
    private static final String KEY_EMUI_VERSION_CODE = "ro.build.version.emui";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_OPPO_VERSION_CODE = "ro.build.version.opporom";
    private static final String KEY_VIVO_VERSION_CODE = "ro.vivo.os.version";

    public static String emui_version;
    /**
     * Shared by the probe methods; leaving a probe means releasing it and setting this to null, so
     * getCamera opens a fresh one next time.
     */
    private static Camera mCamera;

    /**
     * Returns true at the first key whose own property is set. Every branch queries its property,
     * but only a branch whose constant equals the key can match: check(KEY_VIVO_VERSION_CODE) with
     * ro.vivo.os.version non-empty returns from the third branch. One key may spawn up to six
     * getprop processes.
     */
    private static boolean check(final String... keys) {
        String value;
        for (String key : keys) {
            if (!TextUtils.isEmpty(value = getProp(KEY_EMUI_VERSION_CODE)) && KEY_EMUI_VERSION_CODE.equals(key)) {
                Log.e("{SDVN}", "RomUtils.sVersion: " + value + "  isEMUI  keys: " + KEY_EMUI_VERSION_CODE);
                return true;
            } else if (!TextUtils.isEmpty(value = getProp(KEY_OPPO_VERSION_CODE)) && KEY_OPPO_VERSION_CODE.equals(key)) {
                Log.e("{SDVN}", "RomUtils.sVersion: " + value + "  isOppo  keys: " + KEY_OPPO_VERSION_CODE);
                return true;
            } else if (!TextUtils.isEmpty(value = getProp(KEY_VIVO_VERSION_CODE)) && KEY_VIVO_VERSION_CODE.equals(key)) {
                Log.e("{SDVN}", "RomUtils.sVersion: " + value + "  isVivo  keys: " + KEY_VIVO_VERSION_CODE);
                return true;
            } else if (!TextUtils.isEmpty(value = getProp(KEY_MIUI_VERSION_CODE)) && KEY_MIUI_VERSION_CODE.equals(key)) {
                // MIUI match, logged below
            } else if (!TextUtils.isEmpty(value = getProp(KEY_MIUI_VERSION_NAME)) && KEY_MIUI_VERSION_NAME.equals(key)) {
                // MIUI match, logged below
            } else if (TextUtils.isEmpty(value = getProp(KEY_MIUI_INTERNAL_STORAGE)) || !KEY_MIUI_INTERNAL_STORAGE.equals(key)) {
                // No branch matched this key, so move on to the next one.
                continue;
            }
            // Reached only by the three MIUI branches, which fall through instead of returning.
            Log.e("{SDVN}", "RomUtils.sVersion: " + value + "  isMIUI  keys: " + key);
            return true;
        }
        return false;
    }

    /**
     * Returns the first output line of a child getprop process, or null when the command fails or
     * prints nothing.
     */
    public static String getProp(String property) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + property);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            // A null result counts as not set in check.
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
                p.destroy();
            }
        }
        return line;
    }

    public static boolean isEMUI() {
        return check(KEY_EMUI_VERSION_CODE);
    }

    public static boolean isOppo() {
        return check(KEY_OPPO_VERSION_CODE);
    }

    public static boolean isVivo() {
        return check(KEY_VIVO_VERSION_CODE);
    }

    /**
     * MIUI matches if any of its three properties is set, tried in this order.
     */
    public static boolean isMIUI() {
        return check(KEY_MIUI_VERSION_CODE, KEY_MIUI_VERSION_NAME, KEY_MIUI_INTERNAL_STORAGE);
    }

    /**
     * getMethod throws rather than returning null when hasSmartBar is absent, so the catch
     * supplies false.
     */
    public static boolean isFlyme() {
        try {
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * 是否有相机权限
     */
    public static boolean hasCameraPermissionsOnVivoOrOppo() {
        // Only Oppo and Vivo are probed: the camera must open first, and on API 23 and later the
        // result comes from the reflected permission flag. Otherwise the camera left open by
        // isCameraCanUse is released and the result is false, as it is on any exception.
        try {
            if (isOppo() || isVivo()) {
                if (!isCameraCanUse()) {
                    return false;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return isHasCameraPermission();
                }
            }
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断相机是否可用
     */
    private static boolean isCameraCanUse() {
        // Success leaves mCamera open for the caller; any failure releases it and reports false.
        boolean canUse = true;
        try {
            mCamera = getCamera();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
        }
        return canUse;
    }

    /**
     * Reads the private mHasPermission field by reflection, then releases the camera. If the field
     * cannot be read, result keeps its default true.
     */
    private static boolean isHasCameraPermission() {
        boolean result = true;
        try {
            mCamera = getCamera();
            Class clazz = mCamera.getClass();
            Field field = clazz.getDeclaredField("mHasPermission");
            field.setAccessible(true);
            Boolean permissionState = (Boolean) field.get(mCamera);
            if (mCamera != null) {
                mCamera.release();
            }
            mCamera = null;
            result = permissionState;
        } catch (Exception e) {
            e.printStackTrace();
            if (mCamera != null) {
                mCamera.release();
            }
            mCamera = null;
        }
        return result;
    }


    /**
     * Does not store a newly opened camera; callers assign it to mCamera themselves.
     */
    public static Camera getCamera() {
        return (mCamera == null) ? Camera.open() : mCamera;
    }

    public final static class BuildProperties {
        private final Properties properties;

        /**
         * A missing or unreadable file surfaces as IOException from newInstance; the stream is
         * closed even when parsing fails.
         */
        private BuildProperties() throws IOException {
            properties = new Properties();
            // Read from the /system/build.prop file
            FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            try {
                properties.load(in);
            } finally {
                in.close();
            }
        }

        public static BuildProperties newInstance() throws IOException {
            return new BuildProperties();
        }

        public boolean containsKey(final Object key) {
            return properties.containsKey(key);
        }

        public boolean containsValue(final Object value) {
            return properties.containsValue(value);
        }

        public Set<Map.Entry<Object, Object>> entrySet() {
            return properties.entrySet();
        }

        public String getProperty(final String name) {
            return properties.getProperty(name);
        }

        public String getProperty(final String name, final String defaultValue) {
            return properties.getProperty(name, defaultValue);
        }

        public boolean isEmpty() {
            return properties.isEmpty();
        }

        public Enumeration<Object> keys() {
            return properties.keys();
        }

        public Set<Object> keySet() {
            return properties.keySet();
        }

        public int size() {
            return properties.size();
        }

        public Collection<Object> values() {
            return properties.values();
        }

    }


}
