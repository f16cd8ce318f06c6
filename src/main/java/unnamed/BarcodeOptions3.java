/*
 * Message type whose single default instance is built in the static block and handed to zzeh.zzV
 * together with the class; zzg then dispatches on a numeric selector to return that instance, a
 * fresh empty instance, a MessageBuilder, a schema description built by zzeh.zzS, or a fixed byte.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptions3 extends zzeh implements zzfn {
    private static final BarcodeOptions3 defaultInstance;

    static {
        BarcodeOptions3 barcodeOptions3 = new BarcodeOptions3();
        defaultInstance = barcodeOptions3;
        zzeh.zzV(BarcodeOptions3.class, barcodeOptions3);
    }

    private int bitField0;
    private String label = "";
    private zzeo items = zzeh.zzP();

    public static BarcodeOptions3 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zzg(int methodToInvoke, Object param, Object param2) {
        // The selector is shifted down by one, so methodToInvoke 1 reaches case 0 and yields
        // (byte) 1, while 2 and any value outside 1..6 yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzeh.zzS(defaultInstance, "", new Object[]{"", "", "", ProtoFieldType.class});
            case 3:
                return new BarcodeOptions3();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
