/*
 * Abstract name-and-tags pair; create returns the AutoNamedList implementation for the given
 * values.
 */
package unnamed;

import java.util.List;

public abstract class NamedList {
    public static NamedList create(String name, List<String> tags) {
        return new AutoNamedList(name, tags);
    }

    public abstract List<String> getTags();

    public abstract String getName();
}
