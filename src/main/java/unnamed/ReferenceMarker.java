/*
 * Adds no members to MarkerBase; implementing it only adds this type.
 */
package unnamed;

public interface ReferenceMarker extends MarkerBase {
}
