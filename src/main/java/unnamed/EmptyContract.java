/*
 * Marker view contract that adds nothing beyond BaseView.
 */
package unnamed;

public interface EmptyContract extends BaseView {
}
