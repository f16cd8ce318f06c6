/*
 * Firebase component factory that constructs an a from the set of all a.d components the container
 * provides.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.vision.common.internal.a;

public final class CommonComponentFactory implements ComponentFactory {

    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final CommonComponentFactory INSTANCE = new CommonComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new a(componentContainer.setOf(a.d.class));
    }
}
