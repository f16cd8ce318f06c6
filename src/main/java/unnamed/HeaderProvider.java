package unnamed;

import okhttp3.Headers;

/**
 * What AuthHeaderInterceptor asks of the HTTP configuration: extra headers, the session token and an
 * optional per-request customizer.
 */
public interface HeaderProvider {
    void addHeaders(Headers.Builder builder);

    String getToken();

    RequestCustomizer getRequestCustomizer();
}
