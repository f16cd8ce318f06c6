/*
 * Message class whose zzg method answers numbered requests from its base class zzeh, returning a
 * flag, a structure description, a new instance, a builder or the shared default instance
 * registered when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsMessage extends zzeh implements zzfn {
    private static final BarcodeOptionsMessage DEFAULT_INSTANCE = new BarcodeOptionsMessage();
    private int zzd;
    private int zze;
    private zzdf zzf = zzdf.zzb;

    public static BarcodeOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzg(int method, Object arg0, Object arg1) {
        // Cases are chosen by method - 1: method 1 gives byte 1, method 4 a fresh message, method
        // 5 a builder and method 6 the default instance, while method 2 or any unlisted number
        // falls through to null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", ""};
            return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
        }
        if (index == 3) {
            return new BarcodeOptionsMessage();
        }
        if (index == 4) {
            return new BarcodeOptionsMessageBuilder(null);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        // This runs after the DEFAULT_INSTANCE field initializer, so the registered instance is
        // never null.
        zzeh.zzV(BarcodeOptionsMessage.class, DEFAULT_INSTANCE);
    }
}
