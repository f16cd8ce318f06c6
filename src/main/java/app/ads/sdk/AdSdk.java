/*
 * Serves as the public entry point for starting the ad SDK. The Context overload builds a default
 * config and passes it to the config overload, which hands SdkCore.init an InfoProvider that
 * answers with this class's vendor name and version constants. A static initializer copies the
 * version constants into SdkCommon when the class loads, so they are set before any init call.
 * isInitialized reports true only when the class loader and the initialized flag are both set.
 */
package app.ads.sdk;

import android.content.Context;

import com.qumeng.advlib.common.SdkCommon;
import com.qumeng.advlib.core.CoreInfo;
import com.qumeng.advlib.core.QMConfig;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.InfoProvider;
import app.core.SdkCore;

public class AdSdk {

    public static final String VENDOR_NAME = "qumeng";
    public static final String SDK_VERSION = "17.448";
    public static final String LIB_VERSION = "3.482";

    static {
        SdkCommon.sdkVersion = AdSdk.SDK_VERSION;
        SdkCommon.libVersion = AdSdk.LIB_VERSION;
    }

    private static volatile boolean initialized;

    private static volatile ClassLoader classLoader = null;

    private static AtomicInteger initCounter = new AtomicInteger(0);

    private static String fallbackVersion;

    public static boolean init(Context context) {
        // Delegates with a config built from defaults around the given context.
        return init(new QMConfig.Builder().build(context));
    }

    private static boolean canOpenUniversalTemp(QMConfig config) {
        try {
            config.getContext().getAssets().open("universal_temp");
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean init(QMConfig QMConfig) {
        return SdkCore.init(QMConfig, new InfoProvider() {
            @Override
            public String getLibVersion() {
                return AdSdk.LIB_VERSION;
            }

            @Override
            public String getLibVersionName() {
                return AdSdk.getLibVersion();
            }

            @Override
            public String getVendorName() {
                return AdSdk.VENDOR_NAME;
            }

            @Override
            public String getSdkVersion() {
                return AdSdk.SDK_VERSION;
            }

            @Override
            public Map<Class, String> getExtraInfo() {
                return CoreInfo.getExtraInfo();
            }
        });
    }

    public static ClassLoader getClassLoader() {
        return classLoader;
    }

    public static String getLibVersion() {
        return CoreInfo.getRealLibVersion();
    }

    public static boolean isInitialized() {
        return classLoader != null && initialized;
    }
}
