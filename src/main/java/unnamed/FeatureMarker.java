/*
 * Empty marker interface annotated with SupportAnnotation.
 */
package unnamed;

@SupportAnnotation
public interface FeatureMarker {}
