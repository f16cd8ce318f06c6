/*
 * When the connection listener completes, posts a RefreshRunnable wrapping this callback to the
 * handler MainHandlerProvider returns for the owning request's provider.
 */
package unnamed;

public final class RefreshCallback implements ConnectionApi.ConnectionListener {
    public final ApiRequest owner;

    @Override
    public final void onComplete() {
        MainHandlerProvider.getHandler(this.owner.provider).post(new RefreshRunnable(this));
    }

    public RefreshCallback(ApiRequest apiRequest) {
        this.owner = apiRequest;
    }
}
