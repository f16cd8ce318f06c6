/*
 * Immutable pair of an optional Target2 and an enabled flag. The one-argument constructor leaves
 * target null.
 */
package unnamed;

public final class TargetHolder {

    public final Target2 target;
    public final boolean enabled;

    public TargetHolder(boolean enabled) {
        this(null, enabled);
    }

    public TargetHolder(Target2 target, boolean enabled) {
        this.enabled = enabled;
        this.target = target;
    }

    public Target2 getTarget() {
        return target;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
