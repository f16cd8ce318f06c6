package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * A Collection that can also hand out its elements as a Set.
 */
public interface SetCollection<E> extends Collection<E> {

    Set<E> toSet();

}
