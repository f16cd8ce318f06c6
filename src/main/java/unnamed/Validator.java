/*
 * Checks strings against fixed patterns. isEmail accepts word characters or hyphens, with a dotted
 * domain after @. isPhone accepts exactly eleven digits starting with 1.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator
{
    private static Validator check = new Validator();

    public static Validator getInstance()
    {
        return check;
    }

    public static boolean isEmail(String email)
    {
        // Null or empty input returns false before any pattern is compiled.
        if(TextUtils.isEmpty(email) )
        {
            return false;
        }

        boolean isValid = false;
        try
        {
            //设置正则表达式
            Pattern regex = Pattern.compile("^[\\w-]+(\\.[\\w-]+)*@[\\w-]+(\\.[\\w-]+)+$");

            isValid = regex.matcher(email).matches();
        }catch (Exception e)
        {

        }

        return isValid;
    }

    public boolean isPhone(String TelNumber)
    {
        // matches() must cover the whole string, so 13800000000 passes but a 12-digit string
        // fails.
        Pattern pattern = Pattern.compile("1[0-9]{10}");
        Matcher matcher = pattern.matcher(TelNumber);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }
}
