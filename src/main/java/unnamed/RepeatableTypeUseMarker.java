package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker with no members for type uses and type parameters. Kept at runtime and repeatable through
 * its container.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@AnnotationHolder(TypeUseMarkerContainer.class)
public @interface RepeatableTypeUseMarker {
}
