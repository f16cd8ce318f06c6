/*
 * Wraps a string in double quotes unless it already starts and ends with one.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/***
Utilities regarding quoting strings
*/
public class QuoteUtils
{
    @NonNull
    public static String quote(@NonNull String str)
    {
        // TextUtils.isEmpty is true for null as well as "", so both yield "".
        if (TextUtils.isEmpty(str))
        {
            return "";
        }

        // Check if already quoted then return as is
        int last = str.length() - 1;
        // Example: abc becomes "abc", "abc becomes ""abc", while a lone " counts as already quoted
        // and is returned unchanged.
        if (last >= 0
                && (str.charAt(0) != '"'
                || str.charAt(last) != '"'))
        {
            StringBuilder result = new StringBuilder(str.length() + 2);
            result.append('\"');
            result.append(str);
            result.append('\"');
            return result.toString();
        }

        return str;
    }
}
