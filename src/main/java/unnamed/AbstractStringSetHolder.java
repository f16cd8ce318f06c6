package unnamed;

import java.util.HashSet;

/**
 * flags starts at the base default, and addTo adds nothing unless overridden.
 */
public abstract class AbstractStringSetHolder extends StringSetBase {

    public int flags = StringSetBase.DEFAULT_FLAGS;

    /**
     * Does nothing by default.
     *
     * @param builder set that is left unchanged
     */
    @Override
    public void addTo(HashSet<String> builder) {}
}
