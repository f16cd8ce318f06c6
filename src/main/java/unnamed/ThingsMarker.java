package unnamed;

/**
 * Marker interface
 */
@g04
public interface ThingsMarker {
}
