/*
 * Marker annotation for methods, constructors and types, itself annotated with ApiMeta.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE })
@ApiMeta
public @interface ApiMarker3	{
}
