package unnamed;

/**
 * Marker interface with no members; only its annotations give it meaning.
 */
@MetadataAnnotation
@ModuleAnnotation
public interface SecurityMarker {}
