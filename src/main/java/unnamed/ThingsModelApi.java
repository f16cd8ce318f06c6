package unnamed;

import com.selsavex.thingsmodelmanager.ThingsModelManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The HTTP side of the things model: the ApiManager its requests go through, set at start, which
 * also numbers the things-model requests (0 to 255, then again), so that each reply finds the
 * request it answers.
 */
public class ThingsModelApi {
    private static ApiManager apiManager;

    public static void init(ApiManager manager) {
        apiManager = manager;
        AtomicInteger msgIds = new AtomicInteger();
        ThingsModelManager.getInstance().setMsgIdGenerator(() -> msgIds.incrementAndGet() & 0xFF);
    }

    public static ApiManager getApiManager() {
        return apiManager;
    }
}
