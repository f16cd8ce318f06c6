package unnamed;

import android.text.TextUtils;
import android.widget.EditText;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks and formats user input: nicknames, phone numbers, lock passwords and accounts.
 */
public class NicknameValidator {
    /** Longest nickname, in characters. */
    private static final int MAX_NICKNAME_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The field's text without leading and trailing spaces. */
    public static String readText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** A nickname: 1 to 16 characters, no emoji or other characters outside the basic plane. */
    public static boolean isValid(String name) {
        if (TextUtils.isEmpty(name) || name.trim().isEmpty()) {
            return false;
        }
        if (name.codePointCount(0, name.length()) > MAX_NICKNAME_LENGTH) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            if (Character.isSurrogate(name.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSameNickname(String oldName, String newName) {
        return TextUtils.equals(oldName, newName);
    }

    public static boolean isNumeric(String s) {
        return !TextUtils.isEmpty(s) && s.matches("\\d+");
    }

    /** A phone number without its area code: 5 to 15 digits. */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("\\d{5,15}");
    }

    /** A lock password: 6 to 12 digits. */
    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches("\\d{6,12}");
    }

    /** Easy to guess: one digit repeated, or digits counting up or down by one. */
    public static boolean isSimplePassword(String password) {
        if (TextUtils.isEmpty(password) || password.length() < 2) {
            return true;
        }
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < password.length(); i++) {
            int diff = password.charAt(i) - password.charAt(i - 1);
            same &= diff == 0;
            up &= diff == 1;
            down &= diff == -1;
        }
        return same || up || down;
    }

    /** An account password: 8 to 16 characters that mix letters and digits. */
    public static boolean isStrongPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches("(?=.*[A-Za-z])(?=.*\\d).{8,16}");
    }

    /** Six random digits that do not form a simple password. */
    public static String generateRandomPassword() {
        String password;
        do {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                builder.append(RANDOM.nextInt(10));
            }
            password = builder.toString();
        } while (isSimplePassword(password));
        return password;
    }

    /** 13812345678 becomes 138****5678; shorter numbers are returned as they are. */
    public static String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** An e-mail address keeps its first character and domain (a***@b.com); a phone is masked. */
    public static String maskAccount(String account) {
        if (account != null && account.contains("@")) {
            int at = account.indexOf('@');
            return (at > 0 ? account.substring(0, 1) : "") + "***" + account.substring(at);
        }
        return maskPhoneNumber(account);
    }

    public static String extractDigits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** A time in seconds since 1970 as local date and time. */
    public static String formatTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /** The country code as shown beside a phone field, e.g. "CN". */
    public static String formatNationCode(String nationCode) {
        return nationCode == null ? "" : nationCode.toUpperCase(Locale.ROOT);
    }

    /** The dialling code as shown beside a phone field, e.g. "+86". */
    public static String formatAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return "";
        }
        return areaCode.startsWith("+") ? areaCode : "+" + areaCode;
    }
}
