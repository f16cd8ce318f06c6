/*
 * Returns its argument unchanged, null included, as the same T.
 */
package unnamed;

@GwtCompatibleMarker
@ClassLevelMarker
public final class Identity {
  @Unwrap
  public static <T> T identity(@NullableValue T src) {
    return src;
  }
}
