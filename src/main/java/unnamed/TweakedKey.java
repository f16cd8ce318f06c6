/*
 * Pairs an id6 key with a tweak array, stored as ByteUtils4.copyOf's result; getTweak returns that
 * stored array.
 */
package unnamed;

public class TweakedKey implements vj1 {
  private final byte[] tweak;
  private final id6 key;

  public TweakedKey(id6 key, byte[] tweak) {
    this.key = key;
    this.tweak = ByteUtils4.copyOf(tweak);
  }

  public id6 getKey() {
    return key;
  }

  public byte[] getTweak() {
    return tweak;
  }
}
