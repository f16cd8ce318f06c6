package unnamed;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps a code string, decimal or 0x-hex, to a list of integers kept in memory, in key-value
 * storage and as registry defaults.
 */
public class DfsCodes {
    /**
     * Keyed by toCodeKey; only lists with more than one entry are put here.
     */
    public static final Map<Integer, Integer[]> codeCache = new HashMap();
    public static DfsCodes instance;

    public static Type integerArrayType = new TypeToken<Integer[]>() {
    }.getType();

    /**
     * Comma-separated decimals with optional spaces: " 3, 7" gives [3, 7]. A non-numeric item
     * throws NumberFormatException.
     */
    public final Integer[] parseCodeList(String str) {
        String[] split = str.split(",");
        Integer[] numArr = new Integer[split.length];
        for (int i = 0; i < split.length; i++) {
            numArr[i] = Integer.valueOf(Integer.parseInt(split[i].trim()));
        }
        return numArr;
    }

    /**
     * Ignores empty input. The parsed list is always persisted, but only lists of two or more also
     * go to codeCache and FunctionSupport.FUNCTION_SET.
     */
    public void storeCodes(String str, String codeList) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(codeList)) {
            return;
        }
        int codeKey = toCodeKey(str);
        Integer[] parseCodeList = parseCodeList(codeList);
        saveCodes(str, parseCodeList);
        if (hasMultipleCodes(parseCodeList)) {
            codeCache.put(Integer.valueOf(codeKey), parseCodeList);
            FunctionSupport.FUNCTION_SET.put(Integer.valueOf(codeKey), parseCodeList);
        }
    }

    public static void saveCodes(String str, Integer[] numArr) {
        if (TextUtils.isEmpty(str) || numArr == null || numArr.length == 0) {
            return;
        }
        // Key uses the normalized form, so "16" and "0x10" share DFS_NO_0x10; "0X10" is kept as
        // written and gets its own key.
        MmkvUtils.putString("DFS_NO_" + normalizeCode(str), GsonConfig.getGson().toJson(numArr));
    }

    public static Integer[] loadCodes(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String string = MmkvUtils.getString("DFS_NO_" + normalizeCode(str));
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return (Integer[]) GsonConfig.getGson().fromJson(string, integerArrayType);
    }

    public static boolean hasMultipleCodes(Integer[] numArr) {
        return numArr != null && numArr.length > 1;
    }

    /**
     * Empty or unparsable input maps to 255, the same key getCodes falls back to.
     */
    public static int toCodeKey(String str) {
        return TextUtils.isEmpty(str) ? 255 : parseCode(str);
    }

    /**
     * "0x1F" or "0X1F" parse as hex, giving 31; anything else as trimmed decimal. Any failure
     * returns 255.
     */
    public static int parseCode(String str) {
        try {
            if (!str.startsWith("0x") && !str.startsWith("0X")) {
                return Integer.parseInt(str.trim());
            }
            return Integer.parseInt(str.substring(2).trim(), 16);
        } catch (Exception unused) {
            return 255;
        }
    }

    // Turns a decimal code into upper-case hex with a "0x" prefix; other input is returned as is
    public static String normalizeCode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            if (!str.startsWith("0x") && !str.startsWith("0X")) {
                // Example: "26" becomes "0x1A".
                return "0x" + Integer.toString(Integer.parseInt(str.trim()), 16).toUpperCase();
            }
            return str;
        } catch (Exception unused) {
            return str;
        }
    }

    public static DfsCodes getInstance() {
        // Created lazily on first call, without locking.
        if (instance == null) {
            instance = new DfsCodes();
        }
        return instance;
    }

    public void saveSerialNumber(String str, String serialNumber) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(serialNumber)) {
            return;
        }
        // Uses the raw string, not normalizeCode, so "16" and "0x10" are separate serial entries.
        MmkvUtils.putString("DFS_SN_" + str, serialNumber);
    }

    public String getSerialNumber(String str) {
        // Returns "" when nothing is stored.
        return MmkvUtils.getStringWithDefault("DFS_SN_" + str, "");
    }

    // Looks up the cache, then stored values, then the registry defaults, finally the entry for 255
    public static Integer[] getCodes(String str) {
        int codeKey = toCodeKey(str);
        Map<Integer, Integer[]> map = codeCache;
        Integer[] numArr = map.get(Integer.valueOf(codeKey));
        if (hasMultipleCodes(numArr)) {
            return numArr;
        }
        Integer[] loadCodes = loadCodes(str);
        if (hasMultipleCodes(loadCodes)) {
            // A list found only in storage is copied into codeCache so later calls skip the
            // storage read.
            map.put(Integer.valueOf(codeKey), loadCodes);
            return loadCodes;
        }
        Map<Integer, Integer[]> map2 = FunctionSupport.FUNCTION_SET;
        Integer[] numArr2 = map2.get(Integer.valueOf(codeKey));
        // At every step a list with fewer than two entries counts as absent; the result is null if
        // 255 has no registry entry either.
        return hasMultipleCodes(numArr2) ? numArr2 : map2.get(255);
    }

    public static boolean hasCode(String str, int i) {
        return containsAnyCode(str, i);
    }

    /**
     * True if any target appears anywhere in the list; false for empty input, no list or no
     * targets.
     */
    public static boolean containsAnyCode(String str, int... targets) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Integer[] codes = getCodes(str);
        if (codes == null || targets == null) {
            return false;
        }
        for (int i : targets) {
            for (Integer num : codes) {
                if (num.intValue() == i) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first entry, in list order, that is 59, 111, 112 or 183; 0 when none matches or
     * there is no list.
     */
    public static int findStatusCode(String str) {
        Integer[] codes = getCodes(str);
        if (codes == null) {
            return 0;
        }
        for (Integer num : codes) {
            int intValue = num.intValue();
            if (intValue == 59 || intValue == 111 || intValue == 112 || intValue == 183) {
                return intValue;
            }
        }
        return 0;
    }

    public static boolean containsCode200(String str) {
        return containsAnyCode(str, 200);
    }

    public static boolean containsCode144(String str) {
        return containsAnyCode(str, 144);
    }

    public static boolean containsCode148(String str) {
        return containsAnyCode(str, 148);
    }

    public static boolean containsCode14(String str) {
        return containsAnyCode(str, 14);
    }

    public static boolean containsAnyCode68To76(String str) {
        return containsAnyCode(str, 68, 74, 75, 76);
    }

    public static boolean containsCode16(String str) {
        return containsAnyCode(str, 16);
    }

    public static boolean containsCode130(String str) {
        return containsAnyCode(str, 130);
    }

    public static boolean containsCode166(String str) {
        return containsAnyCode(str, 166);
    }

    public static boolean containsCode131(String str) {
        return containsAnyCode(str, 131);
    }

    public static boolean containsCode60Or61(String str) {
        return containsAnyCode(str, 60, 61);
    }

    public static boolean containsCode205(String str) {
        return containsAnyCode(str, 205);
    }

    public static boolean containsCode147(String str) {
        return containsAnyCode(str, 147);
    }

    public static boolean containsCode57Or58NotCode205(String str) {
        // False whenever 205 is present, even if 57 or 58 matches.
        return containsAnyCode(str, 57, 58) && !containsAnyCode(str, 205);
    }

    public static boolean containsCode199(String str) {
        return containsAnyCode(str, 199);
    }

    public static boolean containsCode144Or184(String str) {
        return containsAnyCode(str, 144, 184);
    }

    @Deprecated
    public static boolean containsCode52Or53Or133(String str) {
        return containsAnyCode(str, 52, 53, 133);
    }

    public static boolean containsCode111Or183(String str) {
        return containsAnyCode(str, 111, 183);
    }

    public static boolean containsCode112(String str) {
        return containsAnyCode(str, 112);
    }

    public static boolean containsCode52Or55Or101(String str) {
        return containsAnyCode(str, 52, 55, 101);
    }

    public static boolean containsCode165(String str) {
        return containsAnyCode(str, 165);
    }

    public static boolean containsCode46(String str) {
        return containsAnyCode(str, 46);
    }

    public static boolean containsCode137(String str) {
        return containsAnyCode(str, 137);
    }

    public static boolean containsCode184(String str) {
        return containsAnyCode(str, 184);
    }

    public static boolean containsCode136(String str) {
        return containsAnyCode(str, 136);
    }

    public static boolean containsCode183(String str) {
        return containsAnyCode(str, 183);
    }

    public static boolean containsCode186(String str) {
        return containsAnyCode(str, 186);
    }

    public static boolean containsCode187(String str) {
        return containsAnyCode(str, 187);
    }

    public static boolean containsCode185(String str) {
        return containsAnyCode(str, 185);
    }

    public static boolean containsCode185To187(String str) {
        return containsAnyCode(str, 187, 186, 185);
    }

    public static boolean containsCode168(String str) {
        return containsAnyCode(str, 168);
    }

    public static boolean containsCode147OrGroup68(String str) {
        return containsAnyCode(str, 68, 74, 75, 76, 147);
    }

    public static boolean containsCode13(String str) {
        return containsAnyCode(str, 13);
    }

    public static boolean containsCode132(String str) {
        return containsAnyCode(str, 132);
    }

    public static boolean containsCode206(String str) {
        return containsAnyCode(str, 206);
    }

    public static boolean containsCode117(String str) {
        return containsAnyCode(str, 117);
    }

    public static boolean containsCode59To183(String str) {
        return containsAnyCode(str, 59, 111, 112, 183);
    }

    public static boolean containsCode197(String str) {
        return containsAnyCode(str, 197);
    }

    public static boolean containsCode203(String str) {
        return containsAnyCode(str, 203);
    }

    public static boolean containsCode112Only(String str) {
        return containsAnyCode(str, 112);
    }

    public static boolean containsCode207(String str) {
        return containsAnyCode(str, 207);
    }

    public static boolean containsCode88(String str) {
        return containsAnyCode(str, 88);
    }

    public static boolean containsCode170(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return containsAnyCode(str, 170);
    }

    public static boolean containsCode15(String str) {
        return containsAnyCode(str, 15);
    }

    public static boolean containsAnyLegacyCode(String str) {
        return containsCode46(str) || containsCode15(str) || containsCode13(str) || containsCode14(str) || containsCode46(str);
    }

    public static boolean containsCode150(String str) {
        return containsAnyCode(str, 150);
    }

    public static boolean containsCode171(String str) {
        return containsAnyCode(str, 171);
    }

    public static boolean containsCode59Or111To112Or183(String str) {
        return containsAnyCode(str, 59, 111, 112, 183, 149, 149, 59);
    }

    public static boolean containsCode111(String str) {
        return containsAnyCode(str, 111);
    }
}
