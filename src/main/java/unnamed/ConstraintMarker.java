/*
 * Marker interface that adds no members of its own to ValueConstraint.
 */
package unnamed;

public interface ConstraintMarker extends ValueConstraint
{
}
