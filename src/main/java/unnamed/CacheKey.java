/*
 * Contract for keys that compare by value and feed their identity into a MessageDigest.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {

  Charset CHARSET = Charset.forName("UTF-8");

  void updateDigest(MessageDigest digest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
