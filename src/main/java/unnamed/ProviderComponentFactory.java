/*
 * Firebase component factory that wraps the container's Dependency instance in a new ProviderImpl
 * on each create call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ProviderComponentFactory implements ComponentFactory {

  @Override
  public final Object create(ComponentContainer componentContainer) {
    return new ProviderImpl(componentContainer.get(Dependency.class));
  }
}
