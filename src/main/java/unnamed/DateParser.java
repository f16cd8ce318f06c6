package unnamed;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Interface for parsing different date formats
 */
public interface DateParser {

    /**
     * Pattern for dates that carry a year; the recent pattern below carries time of day instead.
     */
    String DEFAULT_SDF = "MMM d yyyy";

    String DEFAULT_RECENT_SDF = "MMM d HH:mm";

    /**
     * Parses a date string
     *
     * @param dateString date string
     * @return calendar
     * @throws ParseException if the string cannot be parsed
     */
    Calendar parseDate(String dateString) throws ParseException;
}
