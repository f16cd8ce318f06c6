// Stand-in for Yoga, React Native's native layout engine (libyoga), which cannot load here. A Robolectric shadow
// (test side only, registered in robolectric.properties): configs and nodes get handles so that React Native's views
// can be made; no layout is computed (every other native call does nothing).
package react;

import com.facebook.yoga.YogaNative;

import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(YogaNative.class)
public class ShadowYogaNative {
    private static final AtomicLong handles = new AtomicLong();

    @Implementation
    protected static long jni_YGConfigNewJNI() {
        return handles.incrementAndGet();
    }

    @Implementation
    protected static long jni_YGNodeNewJNI() {
        return handles.incrementAndGet();
    }

    @Implementation
    protected static long jni_YGNodeNewWithConfigJNI(long config) {
        return handles.incrementAndGet();
    }

    @Implementation
    protected static long jni_YGNodeCloneJNI(long node) {
        return handles.incrementAndGet();
    }
}
