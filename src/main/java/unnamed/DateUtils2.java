/*
 * Returns the current date, or a millisecond timestamp, as "yyyy-MM-dd" text in the default time
 * zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
    public static Date getCurrentDate(){
        return new Date(System.currentTimeMillis());
    }
    public static String getCurrentDateString(){
        SimpleDateFormat time=new SimpleDateFormat("yyyy-MM-dd");
        return  time.format(getCurrentDate());
    }

    public static String formatMillisToDate(String timeMillis) {
        SimpleDateFormat time=new SimpleDateFormat("yyyy-MM-dd");
        // Long.parseLong throws NumberFormatException for text that is not a whole number, such as
        // "".
        return time.format(new Date(Long.parseLong(timeMillis)));

    }
}
