package unnamed;

import com.selsavex.bd_ad_sdk.Advertiser;

/** Ad state as the ad screens see it: whether ads are on, for which advertiser and id. */
public interface AdStateProvider {

    interface Listener {
        void onAdOpenChanged(Boolean adOpen);

        void onInitFailed();
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void clear();

    Boolean getAdOpen();

    String getAdvertisingId();

    Advertiser getAdvertiser();

    void init();
}
