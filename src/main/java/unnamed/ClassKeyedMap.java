/*
 * Map from Class keys to values. The constructor copies the Builder's HashMap and wraps the copy
 * as unmodifiable, so later puts on the Builder do not change maps that are already built.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ClassKeyedMap {
    public final Map<Class<?>, Object> entries;

    public ClassKeyedMap(final Builder builder) {
        this.entries = Collections.unmodifiableMap(new HashMap<>(Builder.getEntries(builder)));
    }

    public boolean contains(Class<? extends Object> clazz) {
        return entries.containsKey(clazz);
    }

    public static final class Builder {
        public final Map<Class<?>, Object> entries;

        public Builder() {
            this.entries = new HashMap<>();
        }

        /**
         * Returns the builder's live map, not a copy, and as a raw type.
         */
        public static Map getEntries(Builder builder) {
            return builder.entries;
        }

        public ClassKeyedMap build() {
            return new ClassKeyedMap(this);
        }
    }
}
