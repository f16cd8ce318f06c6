/*
 * Adapts the three-argument deserialize call to the abstract five-argument form, passing a null
 * format and zero features.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class AbstractJsonDeserializer implements ObjectDeserializer {

    @Override
    public <T> T deserialize(ResourceCloser parser, Type type, Object fieldName) {
        return deserializeInternal(parser, type, fieldName, null, 0);
    }

    public abstract <T> T deserializeInternal(ResourceCloser parser, Type type, Object fieldName, String format, int features);
}
