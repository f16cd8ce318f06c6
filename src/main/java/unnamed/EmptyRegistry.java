/*
 * Implements h01 by always returning an immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyRegistry implements h01 {
  @Override
  public Set<ns0> a() {
    return Collections.emptySet();
  }
}
