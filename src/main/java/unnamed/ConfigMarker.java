/*
 * An empty marker interface whose only content is the ModuleAnnotation and MetadataAnnotation
 * annotations.
 */
package unnamed;

@ModuleAnnotation
@MetadataAnnotation
public interface ConfigMarker {}
