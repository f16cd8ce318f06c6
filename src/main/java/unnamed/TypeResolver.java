package unnamed;

import java.lang.reflect.Type;

/**
 * Maps an expression, taken relative to place, to a reflective Type.
 */
public interface TypeResolver extends ParserExtension {
    Type resolveType(Object place, String expression);
}
