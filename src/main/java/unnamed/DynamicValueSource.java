/*
 * Runtime-retained annotation for type uses and type parameters, checked by ValueSourceValidator.
 * It carries a list of value strings and an optional offset list that defaults to empty.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ValidatedBy(ValueSourceValidator.class)
public @interface DynamicValueSource {
    @SourceMarker
    String[] value();

    @SourceMarker
    String[] offset () default {};
}
