package unnamed;

/**
 * The lock's rules for a password that is too simple: one digit repeated (111111), or digits that
 * count up (123456) or down (654321) by one.
 */
public class PasswordRules {

    public static boolean isAllSame(String password) {
        return steps(password, 0);
    }

    public static boolean isIncreasing(String password) {
        return steps(password, 1);
    }

    public static boolean isDecreasing(String password) {
        return steps(password, -1);
    }

    /** True when every character differs from the one before it by step. */
    private static boolean steps(String password, int step) {
        if (password == null || password.length() < 2) {
            return false;
        }
        for (int i = 1; i < password.length(); i++) {
            if (password.charAt(i) - password.charAt(i - 1) != step) {
                return false;
            }
        }
        return true;
    }
}
