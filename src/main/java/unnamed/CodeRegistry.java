package unnamed;

import java.util.Map;

/**
 * The function-code table of the locks' function sets: codeMap holds the set of each function-set
 * number that DfsCodes has learnt (the same table as FunctionSupport.FUNCTION_SET), and the checks
 * below tell whether a lock's function set holds a code. A module check is true when the set holds
 * that module's OTA code.
 */
public class CodeRegistry {
    public static final Map<Integer, Integer[]> codeMap = FunctionSupport.FUNCTION_SET;

    public static boolean matchesCode(String functionSet, int code) {
        return DfsCodes.hasCode(functionSet, code);
    }

    public static boolean isCode7(String functionSet) {
        return matchesCode(functionSet, 7);
    }

    public static boolean isCode8(String functionSet) {
        return matchesCode(functionSet, 8);
    }

    public static boolean isCode9(String functionSet) {
        return matchesCode(functionSet, 9);
    }

    public static boolean isCode23(String functionSet) {
        return matchesCode(functionSet, 23);
    }

    public static boolean isCode23(int functionSet) {
        return isCode23(String.valueOf(functionSet));
    }

    public static boolean isCode26Text(String functionSet) {
        return matchesCode(functionSet, 26);
    }

    public static boolean isCode45(String functionSet) {
        return matchesCode(functionSet, 45);
    }

    public static boolean isCode45(int functionSet) {
        return isCode45(String.valueOf(functionSet));
    }

    public static boolean isCode53Or133(String functionSet) {
        return DfsCodes.containsAnyCode(functionSet, 53, 133);
    }

    public static boolean isCode59(String functionSet) {
        return matchesCode(functionSet, 59);
    }

    public static boolean isCode92(String functionSet) {
        return matchesCode(functionSet, 92);
    }

    public static boolean isCode107(String functionSet) {
        return matchesCode(functionSet, 107);
    }

    public static boolean isCode154(String functionSet) {
        return matchesCode(functionSet, 154);
    }

    /** The face module (its OTA code 28). */
    public static boolean isSupportFace(String functionSet) {
        return matchesCode(functionSet, 28);
    }

    /** The voice module (its OTA code 8). */
    public static boolean isSupportVoice(String functionSet) {
        return matchesCode(functionSet, 8);
    }

    /** The display or LCD module (OTA codes 96 and 167). */
    public static boolean isSupportScreen(String functionSet) {
        return DfsCodes.containsAnyCode(functionSet, 96, 167);
    }

    /** The palm-vein module (its OTA code 163). */
    public static boolean isSupportVein(String functionSet) {
        return matchesCode(functionSet, 163);
    }

    /** A lock with a camera (code 130, door-lock video), whose firmware has its own version screen. */
    public static boolean isVideoLock(String functionSet) {
        return matchesCode(functionSet, 130);
    }

    public static boolean isSupportVideoFirmware(String functionSet) {
        return isVideoLock(functionSet);
    }

    /** A lock with a front and a back panel (codes 63, 86, 87, 102, 146), as the device info page tells them. */
    public static boolean isFrontBackPanel(String functionSet) {
        return DfsCodes.containsAnyCode(functionSet, 63, 86, 87, 102, 146);
    }

    /** A lock with a front panel: a front-panel-only lock (95, 106, 175) or one with both panels. */
    public static boolean isSupportFrontPanel(String functionSet) {
        return DfsCodes.containsAnyCode(functionSet, 95, 106, 175) || isFrontBackPanel(functionSet);
    }
}
