package unnamed;

/**
 * {@link NetworkUtils} under the name many screens use.
 */
public class NetworkUtil extends NetworkUtils {
}
