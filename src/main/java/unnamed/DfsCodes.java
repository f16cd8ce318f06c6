/*
 * Resolves a function-set identifier, in decimal or with a 0x hex prefix, to an array of integer
 * codes and answers membership questions about it. storeCodes parses a comma-separated list and
 * persists it through MmkvUtils under a key from normalizeCode. For lists of two or more it also
 * puts the list into the static codeCache and FunctionSupport.FUNCTION_SET, both keyed by the
 * integer from toCodeKey. getCodes reads codes back, and each containsCode helper goes through
 * containsAnyCode, which calls getCodes every time. Serial numbers sit beside the codes under
 * their own key prefix.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DfsCodes {
    /**
     * Keyed by toCodeKey's integer; both writers, storeCodes and getCodes, only insert arrays with
     * more than one entry, so a single-code list never lands here.
     */
    public static final Map<Integer, Integer[]> codeCache = new HashMap();
    public static DfsCodes instance;

    /**
     * Captures the Integer[] type so Gson in loadCodes can turn the stored JSON array back into
     * boxed integers.
     */
    public static Type integerArrayType = new TypeToken<Integer[]>() {
    }.getType();

    /**
     * Splits on commas and trims each piece, so "3, 14,59" yields [3, 14, 59]; an empty or
     * non-numeric piece, such as the middle of "1,,2", throws NumberFormatException to the caller,
     * since nothing here catches it.
     */
    public final Integer[] parseCodeList(String codeList) {
        String[] split = codeList.split(",");
        Integer[] codes = new Integer[split.length];
        for (int i = 0; i < split.length; i++) {
            codes[i] = Integer.valueOf(Integer.parseInt(split[i].trim()));
        }
        return codes;
    }

    /**
     * Ignores empty input. The parsed list is always persisted, but only lists of two or more also
     * go to codeCache and FunctionSupport.FUNCTION_SET.
     */
    public void storeCodes(String functionSet, String codeList) {
        if (TextUtils.isEmpty(functionSet) || TextUtils.isEmpty(codeList)) {
            return;
        }
        // The key comes from the raw identifier, so "20" and "0x14" both give 20 and share one
        // cache slot.
        int codeKey = toCodeKey(functionSet);
        Integer[] codes = parseCodeList(codeList);
        saveCodes(functionSet, codes);
        if (hasMultipleCodes(codes)) {
            codeCache.put(Integer.valueOf(codeKey), codes);
            FunctionSupport.FUNCTION_SET.put(Integer.valueOf(codeKey), codes);
        }
    }

    public static void saveCodes(String functionSet, Integer[] codes) {
        if (TextUtils.isEmpty(functionSet) || codes == null || codes.length == 0) {
            return;
        }
        // The key uses the normalized form, so "20" and "0x14" both read and write DFS_NO_0x14;
        // hex input keeps its own casing, so "0x1a" and "0x1A" are different keys.
        MmkvUtils.putString("DFS_NO_" + normalizeCode(functionSet), GsonConfig.getGson().toJson(codes));
    }

    public static Integer[] loadCodes(String functionSet) {
        if (TextUtils.isEmpty(functionSet)) {
            return null;
        }
        String json = MmkvUtils.getString("DFS_NO_" + normalizeCode(functionSet));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Returns whatever array the JSON holds, even a single element; callers filter with
        // hasMultipleCodes.
        return (Integer[]) GsonConfig.getGson().fromJson(json, integerArrayType);
    }

    public static boolean hasMultipleCodes(Integer[] codes) {
        return codes != null && codes.length > 1;
    }

    /**
     * Empty or null input maps to 255, the same key a parse failure in parseCode yields and the
     * one getCodes falls back to last.
     */
    public static int toCodeKey(String functionSet) {
        return TextUtils.isEmpty(functionSet) ? 255 : parseCode(functionSet);
    }

    /**
     * "0x1F" or "0X1F" parse as hex to 31, anything else as trimmed decimal; any exception, from
     * null, text like "abc" or a space before the 0x prefix, turns into 255.
     */
    public static int parseCode(String functionSet) {
        try {
            if (!functionSet.startsWith("0x") && !functionSet.startsWith("0X")) {
                return Integer.parseInt(functionSet.trim());
            }
            return Integer.parseInt(functionSet.substring(2).trim(), 16);
        } catch (Exception unused) {
            return 255;
        }
    }

    // Turns a decimal code into upper-case hex with a "0x" prefix; other input is returned as is
    public static String normalizeCode(String functionSet) {
        if (TextUtils.isEmpty(functionSet)) {
            return "";
        }
        try {
            if (!functionSet.startsWith("0x") && !functionSet.startsWith("0X")) {
                // Example: "31" parses to 31 and becomes "0x1F"; the input is trimmed first, so "
                // 31 " gives the same.
                return "0x" + Integer.toString(Integer.parseInt(functionSet.trim()), 16).toUpperCase();
            }
            return functionSet;
        } catch (Exception unused) {
            // Non-numeric text such as "abc" comes back unchanged and becomes part of the storage
            // key as is.
            return functionSet;
        }
    }

    /**
     * Lazily creates the shared instance on first call; the static helpers don't need it.
     */
    public static DfsCodes getInstance() {
        if (instance == null) {
            instance = new DfsCodes();
        }
        return instance;
    }

    public void saveSerialNumber(String functionSet, String serialNumber) {
        if (TextUtils.isEmpty(functionSet) || TextUtils.isEmpty(serialNumber)) {
            return;
        }
        // Unlike the code list, this key is not normalized, so "20" and "0x14" keep separate
        // serial numbers.
        MmkvUtils.putString("DFS_SN_" + functionSet, serialNumber);
    }

    public String getSerialNumber(String functionSet) {
        // Gives an empty string when nothing was saved for this identifier.
        return MmkvUtils.getStringWithDefault("DFS_SN_" + functionSet, "");
    }

    // Looks up the cache, then stored values, then the registry defaults, finally the entry for 255
    public static Integer[] getCodes(String functionSet) {
        // Empty or unparseable identifiers land on key 255 here as well.
        int codeKey = toCodeKey(functionSet);
        Map<Integer, Integer[]> map = codeCache;
        Integer[] cached = map.get(Integer.valueOf(codeKey));
        if (hasMultipleCodes(cached)) {
            return cached;
        }
        Integer[] stored = loadCodes(functionSet);
        if (hasMultipleCodes(stored)) {
            // Promotes the stored array into the cache so the next lookup skips storage.
            map.put(Integer.valueOf(codeKey), stored);
            return stored;
        }
        Map<Integer, Integer[]> functionSets = FunctionSupport.FUNCTION_SET;
        Integer[] registered = functionSets.get(Integer.valueOf(codeKey));
        // The 255 entry is returned without the length check and may be null or hold one code;
        // containsAnyCode and findStatusCode check for null.
        return hasMultipleCodes(registered) ? registered : functionSets.get(255);
    }

    public static boolean hasCode(String functionSet, int code) {
        return containsAnyCode(functionSet, code);
    }

    /**
     * Returns true once any target equals any code; no targets, an empty identifier or no
     * resolvable codes all give false.
     */
    public static boolean containsAnyCode(String functionSet, int... targets) {
        if (TextUtils.isEmpty(functionSet)) {
            return false;
        }
        Integer[] codes = getCodes(functionSet);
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
     * Returns the first code, in array order, that is 59, 111, 112 or 183, else 0; for codes [183,
     * 59] the result is 183.
     */
    public static int findStatusCode(String functionSet) {
        Integer[] codes = getCodes(functionSet);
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

    public static boolean containsCode200(String functionSet) {
        return containsAnyCode(functionSet, 200);
    }

    public static boolean containsCode144(String functionSet) {
        return containsAnyCode(functionSet, 144);
    }

    public static boolean containsCode148(String functionSet) {
        return containsAnyCode(functionSet, 148);
    }

    public static boolean containsCode14(String functionSet) {
        return containsAnyCode(functionSet, 14);
    }

    /**
     * Matches only 68, 74, 75 and 76; 69 to 73 are not checked.
     */
    public static boolean containsAnyCode68To76(String functionSet) {
        return containsAnyCode(functionSet, 68, 74, 75, 76);
    }

    public static boolean containsCode16(String functionSet) {
        return containsAnyCode(functionSet, 16);
    }

    public static boolean containsCode130(String functionSet) {
        return containsAnyCode(functionSet, 130);
    }

    public static boolean containsCode166(String functionSet) {
        return containsAnyCode(functionSet, 166);
    }

    public static boolean containsCode131(String functionSet) {
        return containsAnyCode(functionSet, 131);
    }

    public static boolean containsCode60Or61(String functionSet) {
        return containsAnyCode(functionSet, 60, 61);
    }

    public static boolean containsCode205(String functionSet) {
        return containsAnyCode(functionSet, 205);
    }

    public static boolean containsCode147(String functionSet) {
        return containsAnyCode(functionSet, 147);
    }

    /**
     * Needs 57 or 58 present and 205 absent, so codes [57, 205] give false.
     */
    public static boolean containsCode57Or58NotCode205(String functionSet) {
        return containsAnyCode(functionSet, 57, 58) && !containsAnyCode(functionSet, 205);
    }

    public static boolean containsCode199(String functionSet) {
        return containsAnyCode(functionSet, 199);
    }

    public static boolean containsCode144Or184(String functionSet) {
        return containsAnyCode(functionSet, 144, 184);
    }

    @Deprecated
    public static boolean containsCode52Or53Or133(String functionSet) {
        return containsAnyCode(functionSet, 52, 53, 133);
    }

    public static boolean containsCode111Or183(String functionSet) {
        return containsAnyCode(functionSet, 111, 183);
    }

    public static boolean containsCode112(String functionSet) {
        return containsAnyCode(functionSet, 112);
    }

    public static boolean containsCode52Or55Or101(String functionSet) {
        return containsAnyCode(functionSet, 52, 55, 101);
    }

    public static boolean containsCode165(String functionSet) {
        return containsAnyCode(functionSet, 165);
    }

    public static boolean containsCode46(String functionSet) {
        return containsAnyCode(functionSet, 46);
    }

    public static boolean containsCode137(String functionSet) {
        return containsAnyCode(functionSet, 137);
    }

    public static boolean containsCode184(String functionSet) {
        return containsAnyCode(functionSet, 184);
    }

    public static boolean containsCode136(String functionSet) {
        return containsAnyCode(functionSet, 136);
    }

    public static boolean containsCode183(String functionSet) {
        return containsAnyCode(functionSet, 183);
    }

    public static boolean containsCode186(String functionSet) {
        return containsAnyCode(functionSet, 186);
    }

    public static boolean containsCode187(String functionSet) {
        return containsAnyCode(functionSet, 187);
    }

    public static boolean containsCode185(String functionSet) {
        return containsAnyCode(functionSet, 185);
    }

    public static boolean containsCode185To187(String functionSet) {
        return containsAnyCode(functionSet, 187, 186, 185);
    }

    public static boolean containsCode168(String functionSet) {
        return containsAnyCode(functionSet, 168);
    }

    public static boolean containsCode147OrGroup68(String functionSet) {
        // Union of the 68, 74, 75, 76 group and 147.
        return containsAnyCode(functionSet, 68, 74, 75, 76, 147);
    }

    public static boolean containsCode13(String functionSet) {
        return containsAnyCode(functionSet, 13);
    }

    public static boolean containsCode132(String functionSet) {
        return containsAnyCode(functionSet, 132);
    }

    public static boolean containsCode206(String functionSet) {
        return containsAnyCode(functionSet, 206);
    }

    public static boolean containsCode117(String functionSet) {
        return containsAnyCode(functionSet, 117);
    }

    /**
     * For a non-empty identifier this is true exactly when findStatusCode returns non-zero, since
     * both test the same four codes on the same getCodes result.
     */
    public static boolean containsCode59To183(String functionSet) {
        return containsAnyCode(functionSet, 59, 111, 112, 183);
    }

    public static boolean containsCode197(String functionSet) {
        return containsAnyCode(functionSet, 197);
    }

    public static boolean containsCode203(String functionSet) {
        return containsAnyCode(functionSet, 203);
    }

    public static boolean containsCode112Only(String functionSet) {
        return containsAnyCode(functionSet, 112);
    }

    public static boolean containsCode207(String functionSet) {
        return containsAnyCode(functionSet, 207);
    }

    public static boolean containsCode88(String functionSet) {
        return containsAnyCode(functionSet, 88);
    }

    public static boolean containsCode170(String functionSet) {
        if (TextUtils.isEmpty(functionSet)) {
            return false;
        }
        return containsAnyCode(functionSet, 170);
    }

    public static boolean containsCode15(String functionSet) {
        return containsAnyCode(functionSet, 15);
    }

    public static boolean containsAnyLegacyCode(String functionSet) {
        // True when 46, 15, 13 or 14 is present; each helper call does its own getCodes lookup.
        return containsCode46(functionSet) || containsCode15(functionSet) || containsCode13(functionSet) || containsCode14(functionSet) || containsCode46(functionSet);
    }

    public static boolean containsCode150(String functionSet) {
        return containsAnyCode(functionSet, 150);
    }

    public static boolean containsCode171(String functionSet) {
        return containsAnyCode(functionSet, 171);
    }

    public static boolean containsCode59Or111To112Or183(String functionSet) {
        // Matches 59, 111, 112, 183 or 149.
        return containsAnyCode(functionSet, 59, 111, 112, 183, 149, 149, 59);
    }

    public static boolean containsCode111(String functionSet) {
        return containsAnyCode(functionSet, 111);
    }
}
