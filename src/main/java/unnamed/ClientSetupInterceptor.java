package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Runs the configuration's client-setup interceptor, or passes the request on when it has none.
 */
public class ClientSetupInterceptor implements Interceptor {
    private final Interceptor clientSetup;

    public ClientSetupInterceptor(Interceptor clientSetup) {
        this.clientSetup = clientSetup;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (clientSetup == null) {
            return chain.proceed(chain.request());
        }
        return clientSetup.intercept(chain);
    }
}
