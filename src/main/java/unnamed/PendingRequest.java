/*
 * Mutable holder that pairs a client callback, a request callback and a completion action.
 */
package unnamed;

public final class PendingRequest {

  public ClientCallback<ServiceApi.Client, ?> callback;

  public ClientRequestCallback<ServiceApi.Client, ?> requestCallback;

  public Runnable completionAction;
}
