package unnamed;

/**
 * What CateEyePresenter reports to the cat-eye's main page: its gateway's and its own state, and
 * its battery.
 */
public interface AuthorizationView extends BaseView {
    void onDataCleared();

    void onServerEventChanged(String gwId, String cateyeSn, String event);

    void onOfflineEvent(String gwId, String event);

    void onDeviceOffline();

    void onDeviceEventChanged(String deviceId, int battery, String event);

    void onPowerChanged(String deviceId, String event);
}
