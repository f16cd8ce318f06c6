/*
 * Network whose every query in this class is passed unchanged to the network returned by
 * delegate(), which subclasses supply. It keeps no state of its own, so node and edge sets,
 * degrees, element orders and flags are exactly what the delegate answers, and delegate() is
 * called again on each query. Subclasses can override single methods to change one answer while
 * the rest keep forwarding.
 */
package unnamed;

import com.google.common.graph.ElementOrder;

import java.util.Set;

/**
 * Implementation of {@link Network} that forwards all calls to {@link #delegate},
 * to be implemented by subclasses.
 */
@Annotated
public abstract class ForwardingNetwork<N, E> extends AbstractNetwork<N, E> {

  @Override
  public Set<N> adjacentNodes(N node) {
    return delegate().adjacentNodes(node);
  }

  @Override
  public Set<N> predecessorNodes(N node) {
    return delegate().predecessorNodes(node);
  }

  @Override
  public Set<E> incidentEdgesOf(N node) {
    return delegate().incidentEdgesOf(node);
  }

  @Override
  public Set<E> adjacentEdgesOf(E edge) {
    return delegate().adjacentEdgesOf(edge);
  }

  @Override
  public boolean allowsParallelEdges() {
    return delegate().allowsParallelEdges();
  }

  /**
   * Nullable because the delegate may find no edge between the two nodes and return null.
   */
  @Nullable4
  @Override
  public E edgeBetween(N nodeU, N nodeV) {
    return delegate().edgeBetween(nodeU, nodeV);
  }

  @Override
  public EndpointPair<N> endpointsOf(E edge) {
    return delegate().endpointsOf(edge);
  }

  /**
   * Returns whatever the delegate gives for the endpoint pair, null included when it finds no
   * edge.
   */
  @Nullable4
  @Override
  public E edgeBetweenOrNull(EndpointPair<N> endpoints) {
    return delegate().edgeBetweenOrNull(endpoints);
  }

  /** The returned delegate is the object to which all method calls are forwarded. */
  public abstract Network<N, E> delegate();

  @Override
  public boolean allowsSelfLoops() {
    return delegate().allowsSelfLoops();
  }

  @Override
  public Set<N> successorNodes(N node) {
    return delegate().successorNodes(node);
  }

  @Override
  public Set<N> nodes() {
    return delegate().nodes();
  }

  @Override
  public int degree(N node) {
    return delegate().degree(node);
  }

  @Override
  public Set<E> edges() {
    return delegate().edges();
  }

  /**
   * Overridden so that the delegate's own answer is used instead of any version inherited from
   * AbstractNetwork.
   */
  @Override
  public boolean hasEdgeBetween(N nodeU, N nodeV) {
    return delegate().hasEdgeBetween(nodeU, nodeV);
  }

  @Override
  public boolean hasEdge(EndpointPair<N> endpoints) {
    return delegate().hasEdge(endpoints);
  }

  @Override
  public int inDegree(N node) {
    return delegate().inDegree(node);
  }

  @Override
  public ElementOrder<N> nodeOrder() {
    return delegate().nodeOrder();
  }

  @Override
  public int outDegree(N node) {
    return delegate().outDegree(node);
  }

  @Override
  public boolean isDirected() {
    return delegate().isDirected();
  }

  @Override
  public Set<E> inEdgesOf(N node) {
    return delegate().inEdgesOf(node);
  }

  /**
   * Forwarded for the same reason; with parallel edges the delegate's set may hold more than one
   * edge.
   */
  @Override
  public Set<E> edgesBetween(N nodeU, N nodeV) {
    return delegate().edgesBetween(nodeU, nodeV);
  }

  @Override
  public Set<E> edgesFor(EndpointPair<N> endpoints) {
    return delegate().edgesFor(endpoints);
  }

  @Override
  public ElementOrder<E> edgeOrder() {
    return delegate().edgeOrder();
  }

  @Override
  public Set<E> outEdgesOf(N node) {
    return delegate().outEdgesOf(node);
  }
}
