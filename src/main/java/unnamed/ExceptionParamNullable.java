/*
 * A documented, runtime-retained annotation with an empty target, so it cannot be placed directly
 * on declarations; its meta-annotations bind it to exception parameters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@TypeUseAnnotation(TypeUseLocation.EXCEPTION_PARAMETER)
@ForAnnotationType
@DefaultQualifier(ClassAdapter.class)
public @interface ExceptionParamNullable {
}
