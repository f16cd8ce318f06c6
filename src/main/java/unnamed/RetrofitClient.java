package unnamed;

/**
 * Services of the default server configuration of HttpClientManager.
 */
public class RetrofitClient {
    private static final RetrofitClient INSTANCE = new RetrofitClient();

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return HttpClientManager.getInstance().createService(service);
    }

    public HttpRequestConfig getConfig() {
        return HttpClientManager.getInstance().getDefaultHttpConfig();
    }
}
