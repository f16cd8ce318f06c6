package unnamed;

/**
 * Marker interface with no members, tagged with SupportAnnotation.
 */
@SupportAnnotation
public interface SerializableMarker {
    // marker, nothing to do
}
