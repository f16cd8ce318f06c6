/*
 * Firebase component factory that looks up the container's Context and wraps it in a new
 * ContextService on each create call.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ContextService(componentContainer.get(Context.class));
    }
}
