package unnamed;

/**
 * {@link DateUtils} under the name the older screens use.
 */
public class TimeFormatter extends DateUtils {
}
