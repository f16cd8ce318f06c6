/*
 * Empty marker interface whose only content is its two annotations.
 */
package unnamed;

@MetadataAnnotation
@ModuleAnnotation
public interface Marker {
}
