/*
 * Declares a graph over nodes of type N, each carrying a value of type V, with node add and
 * removal, value lookup and replacement, and incident-edge iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

@Beta
public interface Graph<N, V>
{
    Set<N> predecessors();

    Set<N> successors();

    Set<N> nodes();

    void addNode(N node,V v);

    @Nullable2
    V getValue(N node);

    @Nullable2
    @Contract
    V removeValue(N node);

    void removeNode(N node);

    Iterator<Edge<N>> incidentEdges(N node);

    @Nullable2
    @Contract
    V replaceValue(N node,V value);
}
