package unnamed;

import android.content.Context;

import com.selsavex.bd_ad_sdk.Advertiser;

import java.util.EnumMap;
import java.util.Map;

/**
 * The ad SDK of each advertiser that the ad switch can select, and the OAID certificate they
 * share. The advertisers' SDKs are not in this build: each advertiser's AdApi here is a stand-in
 * that reports its start as failed ("no ad"), so AdStateManager leaves ads off.
 */
public class AdSdkRegistry {
    public static final AdSdkRegistry INSTANCE = new AdSdkRegistry();

    private final Map<Advertiser, AdApi> apis = new EnumMap<>(Advertiser.class);
    private final CertificateManager certificateManager = new CertificateManager();
    private Advertiser selected;

    public void selectAdvertiser(Advertiser advertiser) {
        selected = advertiser;
    }

    public synchronized AdApi getAdApi(Advertiser advertiser) {
        AdApi api = apis.get(advertiser);
        if (api == null) {
            api = new UnavailableAdApi();
            apis.put(advertiser, api);
        }
        return api;
    }

    public CertificateManager getCertificateManager() {
        return certificateManager;
    }

    /** Holds the OAID certificate that the ad SDKs are started with. */
    public static class CertificateManager {
        private String certificate;

        public void initWithCertificate(Context context, String certificate) {
            this.certificate = certificate;
        }
    }

    /** Stand-in for an advertiser's SDK that is not in the build: every start fails with "no ad". */
    static class UnavailableAdApi implements AdApi {
        private static final int NO_AD = -1;
        private AdInitCallback callback;
        private boolean started;

        @Override
        public void init(Context context, String appId, String uid) {
            started = true;
            report();
        }

        @Override
        public void loadCertificate(Context context, String certificate) {
            started = true;
            report();
        }

        @Override
        public void setInitCallback(AdInitCallback callback) {
            this.callback = callback;
            report();
        }

        private void report() {
            if (started && callback != null) {
                callback.onInitFailed(NO_AD, "no ad");
            }
        }

        @Override
        public String getSdkVersion(Context context) {
            return "";
        }
    }
}
