package unnamed;

import com.selsavex.lock.utils.FunctionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Which functions a lock supports, from its function-set number (see {@link FunctionUtil}): 8
 * fingerprint, 9 card, 26 face, 107 finger vein, 7 password, 53/133 video album, 24 twenty
 * passwords, 65-67 the single-fire switch group. FUNCTION_SET holds the sets FunctionUtil learns
 * from the server, by function code.
 */
public class FunctionSupport {
    public static final Map<Integer, Integer[]> FUNCTION_SET = new HashMap<>();

    public static boolean hasFunctionCode(String functionSet, int code) {
        return FunctionUtil.isFunctionCode(functionSet, code);
    }

    public static boolean hasCode(String functionSet, int code) {
        return FunctionUtil.isFunctionCode(functionSet, code);
    }

    public static boolean hasFunction8(String functionSet) {
        return hasFunctionCode(functionSet, 8);
    }

    public static boolean hasFunction9(String functionSet) {
        return hasFunctionCode(functionSet, 9);
    }

    public static boolean hasFunction24(String functionSet) {
        return hasFunctionCode(functionSet, 24);
    }

    public static boolean hasFunction26(String functionSet) {
        return hasFunctionCode(functionSet, 26);
    }

    public static boolean hasFunction92(String functionSet) {
        return hasFunctionCode(functionSet, 92);
    }

    public static boolean hasFunction107(String functionSet) {
        return hasFunctionCode(functionSet, 107);
    }

    public static boolean hasFunction159(String functionSet) {
        return hasFunctionCode(functionSet, 159);
    }

    public static boolean hasFunction53Or133(String functionSet) {
        return FunctionUtil.containsAnyFunction(functionSet, 53, 133);
    }

    public static boolean supportsGroup65To67(String functionSet) {
        return FunctionUtil.containsAnyFunction(functionSet, 65, 66, 67);
    }

    public static boolean hasPasswordFunction(String functionSet) {
        return hasFunctionCode(functionSet, 7);
    }

    public static boolean hasPwdFunction(String functionSet) {
        return hasPasswordFunction(functionSet);
    }

    public static boolean hasFunctionPwdShow(String functionSet) {
        return hasPasswordFunction(functionSet);
    }

    public static boolean supportsPwd(String functionSet) {
        return hasPasswordFunction(functionSet);
    }

    public static boolean isPwdSupported(String functionSet) {
        return hasPasswordFunction(functionSet);
    }

    /** The function-set number itself (its low byte) is 185. */
    public static boolean hasLowByte185(int functionSet) {
        return (functionSet & 0xFF) == 185;
    }
}
