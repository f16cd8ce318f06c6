/*
 * Holds a message with a kind code and three string fields that all start empty. One shared
 * default instance is built at class load and registered with the base class. The operation
 * dispatcher returns that instance, new objects, a builder or field-info data, depending on the
 * code it is given.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeSpec extends zzeh implements zzfn {
    private static final BarcodeSpec defaultInstance;
    private int bitField0;
    private int kind_;
    private String value_ = "";
    private String label_ = "";
    private String description_ = "";

    static {
        BarcodeSpec barcodeSpec = new BarcodeSpec();
        defaultInstance = barcodeSpec;
        zzeh.zzV(BarcodeSpec.class, barcodeSpec);
    }

    public static BarcodeSpec getDefault() {
        return defaultInstance;
    }

    public final int getKindNumber() {
        int kind = KindConverter.fromValue(kind_);
        // A converted kind of 0 is reported as 1, so this getter never returns 0.
        return kind == 0 ? 1 : kind;
    }

    public final String getValue() {
        return value_;
    }

    public final String getDescription() {
        return description_;
    }

    public final String getLabel() {
        return label_;
    }

    // Dispatches on the operation code passed in by the base message class.
    @Override
    public final Object zzg(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one: code 1 gives the byte 1, 3 the field-info data, 4 a new
        // message, 5 a builder, 6 the default instance, and any other code, including 2, gives
        // null.
        int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", ProtoFieldInfo.INSTANCE, "", "", ""};
                return zzeh.zzS(defaultInstance, "", objects);
            } else if (index == 3) {
                return new BarcodeSpec();
            } else {
                if (index == 4) {
                    return new BarcodeSpecBuilder(null);
                }
                if (index != 5) {
                    return null;
                }
                return defaultInstance;
            }
        } else {
            return (byte) 1;
        }
    }

    public static BarcodeSpec getDefaultInstance() {
        return defaultInstance;
    }
}
