/*
 * Firebase ComponentFactory that answers every create request with the result of the static
 * ComponentSupplier.create().
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DefaultComponentFactory implements ComponentFactory {

  @Override
  public final Object create(ComponentContainer componentContainer) {
    return ComponentSupplier.create();
  }
}
