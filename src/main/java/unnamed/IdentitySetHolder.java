package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;

/**
 * Holds no state, and the factory argument is ignored.
 */
public class IdentitySetHolder {

  public IdentitySetHolder(ComponentFactory factory) {
    // The identity-based set is created but not kept.
    Collections.newSetFromMap(new IdentityHashMap<>());
  }
}
