package unnamed;

/**
 * Marker interface that adds no members to {@link BaseMarker}.
 */
public interface StreamSourceMarker extends BaseMarker {

}
