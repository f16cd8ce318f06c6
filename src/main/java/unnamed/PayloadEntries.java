/*
 * Abstract value pairing a byte payload with h51 items; instances come from the Builder that
 * builder() returns, a u51.b.
 */
package unnamed;

public abstract class PayloadEntries {
  public abstract byte[] getPayload();

  public abstract Iterable<h51> getItems();

  public static Builder builder() {
    return new u51.b();
  }

  public abstract static class Builder {
    public abstract Builder setPayload(byte[] payload);

    public abstract Builder setItems(Iterable<h51> items);

    public abstract PayloadEntries build();
  }
}
