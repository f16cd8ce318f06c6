/*
 * A FeatureBase subclass whose isEnabled reports true unconditionally.
 */
package unnamed;

public class DefaultEnabled extends FeatureBase {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
