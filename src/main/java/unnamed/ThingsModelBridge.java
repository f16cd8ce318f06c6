package unnamed;

/**
 * Gives the things-model code what the app supplies: the request sender and the registration of
 * device-property observers.
 */
public class ThingsModelBridge {
    private static final ThingsModelBridge INSTANCE = new ThingsModelBridge();
    private Provider provider;

    public interface Provider {
        RequestSender getRequestSender();

        void removeObserver(DeviceProperty observer);

        void addObserver(DeviceProperty observer);
    }

    public static ThingsModelBridge getInstance() {
        return INSTANCE;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }
}
