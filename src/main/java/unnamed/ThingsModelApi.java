package unnamed;

/** The HTTP side of the things model: the ApiManager its requests go through, set at start. */
public class ThingsModelApi {
    private static ApiManager apiManager;

    public static void init(ApiManager manager) {
        apiManager = manager;
    }

    public static ApiManager getApiManager() {
        return apiManager;
    }
}
