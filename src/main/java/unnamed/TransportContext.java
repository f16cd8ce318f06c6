/*
 * Describes a transport target by backend name, priority and optional extras, with instances
 * created through a builder. newBuilder returns a TransportContextImpl builder with the priority
 * preset to DEFAULT. withPriority copies the backend name and extras into a fresh builder and
 * replaces only the priority. toString shows the extras as single-line Base64, or as an empty
 * string when they are null.
 */
package unnamed;

import android.util.Base64;

public abstract class TransportContext {

  /** Get a new builder instance. */
  public static Builder newBuilder() {
    TransportContextImpl.Builder builder = new TransportContextImpl.Builder();
    builder.setPriority(Priority.DEFAULT);
    return builder;
  }

  public boolean hasClientData() {
    // True for any non-null extras, including an empty array.
    return getExtras() != null;
  }

  public TransportContext withPriority(Priority priority) {
    TransportContext.Builder builder = newBuilder();
    builder.setBackendName(getBackendName());
    builder.setPriority(priority);
    builder.setExtras(getExtras());
    return builder.build();
  }

  public abstract String getBackendName();

  public abstract Priority getPriority();

  public abstract byte[] getExtras();

  @Override
  public final String toString() {
    return String.format(
        "TransportContext(%s, %s, %s)",
        getBackendName(),
        getPriority(),
        getExtras() == null ? "" : Base64.encodeToString(getExtras(), Base64.NO_WRAP));
  }

  /** A builder for {@link TransportContext} instances. */
  public abstract static class Builder {

    public abstract TransportContext.Builder setBackendName(String backendName);

    public abstract TransportContext.Builder setExtras(byte[] extras);

    /** Set the priority level for this context. */
    public abstract TransportContext.Builder setPriority(Priority priority);

    public abstract TransportContext build();
  }
}
