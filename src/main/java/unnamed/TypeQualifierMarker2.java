/*
 * Type-use qualifier annotation linked to NullChecker through SubtypeQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps it visible to reflection, and the targets allow it on type uses and type
 * parameters.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeQualifier(NullChecker.class)
@Documented
public @interface TypeQualifierMarker2 {}
