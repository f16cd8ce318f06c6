/*
 * Hashes an image path and fragment into an int key; thumbnails hash a string with an extra "@dir"
 * suffix, and convertKey ignores position.
 */
package unnamed;

public class PathHashFunction implements CacheKeyGenerator.KeyHasher {
  @Override
  public int generateKey(String imagePath, String fragment, boolean isThumbNail) {
    if (isThumbNail) {
      return StringHashUtils.toKey(StringHashUtils.format("%sp%s@dir", imagePath, fragment)).hashCode();
    }
    return StringHashUtils.toKey(StringHashUtils.format("%sp%s", imagePath, fragment)).hashCode();
  }

  @Override
  public int convertKey(int position, String imagePath, String cropParams, boolean isThumbNail) {
    return generateKey(imagePath, cropParams, isThumbNail);
  }
}
