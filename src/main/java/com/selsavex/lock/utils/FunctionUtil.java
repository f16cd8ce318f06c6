/*
 * Answers whether a lock, identified by a function number string, supports a given feature code.
 * The number is parsed as decimal or 0x-hex, with 0xFF for empty or unparsable input, and
 * getFunctionSet resolves that code's list from an in-memory map, then preferences, then the
 * FunctionSupport table, with entry 255 as last resort. The feature checks reach that lookup
 * through isFunctionCode or containsAnyFunction, except hasFunctionOne and hasFunctionTen, which
 * read only the in-memory map. updateFunctionSet, called through the singleton, parses a
 * comma-separated list, persists it as JSON and fills both maps so later lookups stop at the
 * cache. A separate per-serial string store uses its own preference prefix.
 */
package com.selsavex.lock.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.FunctionSupport;
import unnamed.GsonFactory;
import unnamed.PreferenceUtils;

/**
 * 锁的功能判断
 */
public class FunctionUtil {
    /**
     * Preference key prefix for persisted code lists, followed by toHexKey(no), so number "26" is
     * stored under DFS_NO_0x1A.
     */
    private static final String DEVICE_FUNC_SET_NO_PREFIX = "DFS_NO_";
    /**
     * Prefix for the per-serial strings of saveSnValue and getSnValue; the serial is appended as
     * given.
     */
    private static final String DEVICE_FUNC_SET_SN_PREFIX = "DFS_SN_";

    /**
     * Static cache from parsed function code to its code list; only lists with more than one
     * entry, for numbers that parse, are put here, by updateFunctionSet and by getFunctionSet
     * after a preferences load.
     */
    private static final Map<Integer, Integer[]> FUNCTION_SET = new HashMap<>();

    public static boolean isSetCustomVoice(String no) {
        return isFunctionCode(no,FunctionCode.SET_CUSTOM_VOICE);
    }

    public static boolean isInductionRecognition(String no) {
        return isFunctionCode(no,FunctionCode.INDUCTION_RECOGNITION);
    }

    public static boolean isAntilockNoSet(String no) {
        return isFunctionCode(no,FunctionCode.ANTILOCK_NO_SET);
    }

    /**
     * 视频锁 防猫眼版本
     */
    public static boolean isShotVersion(String no) {
        return isFunctionCode(no,FunctionCode.SHOT_VERSION);
    }

