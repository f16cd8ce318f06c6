package unnamed;

/**
 * Holds an arbitrary pair of objects.
 *
 * @param <F> The type of <code>first</code>
 * @param <S> The type of <code>second</code>
 */
public class Pair<F, S> {

  public final F first;
  public final S second;

  public Pair(F first, S second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Convenience method for creating an appropriately typed {@link Pair}.
   */
  public static <A, B> Pair<A, B> of(A a, B b) {
    return new Pair<>(a, b);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair)) {
      return false;
    }

    Pair<?, ?> target = (Pair<?, ?>) o;
    // Any Pair, including a subclass, is equal when both members match.
    return ObjectsUtil.equal(target.first, first) && ObjectsUtil.equal(target.second, second);
  }

  @Override
  public int hashCode() {
    int a = first == null ? 0 : first.hashCode();
    int b = second == null ? 0 : second.hashCode();
    // XOR gives swapped pairs the same hash, and null counts as 0; hashes 5 and 3 give 6 in either
    // order.
    return a ^ b;
  }

  @Override
  public String toString() {
    return "Pair{" + String.valueOf(first) + " " + String.valueOf(second) + "}";
  }

}
