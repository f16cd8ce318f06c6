/*
 * Empty interface annotated with SupportAnnotation; it declares no methods.
 */
package unnamed;

@SupportAnnotation
public interface ApiMarker {}
