/*
 * Returns a reflective Type's name by delegating to Type.getTypeName.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeNames {
  public static String getTypeName(Type type) {
    return type.getTypeName();
  }
}
