/*
 * Holds the shared ServiceApi in the volatile field current, which starts as DEFAULT.
 */
package unnamed;

public final class DefaultHolder {

  public static final ServiceApi DEFAULT = new BasicServiceApi(null);
  public static volatile ServiceApi current = DEFAULT;

  public static ServiceApi getCurrent() {
    return current;
  }
}
