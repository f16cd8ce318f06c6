/*
 * Runtime annotation for types listing module classes, empty by default, with two nested
 * memberless runtime markers for types.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleRegistry {

  /**
   * Defaults to an empty array, so omitting it lists no modules.
   */
  public Class<?>[] modules() default {};

  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  public static @interface ProviderMarker {
  }

  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  public static @interface BindingMarker {
  }
}
