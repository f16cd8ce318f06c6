/*
 * Annotation type with no members, itself annotated with MetaMarker.
 */
package unnamed;

@MetaMarker
public @interface ProcessingMarker {
}
