/*
 * Turns a Request2 into a VisionClientImpl, choosing its detector by device support. The legacy
 * detector is used only when ModernVisionDetector reports no support and the installed Play
 * services APK version is below 204500000; otherwise the modern detector is used. The same
 * settings component is passed to both the detector and the client.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa;

public final class VisionClientFactory extends Factory {
    private final ContextProvider contextProvider;

    public VisionClientFactory(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object create(Object input) {
        ContextProvider contextProvider = this.contextProvider;
        Request2 request = (Request2) input;
        Context context = contextProvider.getContext();
        zzwp component = zzxa.zzb(VisionSettings.getDefault());
        VisionDetector detector = !ModernVisionDetector.isSupported(context) && GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000
                ? new LegacyVisionDetector(context, request, component)
                : new ModernVisionDetector(context, request, component);

        ContextProvider contextProvider2 = this.contextProvider;
        return new VisionClientImpl(contextProvider2, request, detector, component);
    }
}
