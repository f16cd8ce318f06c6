/*
 * Base for API clients that carry an Account and OAuth Scopes taken from ClientSettings, passing
 * connection handling up to ConnectionApi. The short constructor supplies the shared
 * ServiceConnectionManager and AvailabilityChecker. The main constructor wraps the listeners in
 * forwarders. Scopes are fixed at construction, after validateScopes has checked that a subclass's
 * expandScopes adds nothing.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class GmsClient<T extends IInterface> extends ConnectionApi<T> implements Api.Client {
    public final Account account;
    public final Set<Scope> scopes;

    public GmsClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallback callbacks, ConnectionFailedListener failedListener) {
        this(context, looper, ServiceConnectionManager.getInstance(context), AvailabilityChecker.getInstance(), i, clientSettings, (ConnectionCallback) Preconditions.checkNotNull(callbacks), (ConnectionFailedListener) Preconditions.checkNotNull(failedListener));
    }

    public GmsClient(Context context, Looper looper, ServiceConnectionManager connectionManager, AvailabilityChecker availabilityChecker, int i, ClientSettings clientSettings, ConnectionCallback callbacks, ConnectionFailedListener failedListener) {
        // Null listeners reach the superclass as null, not as forwarders wrapping null.
        super(context, looper, connectionManager, availabilityChecker, i, callbacks == null ? null : new ConnectionCallbacksForwarder(callbacks), failedListener == null ? null : new ConnectionFailedForwarder(failedListener), clientSettings.getClientName());
        this.account = clientSettings.getAccount();
        Set<Scope> requestedScopes = clientSettings.getAllRequestedScopes();
        // The expanded result is discarded; the stored set is the requested set.
        validateScopes(requestedScopes);
        this.scopes = requestedScopes;
    }

    @Deprecated
    public GmsClient(Context context, Looper looper, int i, ClientSettings clientSettings, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The casts require the legacy listener objects to also implement the newer callback
        // interfaces.
        this(context, looper, i, clientSettings, (ConnectionCallback) connectionCallbacks, (ConnectionFailedListener) connectionFailedListener);
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Executor getExecutor() {
        return null;
    }

    @Override
    public final Set<Scope> getRequiredScopes() {
        return this.scopes;
    }

    @Override
    public Set<Scope> getScopes() {
        // Scopes are reported only when the client requires sign-in; otherwise the result is an
        // empty set.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    public Set<Scope> expandScopes(Set<Scope> set) {
        return set;
    }

    /**
     * Subclasses may narrow the set but not widen it. For example, requested {A} expanded to {A,
     * B} throws because B was not requested, while {A} or an empty set passes.
     */
    public final Set<Scope> validateScopes(Set<Scope> set) {
        Set<Scope> expanded = expandScopes(set);
        for (Scope scope : expanded) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expanded;
    }
}
