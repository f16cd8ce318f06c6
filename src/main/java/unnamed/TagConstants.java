/*
 * Two int constants shared at compile time: d_tag set to 0 and d_un set to 8.
 */
package unnamed;

public final class TagConstants {
  public static final int d_tag = 0;
  public static final int d_un = 8;
}
