/*
 * Walks the nodes of a BaseGraph and, for each node, its successors, producing one EdgeEndpoints
 * per edge through Guava's AbstractIterator. advance moves to the next node only after the current
 * successor iterator is used up. The create factory picks the directed subclass, which reports
 * every successor as an ordered pair, or the undirected one, which skips successors already
 * finished so that each edge appears once.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * A class to iteratively traverse the nodes of a graph, reporting on each edge in the graph.
 * All nodes will be visited, but if the graph is undirected, each edge will only be reported once.
 */
@NonNullElements
public abstract class GraphIterator<N> extends AbstractIterator<EdgeEndpoints<N>> {
  private final BaseGraph<N> graph;
  private final Iterator<N> nodeIterator;
  @Nullable4
  N node = null;
  /**
   * Starts empty, so the first call finds nothing to drain and goes straight to advance, whose
   * state check needs this iterator exhausted.
   */
  Iterator<N> successorIterator = ImmutableSet.<N>of().iterator();

  public GraphIterator(BaseGraph<N> graph) {
    this.graph = graph;
    this.nodeIterator = graph.nodes().iterator();
  }

  public static <N> GraphIterator<N> create(BaseGraph<N> graph) {
    return graph.isDirected()
        ? new DirectedGraphIterator<N>(graph)
        : new UndirectedGraphIterator<N>(graph);
  }

  public final boolean advance() {
    // Calling advance while successors remain fails this state check.
    Checks.checkState(!successorIterator.hasNext());
    if (!nodeIterator.hasNext()) {
      return false;
    }
    node = nodeIterator.next();
    successorIterator = graph.successors(node).iterator();
    return true;
  }

  public static final class DirectedGraphIterator<N> extends GraphIterator<N> {
    public DirectedGraphIterator(BaseGraph<N> graph) {
      super(graph);
    }

    @Override
    @Nullable4
    public EdgeEndpoints<N> a() {
      // Loops because a node may have no successors; advance repeats until a node with successors
      // is found or the nodes run out.
      do {
        if (successorIterator.hasNext()) {
          return EdgeEndpoints.ordered(Objects.requireNonNull(node), successorIterator.next());
        }
      } while (advance());

      return b();
    }
  }

  public static final class UndirectedGraphIterator<N> extends GraphIterator<N> {
    @Nullable4
    private Set<N> visitedNodes;

    public UndirectedGraphIterator(BaseGraph<N> graph) {
      super(graph);
      // Created from the node count plus one; each node is added after all its successors are
      // scanned.
      this.visitedNodes = Sets.y(graph.nodes().size() + 1);
    }

    @Override
    @Nullable4
    public EdgeEndpoints<N> a() {
      while (true) {
        Objects.requireNonNull(visitedNodes);
        while (successorIterator.hasNext()) {
          N successor = successorIterator.next();
          // Skips a finished successor because that edge was already reported from its side.
          // Example: A then B joined by one edge gives (A,B), marks A visited, then B skips A.
          if (!visitedNodes.contains(successor)) {
            return EdgeEndpoints.unordered(Objects.requireNonNull(node), successor);
          }
        }
        visitedNodes.add(node);
        if (!advance()) {
          // Released once every node has been processed.
          visitedNodes = null;
          return b();
        }
      }
    }
  }
}
