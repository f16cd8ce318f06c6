package unnamed;

import android.text.TextUtils;

/** The strict check of a mainland China mobile number: 11 digits starting with 13 to 19. */
public class PhoneValidator {

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }
}
