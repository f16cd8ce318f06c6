/*
 * Multibindings module contract that exposes a set of BindingKey values.
 */
package unnamed;

import java.util.Set;

public interface ScopedBindings extends MultibindingsModule {

  Set<BindingKey> getBindings();
}