    /**
     * 二次开发版本
     */
    public static boolean isSecondaryShotVersion(String no) {
        return isFunctionCode(no,FunctionCode.SECONDARY_SHOT_VERSION);
    }
    public static boolean isFunction136(String no) {
        return isFunctionCode(no,136);
    }
    public static boolean isFunction137(String no) {
        return isFunctionCode(no,137);
    }
    /**
     * 是否含有任一功能码
     */
    public static boolean containsAnyFunction(String no, int... codes) {
        // Null or empty numbers answer false before any lookup, so not even the 255 fallback is
        // consulted.
        if (TextUtils.isEmpty(no)) {
            return false;
        }
        // Resolves the list once for all codes; a null list or a null codes array also yields
        // false.
        Integer[] set = getFunctionSet(no);
        if (null != set && null != codes) {
            // Outer loop is over the requested codes and returns on the first hit, e.g. codes {59,
            // 112} against list [1, 112] misses on 59 and matches on the second code.
            for (int code : codes) {
                for (int item : set) {
                    if (item == code) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 是否含有该功能码（在集合中）
     */
    public static boolean isFunctionCode(String no, int code) {
        // The single code becomes a one-element varargs array, so emptiness handling and lookup
        // are exactly those of containsAnyFunction.
        return containsAnyFunction(no,code);
    }

    /**
     * 是否含有安全模式功能码
     */
    public static boolean isSafeMode(String no) {
        return isFunctionCode(no,FunctionCode.SAFE_MODE);
    }

    /**
     * 是否含有布防模式功能码
     */
    public static boolean isDefensMode(String no) {
        return isFunctionCode(no,FunctionCode.DEFENS_MODE);
    }

    /**
     * 是否含有设置/编辑手掌静脉功能码
     */
    public static boolean isSetPalmVein(String no) {
        return isFunctionCode(no,FunctionCode.SET_PALM_VEIN);
    }

    /**
     * 本地功能集合中是否含有功能码1，编号为空或无法解析时返回true
     */
    public static boolean hasFunctionOne(String no) {
        if (TextUtils.isEmpty(no)) {
            return true;
        }

        Integer[] set;
        try {
            int code = parseFunctionCodeStrict(no);
            // Reads only FUNCTION_SET, never preferences or FunctionSupport, so for a parsable
            // number this stays false until updateFunctionSet or a preferences load in
            // getFunctionSet has cached a list for that code.
            set = FUNCTION_SET.get(code);
        } catch (NumberFormatException e) {
            // A parse failure skips the 0xFF code that getFunctionCode would use, so the shared
            // 255 entry is not consulted here.
            return true;
        }
        if (set == null) {
            // A parsable number with no cached list answers false, the opposite of the empty and
            // unparsable cases.
            return false;
        }
        // Arrays.asList over the Integer[] lets contains compare boxed values, e.g. [1, 10]
        // contains 1.
        return Arrays.asList(set).contains(1);
    }

    /**
     * 是否可以设置紧急联系人
     */
    public static boolean isSetEmergencyContact(String no) {
        return isFunctionCode(no,FunctionCode.SET_EMERGENCY_CONTACT);
    }

    /**
     * 本地功能集合中是否含有功能码10，编号为空或无法解析时返回true
     */
    public static boolean hasFunctionTen(String no) {
        if (TextUtils.isEmpty(no)) {
            return true;
        }

        Integer[] set;
        try {
            int code = parseFunctionCodeStrict(no);
            // Same cache-only lookup as hasFunctionOne, so the answer depends on what earlier
            // calls have cached.
            set = FUNCTION_SET.get(code);
        } catch (NumberFormatException e) {
            return true;
        }
        if (set == null) {
            return false;
        }
        return Arrays.asList(set).contains(10);
    }
    /**
     * 锁的视频版本
     */
    public static boolean isVideoControllerVersion(String no) {

        return isFunctionCode(no,FunctionCode.VIDEO_CONTROLLER_VERSION);
    }

    /**
     * 是否可以设置锁定屏
     */
    public static boolean isSetLockScreen(String no) {
        return isFunctionCode(no,FunctionCode.SET_LOCK_SCREEN);
    }

    /**
     * 语音升级
     */
    public static boolean isLockLanguageOta(String no) {
        return isFunctionCode(no,FunctionCode.LOCK_LANGUAGE_OTA);
    }

    /**
     * 锁是否支持多语言
     */
    public static boolean isDoorLockLanguage(String no) {
        return isFunctionCode(no,FunctionCode.DOOR_LOCK_LANGUAGE);

    }

    /**
     * 是否存有靠近不开门功能
     */
    public static boolean isDoNotOpenLock(String no) {
        return isFunctionCode(no,FunctionCode.DO_NOT_OPEN_LOCK);
    }

    /**
     * 是否存有指纹防护功能
     */
    public static boolean isFingerprintProtection(String no) {
        return isFunctionCode(no,FunctionCode.FINGERPRINT_PROTECTION);
    }

    public static boolean isLatchRotation(String no) {
        return isFunctionCode(no,FunctionCode.LATCH_ROTATION);
    }

    /**
     * 是否是太阳能面板锁
     */
    public static boolean isSolarPanels(String no) {
        return isFunctionCode(no,FunctionCode.SOLAR_PANELS);
    }

    /**
     * 智能报警模式
     */
    public static boolean isIntelligentAlarmMode(String no) {
        return isFunctionCode(no,FunctionCode.INTELLIGENT_ALARM_MODEL);
    }

    public static boolean isRawCompoent(String no) {
        return isFunctionCode(no,52)
                || isFunctionCode(no,55)
                || isFunctionCode(no,101)
                || isFunctionCode(no,154);
    }

    /**
     * 云存储
     */
    public static boolean isCloudStorage(String no) {
        return isFunctionCode(no,FunctionCode.CLOUD_STORAGE);
    }

    /**
     * 连续存储
     */
    public static boolean isMjpegVideoRecord(String no) {
        return isFunctionCode(no,FunctionCode.MJPEG_VIDEO_RECORD);
    }

    /***
     * 徘徊报警，且不含智能报警模式
     */
    public static boolean isLoiteringAlarmOnly(String no) {
        return (isFunctionCode(no,FunctionCode.LOITERING_ALARM) || isFunctionCode(no,FunctionCode.LOITERING_ALARM_SETTING)) && !isIntelligentAlarmMode(no);
    }


    /**
     * 蓝牙连接方式
     */
    public static boolean isShortBle(String no) {
        if (TextUtils.isEmpty(no)) {
            return false;
        }
        // 170 equals FunctionCode.SHORT_BLE.
        return isFunctionCode(no,170);
    }


    public static boolean isSmartKey(String no) {
        return isFunctionCode(no,FunctionCode.SMART_KEY);
    }

    public static boolean isChangeWifiMode(String no) {
        return isFunctionCode(no,FunctionCode.CHANGE_WIFI_MODE);
    }

    public static boolean isShortBleNoVideo(String no) {
        return isFunctionCode(no,FunctionCode.SHORT_BLE_NO_VIDEO);
    }


    public static boolean isKds(String no) {
        return isFunctionCode(no,FunctionCode.P2P_TYPE_KDS);
    }
    /**
     * Gson type token so loadFunctionSet's fromJson builds an Integer[] rather than a generic
     * list.
     */
    private static Type intArrayType = new TypeToken<Integer[]>() {}.getType();
    public static boolean isStayTime5s(String no) {
        return isFunctionCode(no,FunctionCode.STAY_TIME_5S);
    }

    /**
     * Tests the four DISPLAY_ codes; isDisplayOrLockScreen uses the same four plus SET_LOCK_SCREEN
     * and FRONT_LOCK_SCREEN.
     */
    public static boolean isDisplayMode(String no) {
        return isFunctionCode(no,FunctionCode.DISPLAY_68)
                || isFunctionCode(no,FunctionCode.DISPLAY_74)
                || isFunctionCode(no,FunctionCode.DISPLAY_75)
                || isFunctionCode(no,FunctionCode.DISPLAY_76);
    }

    public static boolean isDisplayOrLockScreen(String no) {
        return isFunctionCode(no,FunctionCode.DISPLAY_68)
                || isFunctionCode(no,FunctionCode.DISPLAY_74)
                || isFunctionCode(no,FunctionCode.DISPLAY_75)
                || isFunctionCode(no,FunctionCode.DISPLAY_76)
                || isFunctionCode(no,FunctionCode.SET_LOCK_SCREEN)
                || isFunctionCode(no,FunctionCode.FRONT_LOCK_SCREEN);
    }

    /**
     * 是否支持省电模式
     */
    public static boolean isSupportPowerSave(String no) {
        // 46 equals FunctionCode.SUPPORT_POWER_SAVE.
        return isFunctionCode(no,46);
    }

    /**
     * 是否存有省电模式/安全模式/布防模式等功能
     */
    public static boolean isSafeOrDefenseFunction(String no) {
        return isSupportPowerSave(no) || isAntilockNoSet(no) || isSafeMode(no) || isDefensMode(no) || isSupportPowerSave(no);

    }

    public static boolean isLockModeFunction(String no) {
        // These literals equal DISPLAY_60, DISPLAY_61 and LOCK_MODE in FunctionCode.
        return isFunctionCode(no,60)
                || isFunctionCode(no,61)
                || isFunctionCode(no,227);
    }

    /**
     * Lenient parse: any exception, including one from a null argument, becomes 0xFF (255); e.g.
     * "0x1A" gives 26, "26" gives 26 and "abc" gives 255.
     */
    public static int parseFunctionCode(String no) {
        try {
            return parseFunctionCodeStrict(no);
        } catch (Exception e) {
            return 0xFF;
        }
    }

    /**
     * The parsing of parseFunctionCode, which throws NumberFormatException instead of giving 0xFF.
     */
    private static int parseFunctionCodeStrict(String no) {
        // The prefix is checked before trimming, so " 0x1A" falls to the decimal branch and
        // throws, while "0x 1A" trims to "1A" and gives 26.
        if (no.startsWith("0x") || no.startsWith("0X")) {
            return Integer.parseInt(no.substring(2).trim(), 16);
        }
        // Decimal path accepts a sign, so "-5" gives -5; values outside int range throw
        // NumberFormatException.
        return Integer.parseInt(no.trim());
    }

    /**
     * Whether the number parses, so that its code is its own and not the shared 0xFF.
     */
    private static boolean isParsable(String no) {
        // Catches only NumberFormatException, so a null number would still throw; both callers
        // reach this only after an emptiness check or a non-null stored list.
        try {
            parseFunctionCodeStrict(no);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int getFunctionCode(String no) {
        // Empty and null map to the same 0xFF as an unparsable number, so all such numbers share
        // one cache key.
        if (TextUtils.isEmpty(no)) {
            return 0xFF;
        }
        return parseFunctionCode(no);
    }

    /**
     * Instance method, reached through getInstance. Each part is trimmed and parsed, so "1, 10"
     * gives [1, 10]; split drops trailing empty parts, so "1,2," gives [1, 2], while "1,,2" or any
     * non-number throws NumberFormatException to the caller.
     */
    public final Integer[] parseIntList(String functionSet) {
        String[] parts = functionSet.split(",");
        Integer[] set = new Integer[parts.length];
        for (int i = 0; i < parts.length; i++) {
            set[i] = Integer.parseInt(parts[i].trim());
        }
        return set;
    }

    public static boolean hasMultipleEntries(Integer[] arr) {
        // A single-entry list counts as absent, so getFunctionSet moves on to its next source.
        return (arr != null && arr.length > 1);
    }

    /**
     * Normalises a number for preference keys: decimal "26" becomes "0x1A" and "-5" becomes
     * "0x-5", a prefixed value is returned verbatim, so "0x1a" and "26" give different keys, and
     * unparsable text comes back unchanged.
     */
    public static String toHexKey(String no) {
        if (TextUtils.isEmpty(no)) {
            return "";
        } else {
            try {
                if (no.startsWith("0x") || no.startsWith("0X")) {
                    return no;
                } else {
                    int intValue = Integer.parseInt(no.trim());
                    return "0x" + Integer.toString(intValue, 16).toUpperCase();
                }
            } catch (Exception ignored) {
                return no;
            }
        }
    }

    /**
     * 保存功能集合到本地
     */
    public static void persistFunctionSet(String no, Integer[] set) {
        // Nothing is written for an empty number or an empty list; a one-entry list is still
        // stored.
        if (TextUtils.isEmpty(no) || set == null || set.length == 0) return;
        String key = DEVICE_FUNC_SET_NO_PREFIX + toHexKey(no);
        // Stored as a Gson JSON array such as [1,10] under the toHexKey-based key, which
        // loadFunctionSet derives the same way.
        PreferenceUtils.putString(key, GsonFactory.getGson().toJson(set));
    }
    public static Integer[] loadFunctionSet(String no) {
        // Returns null for an empty number or when nothing is stored under the derived key.
        if (TextUtils.isEmpty(no)) return null;
        String key = DEVICE_FUNC_SET_NO_PREFIX + toHexKey(no);
        String json = PreferenceUtils.getString(key);
        if (TextUtils.isEmpty(json)) return null;
        return GsonFactory.getGson().fromJson(json, intArrayType);
    }

    /**
     * Lazily created singleton for the instance methods parseIntList, updateFunctionSet and the
     * serial store; the class has no instance fields, so every instance behaves alike.
     */
    static FunctionUtil instance;

    public static FunctionUtil getInstance() {
        if (instance == null) {
            instance = new FunctionUtil();
        }
        return instance;
    }
    /**
     * 更新功能集合
     */
    public void updateFunctionSet(String no, String support_func) {
        // Both arguments must be non-empty; an unparsable number still gets code 0xFF here, which
        // the isParsable check below keeps out of both maps.
        if (TextUtils.isEmpty(no) || TextUtils.isEmpty(support_func)) return;
        int code = getFunctionCode(no);
        // A malformed list throws here, before anything is persisted.
        Integer[] set = parseIntList(support_func);
        // Persisted regardless of size, but both maps are updated only for sets with more than one
        // entry and a number that parses.
        persistFunctionSet(no, set);
        if (hasMultipleEntries(set) && isParsable(no)) {
            // Writing to both the local cache and FunctionSupport's table makes later lookups for
            // this code stop at the first step of getFunctionSet.
            FUNCTION_SET.put(code, set);
            FunctionSupport.FUNCTION_SET.put(code, set);
        }
    }

    /**
     * Lookup order: in-memory cache, then preferences, then the FunctionSupport table, then its
     * entry 255. Only a set loaded from preferences for a number that parses is copied into the
     * cache. The result can be null if the final lookup finds nothing.
     */
    public static Integer[] getFunctionSet(String no) {
        // "26" and "0x1A" both give 26 here and share preference key DFS_NO_0x1A, while "0x1a"
        // shares the cache entry but has its own preference key.
        int mn = getFunctionCode(no);

        Integer[] set = FUNCTION_SET.get(mn);
        if (hasMultipleEntries(set)) {
            return set;
        }

        // 尝试从本地存储加载
        Integer[] local = loadFunctionSet(no);
        if (hasMultipleEntries(local)) {
            // Unparsable numbers all resolve to 255, so caching under that key would make one
            // device's list answer for every other empty or unparsable number at the first step.
            if (isParsable(no)) {
                FUNCTION_SET.put(mn, local);
            }
            return local;
        }

        // FunctionSupport's entry is not copied into the cache, so it is consulted again on each
        // miss.
        Integer[] fallback = FunctionSupport.FUNCTION_SET.get(mn);
        if (hasMultipleEntries(fallback)) {
            return fallback;
        }
        // Returned as is, so the result may be null or a single-entry list.
        return FunctionSupport.FUNCTION_SET.get(255);
    }
    //门锁报警轨迹
    public static boolean isAlarmTrajectories(String no) {
        return isFunctionCode(no,FunctionCode.ALARM_TRAJECTORIES);
    }

    public void saveSnValue(String sn, String value) {
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(value)) return;
        // Nothing is written for an empty serial or value; the key does not pass through toHexKey.
        String key = DEVICE_FUNC_SET_SN_PREFIX + sn;
        PreferenceUtils.putString(key, value);
    }

    public String getSnValue(String sn) {
        String key = DEVICE_FUNC_SET_SN_PREFIX + sn;
        // Passes "" as the default for a missing key.
        return PreferenceUtils.getString(key, "");
    }

    public static boolean isP2pTypeXm(String no) {
        return isFunctionCode(no, FunctionCode.P2P_TYPE_XM);
    }

    /**
     * 双摄画面切换
     */
    public static boolean isCameraSwitchFunction(String no) {
        return isFunctionCode(no, FunctionCode.DUAL_CAMERA_SCREEN_SWITCHING_1) || isFunctionCode(no, FunctionCode.SWITCH_MAIN_AND_SECONDARY_CAMERAS);
    }
    /**
     * 是否是P2P类型或视频锁
     */
    public static boolean isP2pOrVideoLock(String no) {
        // containsAnyFunction resolves the list once and scans it for each listed code, instead of
        // one lookup per code.
        return containsAnyFunction(no, FunctionCode.P2P_TYPE_XM,
                FunctionCode.P2P_TYPE_IOTVIDEO,
                FunctionCode.P2P_TYPE_PL,
                FunctionCode.P2P_TYPE_KDS,
                FunctionCode.VIDEO_LOCK_149,
                FunctionCode.VIDEO_LOCK_149,
                FunctionCode.VIDEO_XM);
    }

    public static boolean isVideoModuleHidden(String no) {
        return isFunctionCode(no, FunctionCode.VIDEO_MODULE_HIDE);
    }

    //视频质量高清
    public static boolean isVideoQualityHd(String no) {
        return isFunctionCode(no, FunctionCode.VIDEO_QUALITY_HD);
    }
    //视频质量流畅
    public static boolean isVideoQualitySmooth(String no) {
        return isFunctionCode(no, FunctionCode.VIDEO_QUALITY_SMOOTH);
    }
    public static boolean isVideoQualityUhd(String no) {
        return isFunctionCode(no, FunctionCode.VIDEO_QUALITY_UHD);
    }

    //是否存在云存储功能
    public static boolean isKdsCloudStorage(String no) {
        return isFunctionCode(no, FunctionCode.KDS_CLOUD_STORAGE);
    }
    
    //门锁是否存在用户管理功能
    public static boolean isLockHasUserManagement(String no) {
        return isFunctionCode(no, FunctionCode.THE_LOCK_HAS_USER_MANAGEMENT);
    }
    
    //是否存在语音设置功能
    public static boolean isVoiceSettings(String no) {
        return isFunctionCode(no, FunctionCode.VOICE_SETTINGS);
    }
    //临时密码限制一次
    public static boolean isTempPwdTypeOnce(String no) {
        return isFunctionCode(no, FunctionCode.TEMP_PWD_TYPE_ONCE);
    }

    @Deprecated
    public static boolean isDeprecatedFunction(String no) {
        return isFunctionCode(no, 53)
                || isFunctionCode(no, 133)
                || isFunctionCode(no, 52);
    }

    public static boolean isP2pStreamMjpeg(String no) {
        return isFunctionCode(no, FunctionCode.P2P_STREAM_MJPEG);
    }

    public static int getP2pType(String no) {
        // Returns the first P2P code in the list's own order, e.g. [5, 112, 59] gives 112; 0 means
        // no list or none of the four codes. The case literals equal the P2P_TYPE_ constants.
        Integer[] fmncs = getFunctionSet(no);
        if (fmncs == null)
            return 0;
        for (Integer i : fmncs) {
            switch (i) {
                case 183://KDS
                case 112://PL
                case 111://IOTVIDEO
                case 59://XM
                    return i;
            }
        }
        return 0;
    }

    public static boolean isSensorSensitivity(String no) {
        return isFunctionCode(no, FunctionCode.SENSOR_SENSITIVITY);
    }

    public static boolean isChannelMode(String mn){
        return isFunctionCode(mn, FunctionCode.CHANNEL_MODE);
    }

    public static boolean isCloudEmmcFix(String mn){
        return isFunctionCode(mn, FunctionCode.CLOUD_EMMC_FIX);
    }

    public static boolean isAnyP2pTypeSet(String mn) {
        return isFunctionCode(mn, FunctionCode.P2P_TYPE_XM) ||
                isFunctionCode(mn, FunctionCode.P2P_TYPE_IOTVIDEO) ||
                isFunctionCode(mn, FunctionCode.P2P_TYPE_PL) ||
                isFunctionCode(mn, FunctionCode.P2P_TYPE_KDS);
    }

    public static boolean isAnyP2pType(String mn) {
        return isFunctionCode(mn, FunctionCode.P2P_TYPE_IOTVIDEO) ||
                isFunctionCode(mn, FunctionCode.P2P_TYPE_KDS) ||
                isFunctionCode(mn, FunctionCode.P2P_TYPE_XM) ||
                isFunctionCode(mn, FunctionCode.P2P_TYPE_PL);
    }

    public static boolean isCloudStorageOrKds(String mn) {
        return isFunctionCode(mn, FunctionCode.CLOUD_STORAGE) ||
                isFunctionCode(mn, FunctionCode.KDS_CLOUD_STORAGE);
    }

    public static boolean isAnyVideoQuality(String mn) {
        // Any one of the codes 185, 186 or 187 is enough.
        return isFunctionCode(mn, FunctionCode.VIDEO_QUALITY_SMOOTH) ||
                isFunctionCode(mn, FunctionCode.VIDEO_QUALITY_HD) ||
                isFunctionCode(mn, FunctionCode.VIDEO_QUALITY_UHD);
    }

    public static boolean isWifiDualBand(String funcNo){
        return  isFunctionCode(funcNo, FunctionCode.WIFI_DUAL_BAND);
    }

    public static boolean isPowerWorkingMode(String funcNo){
        return isFunctionCode(funcNo, FunctionCode.POWER_WORKING_MODE);
    }

    public static boolean isP2pTypeIotVideo(String no) {
        return isFunctionCode(no, FunctionCode.P2P_TYPE_IOTVIDEO);
    }

    /**
     * 动态主题、AI语音、儿童检测、天气显示及异常天气播报
     */
    public static boolean isThemeDynamicOrAiVoice(String no) {
        // Single lookup; true when any of the five codes is present.
        return containsAnyFunction(no, FunctionCode.THEME_DYNAMIC,
                FunctionCode.AI_VOICE,
                FunctionCode.CHILD_DETECT,
                FunctionCode.SCREEN_DISPLAY_WEATHER_INFO,
                FunctionCode.ABNORMAL_WEATHER_BROADCAST);
    }

    public static boolean isDoorLockVideo(String no) {
        return isFunctionCode(no, FunctionCode.DOOR_LOCK_VIDEO);
    }

    public static boolean isDoNotDisturbMode(String no) {
        return isFunctionCode(no, FunctionCode.DO_NOT_DISTURB_MODE);
    }

    public static boolean isFaceRecognition(String no) {
        return isFunctionCode(no, FunctionCode.FACE_RECOGNITION);
    }

    public static boolean isP2pTypePl(String no) {
        return isFunctionCode(no, FunctionCode.P2P_TYPE_PL);
    }

    public static boolean isP2pPl(String no) {
        return isFunctionCode(no, FunctionCode.P2P_TYPE_PL);
    }

    public static boolean isP2p2Rtmp(String no) {
        return isFunctionCode(no, FunctionCode.P2P_2_RTMP);
    }

    public static boolean isSensorHandleApp(String no) {
        return isFunctionCode(no, FunctionCode.SENSOR_HANDLE_APP);
    }

    public static boolean isVoip(String no) {
        return isFunctionCode(no, FunctionCode.VOIP);
    }

    /**
     * 功能码
     */
    public @interface FunctionCode {
        /**
         * Fields of an annotation type are implicitly public static final, so these are
         * compile-time int constants used as FunctionCode.NAME.
         */
        int ABNORMAL_WEATHER_BROADCAST = 280;
        int ADD_DURESS_EDIT_DELETE_VEIN = 155;
        int ADD_EDIT_DELETE_VEIN = 108;
        int AI_VOICE = 277;
        int ALARM_TRAJECTORIES = 150;
        int ANTILOCK = 48;
        int ANTILOCK_NO_SET = 15;
        int AUTOMATIC_LOCK_TIME = 143;
        int AUTOMATIC_LOCK_TIME_SLIP = 249;
        int CHANGE_WIFI_MODE = 171;
        int CHANNEL_MODE = 286;
        int CHILD_DETECT = 278;
        int CLOUD_EMMC_FIX = 200;
        int CLOUD_LIFETIME_PACKAGE = 210;
        int CLOUD_PHYSICAL_CARD = 211;
        int CLOUD_STORAGE = 144;
        int DEFENS_MODE = 14;
        int DISPLAY_60 = 60;
        int DISPLAY_61 = 61;
        int DISPLAY_68 = 68;
        int DISPLAY_74 = 74;
        int DISPLAY_75 = 75;
        int DISPLAY_76 = 76;
        int DOORSTEP_PACKAGE_CARE = 239;
        int DOOR_LOCK_LANGUAGE = 16;
        int DOOR_LOCK_VIDEO = 130;
        int DOOR_SENSITIVITY_HEIGHT = 181;
        int DOOR_SENSITIVITY_LOW = 182;
        int DOOR_SENSITIVITY_MID = 195;
        int DOOR_SENSITIVITY_OFF = 196;
        int DO_NOT_DISTURB_MODE = 220;
        int DO_NOT_OPEN_LOCK = 208;
        int DUAL_CAMERA_SCREEN_SWITCHING_1 = 228;
        int DUAL_CAMERA_SCREEN_SWITCHING_2 = 219;
        int FACE_RECOGNITION = 131;
        int FINGERPRINT_PROTECTION = 209;
        int FINGER_VEIN_MOD_VERSION = 141;
        int FRONT_LOCK_SCREEN = 307;
        int HAS_SMALL_BATTERY = 180;
        int HIGHER_POWER = 218;
        int ILLEGAL_BATTERY = 169;
        int INDUCTION_RECOGNITION = 271;
        int INDUCTION_RECOGNITION_DURATION = 272;
        int INTELLIGENT_ALARM_MODEL = 205;
        int INTRUSION_DETECTION_DISTANCE = 215;
        int INTRUSION_DETECTION_DURATION = 214;
        int KDS_CLOUD_STORAGE = 184;
        int KEYBOARD_SET_NET_MODE = 212;
        int LANGUAGE_AR = 314;
        int LANGUAGE_HESR = 157;
        int LANGUAGE_KZ = 315;
        int LATCH_ROTATION = 206;
        int LATCH_TONGUE_REBOUND_TIME = 142;
        int LATCH_TONGUE_REBOUND_TIME_SLIP = 248;
        int LOCK_LANGUAGE_OTA = 235;
        int LOCK_MODE = 227;
        int LOCK_SAFE_30_60 = 274;
        int LOITERING_ALARM = 57;
        int LOITERING_ALARM_SETTING = 58;
        int MJPEG_VIDEO_RECORD = 233;
        int OTA_DISPLAY_MODULE = 96;
        int OTA_FACE_MODULE = 28;
        int OTA_FINGERPRINT_MODULE = 164;
        int OTA_LCD_MODULE = 167;
        int OTA_PALM_VEIN_MODULE = 163;
        int OTA_RADAR_MODULE = 162;
        int OTA_VOICE_MODULE = 8;
        int P2P_2_RTMP = 231;
        int P2P_STREAM_MJPEG = 199;
        int P2P_STREAM_VIDEO = 198;
        int P2P_TYPE_IOTVIDEO = 111;
        int P2P_TYPE_KDS = 183;
        int P2P_TYPE_PL = 112;
        int P2P_TYPE_XM = 59;
        int PALM_VEIN_TRIGGERING_METHOD = 268;
        int PIR_SETTING_DISTANCE = 201;
        int PIR_SETTING_DURATION = 202;
        int POWER_WORKING_MODE = 282;
        int PROGRESS_BAR_TO_INTRUSION_DETECTION_DURATION = 238;
        int PROGRESS_BAR_TO_STAY_DURATION = 237;
        int REMOTE_ONE_CLICK_UNLOCKING = 189;
        int SAFE_MODE = 13;
        int SAFE_MODE_STATUS_DISPLAY = 250;
        int SCENE_LINK = 288;
        int SCREEN_DISPLAY_WEATHER_INFO = 279;
        int SECONDARY_SHOT_VERSION = 252;
        int SENSOR_HANDLE = 91;
        int SENSOR_HANDLE_APP = 132;
        int SENSOR_SENSITIVITY = 82;
        int SET_CUSTOM_VOICE = 148;
        int SET_DOOR_SENSITIVITY = 151;
        int SET_DOOR_SENSITIVITY_152 = 152;
        int SET_DOOR_SENSITIVITY_153 = 153;
        int SET_EMERGENCY_CONTACT = 166;
        int SET_LOCK_SCREEN = 147;
        int SET_PALM_VEIN = 165;
        int SHORT_BLE = 170;
        int SHORT_BLE_NO_VIDEO = 207;
        int SHOT_VERSION = 197;
        int SMART_HOUSEKEEPING_INTRUSION = 224;
        int SMART_HOUSEKEEPING_STAY = 223;
        int SMART_KEY = 230;
        int SOLAR_PANELS = 258;
        int STAY_DISTANCE = 222;
        int STAY_DURATION = 221;
        int STAY_INTRUSION_DISTANCE_SETTING = 254;
        int STAY_TIME_5S = 234;
        int SUPPORT_POWER_SAVE = 46;
        int SWITCH_MAIN_AND_SECONDARY_CAMERAS = 251;
        int TEMP_PWD_TYPE_ONCE = 117;
        int THEME_DYNAMIC = 269;
        int THE_DEVICE_LEAVES_A_MESSAGE = 253;
        int THE_LOCK_HAS_USER_MANAGEMENT = 244;
        int TRIGGER_MODE = 240;
        int UPLOAD_LOG = 318;
        int VEIN_MANAGE = 265;
        int VIDEO_COLLECTION = 236;
        int VIDEO_CONTROLLER_VERSION = 168;
        int VIDEO_LOCK_149 = 149;
        int VIDEO_MODULE_HIDE = 203;
        int VIDEO_QUALITY_HD = 186;
        int VIDEO_QUALITY_SMOOTH = 187;
        int VIDEO_QUALITY_UHD = 185;
        /**
         * Same value as P2P_TYPE_XM, so checks using either name test code 59.
         */
        int VIDEO_XM = 59;
        int VOICE_ALGORITHM_MODULE_VERSION = 281;
        int VOICE_CHANGE = 247;
        int VOICE_MODULE = 89;
        int VOICE_SETTINGS = 88;
        int VOIP = 229;
        int WIFI_DUAL_BAND = 283;
        int WiFi_STRENGTH = 204;
    }

}
